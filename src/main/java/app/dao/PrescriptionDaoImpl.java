/*
 * Reads and writes prescription rows and their schedule rows through one RoomDatabase, and returns
 * each prescription paired with its list of schedules. Every read opens a transaction and scans
 * the Prescriptions cursor twice. The first pass collects the row ids and hands them to
 * fillSchedules, which loads all matching PrescriptionsSchedule rows with batched IN queries. The
 * cursor is then rewound, and the second pass builds one PrescriptionWithScheduleEntity per row.
 * One-shot calls run through CoroutinesRoom.execute as suspend calls, while getAll returns a Flow
 * that reruns the read whenever either table changes. Writes go through adapters built in the
 * constructor on the same database.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionEntity;
import app.entity.PrescriptionScheduleEntity;
import app.entity.PrescriptionWithScheduleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin callers see these methods as suspend functions. From Java, each one takes a Continuation
 * and returns Object, which can be the coroutine suspension marker instead of the actual result.
 */
public final class PrescriptionDaoImpl implements ReferralDao {

	/**
	 * Shared by every query and adapter in this class. Transactions are begun and ended on it
	 * directly around each unit of work.
	 */
	public final RoomDatabase database;
	/**
	 * Writes whole PrescriptionEntity rows with INSERT OR REPLACE, either one at a time or a whole
	 * list. insert and insertAll use it.
	 */
	public final PrescriptionInsertAdapter insertAdapter;
	/**
	 * Holds the UPDATE statement keyed by both id and pid. It is built on the same database as the
	 * other adapters.
	 */
	public final PrescriptionUpdateAdapter updateAdapter;
	/**
	 * The shared DELETE-by-id statement. delete acquires it, binds the id and releases it after
	 * each call, so the same compiled statement can serve later calls.
	 */
	public final PrescriptionDeleteAdapter deleteAdapter;

	/**
	 * All three adapters wrap the database passed here, so their statements run inside the
	 * transactions this class opens on that same instance.
	 */
	public PrescriptionDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new PrescriptionInsertAdapter(database);
		this.updateAdapter = new PrescriptionUpdateAdapter(database);
		this.deleteAdapter = new PrescriptionDeleteAdapter(database);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
	}

	/**
	 * Suspends until the read finishes, then yields every prescription for the given pid that
	 * either has no historyDateTime or is cancelled, each with its schedules. Example for pid 7: a
	 * row with (historyDateTime NULL, cancelled 0) matches, a row with (historyDateTime set,
	 * cancelled 1) matches, and a row with (historyDateTime set, cancelled 0) is left out. When
	 * nothing matches, the result is an empty list, not null.
	 */
	@Override
	public final Object getHistoryByPid(long pid, Continuation<? super List<PrescriptionWithScheduleEntity>> continuation) {
		// The newlines and spaces around the clauses are only whitespace to SQLite. The single ?
		// is bound to pid just below.
		String sQL = "\n        SELECT * FROM Prescriptions \n    " +
				"    WHERE pid = ? AND (historyDateTime is NULL OR cancelled = 1)\n        ";
		// acquire takes the number of bind arguments, which must equal the count of ? in sQL (one
		// here).
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sQL, 1);
		_statement.bindLong(1, pid);
		// Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also
		// cancel the query while it runs.
		CancellationSignal __cancellationSignal = new CancellationSignal();
		// The true flag asks for a transaction context. The callable also opens its own
		// transaction, so the prescription read and the schedule reads see one consistent state of
		// the database.
		return CoroutinesRoom.execute(this.database, true, __cancellationSignal, new Callable<List<PrescriptionWithScheduleEntity>>() {

			@Override
			public List<PrescriptionWithScheduleEntity> call() throws Exception {
				// The transaction spans the Prescriptions query and every schedule query made in
				// fillSchedules. It commits only if setTransactionSuccessful is reached; on an
				// exception, endTransaction rolls it back.
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					// The query uses the single argument bound above. The cursor is closed in the
					// inner finally whatever happens while it is read.
					Cursor prescriptionsCursor = DBUtil.query(PrescriptionDaoImpl.this.database, _statement, true);
					try {
						// Column indexes are looked up by name once, before either loop.
						// getColumnIndexOrThrow throws if the SELECT * result lacks any of these
						// twenty columns, so a schema mismatch fails here instead of reading the
						// wrong column.
						int idColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "id");
						int pidColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "pid");
						int doctorFullNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorFullName");
						int doctorShortNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorShortName");
						int doctorSpecialtyColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorSpecialty");
						int visitIdColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "visitId");
						int visitDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"visitDateTime");
						int medicineColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "medicine");
						int commentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "comment");
						int instructionShortColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionShort");
						int instructionFullColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionFull");
						int startDoctorMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
										"startDoctorMedicationDateTime");
						int startMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"startMedicationDateTime");
						int firstMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"firstMedicationDateTime");
						int conditionColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "condition");
						int cancelledColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "cancelled");
						int cancelCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"cancelComment");
						int durationMedicationDaysColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "durationMedicationDays");
						int historyDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "historyDateTime");
						int endMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "endMedicationDateTime");

						// Maps each prescription id to the list its schedules will be added to. It
						// is filled in a first pass so that fillSchedules can query all ids in one
						// batch instead of once per row.
						LongSparseArray<ArrayList<PrescriptionScheduleEntity>> _collectionSlots = new LongSparseArray<>();

						// First pass: the loop creates one slot per distinct id. A repeated id
						// keeps its first list, so rows sharing an id end up sharing one schedule
						// list.
						while (prescriptionsCursor.moveToNext()) {
							long key = prescriptionsCursor.getLong(idColumnIndex);
							if (_collectionSlots.get(key, null) == null) {
								_collectionSlots.put(key, new ArrayList<>());
							}
						}

						// Rewinds to before the first row so the second loop sees every row again.
						// Without this, the cursor would still be past the last row and the build
						// loop would produce an empty list.
						prescriptionsCursor.moveToPosition(-1);
						// Fills the lists stored in _collectionSlots in place, so the lists looked
						// up in the loop below already hold their schedules.
						PrescriptionDaoImpl.this.fillSchedules(_collectionSlots);

						// Presized to the cursor's row count, because the loop adds exactly one
						// entry per row.
						ArrayList<PrescriptionWithScheduleEntity> _result =
								new ArrayList<>(prescriptionsCursor.getCount());
						while (prescriptionsCursor.moveToNext()) {
							PrescriptionEntity prescriptionEntity;

							// A row with every column NULL maps to a null prescription entity but
							// still adds a PrescriptionWithScheduleEntity to the result. A single
							// non-null column is enough to build a full entity.
							if (prescriptionsCursor.isNull(idColumnIndex) &&
									prescriptionsCursor.isNull(pidColumnIndex) &&
									prescriptionsCursor.isNull(doctorFullNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorShortNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) &&
									prescriptionsCursor.isNull(visitIdColumnIndex) &&
									prescriptionsCursor.isNull(visitDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(medicineColumnIndex) &&
									prescriptionsCursor.isNull(commentColumnIndex) &&
									prescriptionsCursor.isNull(instructionShortColumnIndex) &&
									prescriptionsCursor.isNull(instructionFullColumnIndex) &&
									prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(conditionColumnIndex) &&
									prescriptionsCursor.isNull(cancelledColumnIndex) &&
									prescriptionsCursor.isNull(cancelCommentColumnIndex) &&
									prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) &&
									prescriptionsCursor.isNull(historyDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex)) {
								prescriptionEntity = null;
							} else {
								// id, pid and visitId are read as primitive longs with no null
								// check. The nullable text columns, by contrast, become null when
								// their column is NULL.
								long idValue = prescriptionsCursor.getLong(idColumnIndex);
								long pidValue = prescriptionsCursor.getLong(pidColumnIndex);
								String doctorFullName = prescriptionsCursor.isNull(doctorFullNameColumnIndex)
										? null
										: prescriptionsCursor.getString(doctorFullNameColumnIndex);
								String doctorShortName = prescriptionsCursor.isNull(doctorShortNameColumnIndex)
										? null
										: prescriptionsCursor.getString(doctorShortNameColumnIndex);
								String doctorSpecialty = prescriptionsCursor.isNull(doctorSpecialtyColumnIndex)
										? null
										: prescriptionsCursor.getString(doctorSpecialtyColumnIndex);
								long visitId = prescriptionsCursor.getLong(visitIdColumnIndex);
								String visitDateTime = prescriptionsCursor.isNull(visitDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(visitDateTimeColumnIndex);
								String medicine = prescriptionsCursor.isNull(medicineColumnIndex)
										? null
										: prescriptionsCursor.getString(medicineColumnIndex);
								String comment = prescriptionsCursor.isNull(commentColumnIndex)
										? null
										: prescriptionsCursor.getString(commentColumnIndex);
								String instructionShort = prescriptionsCursor.isNull(instructionShortColumnIndex)
										? null
										: prescriptionsCursor.getString(instructionShortColumnIndex);
								String instructionFull = prescriptionsCursor.isNull(instructionFullColumnIndex)
										? null
										: prescriptionsCursor.getString(instructionFullColumnIndex);
								String startDoctorMedicationDateTime = prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(startDoctorMedicationDateTimeColumnIndex);
								String startMedicationDateTime = prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(startMedicationDateTimeColumnIndex);
								String firstMedicationDateTime = prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(firstMedicationDateTimeColumnIndex);
								String condition = prescriptionsCursor.isNull(conditionColumnIndex)
										? null
										: prescriptionsCursor.getString(conditionColumnIndex);
								// cancelled is stored as an integer, and any nonzero value reads
								// as true. For example, 1 gives true and 0 gives false.
								boolean cancelled = prescriptionsCursor.getInt(cancelledColumnIndex) != 0;
								String cancelComment = prescriptionsCursor.isNull(cancelCommentColumnIndex)
										? null
										: prescriptionsCursor.getString(cancelCommentColumnIndex);
								// durationMedicationDays is the only nullable numeric column. It
								// is kept as a boxed Long so that NULL stays null instead of
								// turning into 0.
								Long durationMedicationDays = prescriptionsCursor.isNull(durationMedicationDaysColumnIndex)
										? null
										: prescriptionsCursor.getLong(durationMedicationDaysColumnIndex);
								String historyDateTime = prescriptionsCursor.isNull(historyDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(historyDateTimeColumnIndex);
								String endMedicationDateTime = prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex)
										? null
										: prescriptionsCursor.getString(endMedicationDateTimeColumnIndex);

								// Arguments are positional and must follow the PrescriptionEntity
								// constructor's order. Swapping two String values would still
								// compile but would store them in the wrong fields.
								prescriptionEntity = new PrescriptionEntity(idValue, pidValue, doctorFullName,
										doctorShortName, doctorSpecialty, visitId, visitDateTime, medicine, comment,
										instructionShort, instructionFull, startDoctorMedicationDateTime,
										startMedicationDateTime, firstMedicationDateTime, condition, cancelled,
										cancelComment, durationMedicationDays, historyDateTime, endMedicationDateTime);
							}
							// Looks up the slot by this row's id. Every id got a slot in the first
							// pass, and the empty-list fallback keeps the schedule list non-null
							// in any case.
							long _tmpKey = prescriptionsCursor.getLong(idColumnIndex);
							ArrayList<PrescriptionScheduleEntity> _tmpScheduleCollection =
									_collectionSlots.get(_tmpKey, null);
							if (_tmpScheduleCollection == null) {
								_tmpScheduleCollection = new ArrayList<>();
							}

							_result.add(new PrescriptionWithScheduleEntity(prescriptionEntity,
									_tmpScheduleCollection));
						}
						// Marks the work as successful so that endTransaction in the outer finally
						// commits instead of rolling back.
						PrescriptionDaoImpl.this.database.setTransactionSuccessful();
						return _result;
					} finally {
						// The cursor and the query are freed before the transaction ends. release
						// hands the RoomSQLiteQuery back to Room's pool, so _statement must not be
						// used after this point.
						prescriptionsCursor.close();
						_statement.release();
					}
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Loads the PrescriptionsSchedule rows for every key in _map and appends each row, as a
	 * PrescriptionScheduleEntity, to the list stored under its prescriptionId. Results come back
	 * only through those lists, so callers must later read the same list objects they passed in.
	 * An empty map returns without running any query. Rows are appended in whatever order SQLite
	 * returns them, because the query has no ORDER BY.
	 */
	public final void fillSchedules(LongSparseArray<ArrayList<PrescriptionScheduleEntity>> _map) {
		boolean isEmpty;
		if (_map.size() == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}
		if (!isEmpty) {
			int i = 0;
			int _tmpIndexOffset = 0;
			// Large key sets are loaded in chunks of 999 keys each.
			if (_map.size() > 999) {
				// Each chunk keeps its IN list within SQLite's default limit of 999 bound
				// parameters. The inner map receives the same list objects as _map, so filling a
				// chunk fills the caller's lists. Example: 2100 keys lead to recursive calls with
				// 999, 999 and then 102 keys.
				LongSparseArray _tmpInnerMap = new LongSparseArray(999);
				int size = _map.size();
				while (i < size) {
					_tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
					i++;
					_tmpIndexOffset++;
					// A full chunk is queried right away and replaced by a fresh map, and the
					// counter restarts at 0.
					if (_tmpIndexOffset == 999) {
						fillSchedules(_tmpInnerMap);
						_tmpInnerMap = new LongSparseArray(999);
						_tmpIndexOffset = 0;
					}
				}
				// Queries the last partial chunk. When the size is an exact multiple of 999, such
				// as 1998, the counter is 0 here and nothing is left over.
				if (_tmpIndexOffset > 0) {
					fillSchedules(_tmpInnerMap);
					return;
				}
				// Both branches return, so the chunked path never falls through to the
				// single-query code below.
				return;
			}
			// The column order in this SELECT fixes positions 0 to 6 read from the cursor further
			// down. Reordering it means changing those getters as well.
			StringBuilder builder = new StringBuilder("SELECT `prescriptionId`,`scheduleId`,`subtitle`,`dayOfWeek`," +
					"`date`,`dosage`,`startTimeInMillis` FROM `PrescriptionsSchedule` WHERE `prescriptionId` " +
					"IN (");
			int _inputSize = _map.size();
			// Appends one ? per key, separated by commas. For example, 3 keys produce IN (?,?,?).
			StringUtil.appendPlaceholders(builder, _inputSize);
			builder.append(")");
			String sQL = builder.toString();
			// There is exactly one bound argument per key, because the query has no other
			// placeholders.
			int _argCount = 0 + _inputSize;
			RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(sQL, _argCount);
			// SQLite bind indexes start at 1, so the key at map position i3 goes to argument i3 +
			// 1.
			int _argIndex = 1;
			for (int i3 = 0; i3 < _map.size(); i3++) {
				_stmt.bindLong(_argIndex, _map.keyAt(i3));
				_argIndex++;
			}

			// No transaction is opened here. When called from the read methods in this class, the
			// query already runs inside their transaction.
			Cursor cursor = DBUtil.query(this.database, _stmt, false);
			try {
				// getColumnIndex returns -1 instead of throwing. If prescriptionId is missing, the
				// cursor is closed and the lists stay unchanged.
				int itemKeyIndex = CursorUtil.getColumnIndex(cursor, "prescriptionId");
				if (itemKeyIndex == -1) {
					cursor.close();
				} else {
					while (cursor.moveToNext()) {
						// Finds the target list by the row's prescriptionId. A row whose id has no
						// entry in _map is skipped.
						ArrayList<PrescriptionScheduleEntity> tmpRelation =
								_map.get(cursor.getLong(itemKeyIndex), null);
						if (tmpRelation != null) {
							PrescriptionScheduleEntity _item = null;
							// Reads by fixed position, matching the SELECT list: 0 prescriptionId,
							// 1 scheduleId, 2 subtitle, 3 dayOfWeek, 4 date, 5 dosage, 6
							// startTimeInMillis.
							long prescriptionId = cursor.getLong(0);
							long scheduleId = cursor.getLong(1);
							String subtitle = cursor.isNull(2) ? null : cursor.getString(2);
							// dayOfWeek is boxed so that a NULL column stays null rather than
							// reading as 0.
							Integer dayOfWeek =
									cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
							String date = cursor.isNull(4) ? null : cursor.getString(4);
							String dosage = cursor.isNull(5) ? null : cursor.getString(5);
							// startTimeInMillis, like prescriptionId and scheduleId, is read as a
							// primitive long with no null check.
							long startTimeInMillis = cursor.getLong(6);

							PrescriptionScheduleEntity prescriptionScheduleEntity = new PrescriptionScheduleEntity(
									prescriptionId,
									scheduleId,
									subtitle,
									dayOfWeek,
									date,
									dosage,
									startTimeInMillis);
							_item = prescriptionScheduleEntity;
							tmpRelation.add(_item);
						}
					}
					cursor.close();
				}
			} catch (Throwable throwable) {
				// On any failure while reading, the cursor is closed and the same throwable is
				// rethrown unchanged. The normal paths close the cursor in their own branches.
				cursor.close();
				throw throwable;
			}
		}
	}

	/**
	 * Yields every prescription, across all pids, that has no historyDateTime and is not
	 * cancelled, each with its schedules. Example: a row with historyDateTime NULL and cancelled 0
	 * matches this query, and it also matches getHistoryByPid for its pid.
	 */
	@Override
	public final Object getAllActive(Continuation<? super List<PrescriptionWithScheduleEntity>>
	                                           continuation) {
		// The WHERE clause is split across two string pieces. Joined together they form one
		// statement with no ? placeholders, hence the 0 bind arguments below.
		String sQL = "\n        SELECT * FROM Prescriptions \n        WHERE ";
		sQL += "historyDateTime is NULL AND cancelled = 0\n        ";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sQL, 0);
		CancellationSignal __cancellationSignal = new CancellationSignal();
		// Runs in the same cancellable, transaction-wrapped way as getHistoryByPid. The Callable
		// is raw, but call returns the typed list.
		return CoroutinesRoom.execute(this.database, true, __cancellationSignal, new Callable() {
			@Override
			public List<PrescriptionWithScheduleEntity> call() throws Exception {
				// One transaction covers the prescription scan and every batched schedule query,
				// so the pairs match a single state of both tables.
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					PrescriptionEntity prescriptionEntity;
					Cursor prescriptionsCursor = DBUtil.query(PrescriptionDaoImpl.this.database, _statement, true);
					try {
						int idColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "id");
						int pidColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "pid");
						int doctorFullNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorFullName");
						int doctorShortNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorShortName");
						int doctorSpecialtyColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorSpecialty");
						int visitIdColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "visitId");
						int visitDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"visitDateTime");
						int medicineColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "medicine");
						int commentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "comment");
						int instructionShortColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionShort");
						int instructionFullColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionFull");
						int startDoctorMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
										"startDoctorMedicationDateTime");
						int startMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"startMedicationDateTime");
						int firstMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"firstMedicationDateTime");
						int conditionColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "condition");
						int cancelledColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "cancelled");
						int cancelCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"cancelComment");
						int durationMedicationDaysColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "durationMedicationDays");
						int historyDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "historyDateTime");
						int endMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "endMedicationDateTime");

						// Uses the same two-pass scheme as getHistoryByPid: collect the ids, fetch
						// their schedules in a batch, rewind the cursor, then build the results.
						LongSparseArray<ArrayList<PrescriptionScheduleEntity>> _collectionSlots =
								new LongSparseArray<>();

						while (prescriptionsCursor.moveToNext()) {
							long key = prescriptionsCursor.getLong(idColumnIndex);
							if (_collectionSlots.get(key, null) == null) {
								_collectionSlots.put(key, new ArrayList<>());
							}
						}

						// The rewind is required because the id pass left the cursor after the
						// last row.
						prescriptionsCursor.moveToPosition(-1);
						PrescriptionDaoImpl.this.fillSchedules(_collectionSlots);

						ArrayList<PrescriptionWithScheduleEntity> _result =
								new ArrayList<>(prescriptionsCursor.getCount());
						while (prescriptionsCursor.moveToNext()) {

							// id and pid hold column indexes, not row values. They are passed to
							// isNull and getLong as positions.
							int id = idColumnIndex;
							int pid = pidColumnIndex;

							// A row whose columns are all NULL still adds an entry, with a null
							// prescription.
							if (prescriptionsCursor.isNull(id) &&
									prescriptionsCursor.isNull(pid) &&
									prescriptionsCursor.isNull(doctorFullNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorShortNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) &&
									prescriptionsCursor.isNull(visitIdColumnIndex) &&
									prescriptionsCursor.isNull(visitDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(medicineColumnIndex) &&
									prescriptionsCursor.isNull(commentColumnIndex) &&
									prescriptionsCursor.isNull(instructionShortColumnIndex) &&
									prescriptionsCursor.isNull(instructionFullColumnIndex) &&
									prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(conditionColumnIndex) &&
									prescriptionsCursor.isNull(cancelledColumnIndex) &&
									prescriptionsCursor.isNull(cancelCommentColumnIndex) &&
									prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) &&
									prescriptionsCursor.isNull(historyDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex)) {
								prescriptionEntity = null;
							} else {
								long idValue = prescriptionsCursor.getLong(idColumnIndex);
								long pidValue = prescriptionsCursor.getLong(pid);
								String doctorFullName = prescriptionsCursor.isNull(doctorFullNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorFullNameColumnIndex);
								String doctorShortName = prescriptionsCursor.isNull(doctorShortNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorShortNameColumnIndex);
								String doctorSpecialty = prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) ? null :
										prescriptionsCursor.getString(doctorSpecialtyColumnIndex);
								long visitId = prescriptionsCursor.getLong(visitIdColumnIndex);
								String visitDateTime = prescriptionsCursor.isNull(visitDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(visitDateTimeColumnIndex);
								String medicine = prescriptionsCursor.isNull(medicineColumnIndex) ? null :
										prescriptionsCursor.getString(medicineColumnIndex);
								String comment = prescriptionsCursor.isNull(commentColumnIndex) ? null :
										prescriptionsCursor.getString(commentColumnIndex);
								String instructionShort = prescriptionsCursor.isNull(instructionShortColumnIndex) ? null :
										prescriptionsCursor.getString(instructionShortColumnIndex);
								String instructionFull = prescriptionsCursor.isNull(instructionFullColumnIndex) ? null :
										prescriptionsCursor.getString(instructionFullColumnIndex);
								String startDoctorMedicationDateTime = prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) ?
										null :
										prescriptionsCursor.getString(startDoctorMedicationDateTimeColumnIndex);
								String startMedicationDateTime = prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(startMedicationDateTimeColumnIndex);
								String firstMedicationDateTime = prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(firstMedicationDateTimeColumnIndex);
								String condition = prescriptionsCursor.isNull(conditionColumnIndex) ? null :
										prescriptionsCursor.getString(conditionColumnIndex);
								// Any nonzero value becomes true. The WHERE clause admits only
								// cancelled = 0, so with the current query this reads false.
								boolean cancelled = prescriptionsCursor.getInt(cancelledColumnIndex) != 0;
								String cancelComment = prescriptionsCursor.isNull(cancelCommentColumnIndex) ? null :
										prescriptionsCursor.getString(cancelCommentColumnIndex);
								Long durationMedicationDays = prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) ? null :
										Long.valueOf(prescriptionsCursor.getLong(durationMedicationDaysColumnIndex));
								String historyDateTime = prescriptionsCursor.isNull(historyDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(historyDateTimeColumnIndex);
								String endMedicationDateTime = prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(endMedicationDateTimeColumnIndex);

								prescriptionEntity = new PrescriptionEntity(idValue, pidValue, doctorFullName,
										doctorShortName, doctorSpecialty, visitId, visitDateTime, medicine, comment,
										instructionShort, instructionFull, startDoctorMedicationDateTime,
										startMedicationDateTime, firstMedicationDateTime, condition, cancelled,
										cancelComment, durationMedicationDays, historyDateTime, endMedicationDateTime);
							}
							// The lookup gives the same non-null schedule list as in
							// getHistoryByPid, falling back to an empty list.
							long _tmpKey = prescriptionsCursor.getLong(idColumnIndex);
							ArrayList<PrescriptionScheduleEntity> _tmpScheduleCollection =
									_collectionSlots.get(_tmpKey, null);
							if (_tmpScheduleCollection == null) {
								_tmpScheduleCollection = new ArrayList<>();
							}
							_result.add(new PrescriptionWithScheduleEntity(prescriptionEntity,
									_tmpScheduleCollection));
						}
						// Commits only after every row has been converted. An exception earlier on
						// leads to a rollback in endTransaction.
						PrescriptionDaoImpl.this.database.setTransactionSuccessful();
						return _result;
					} finally {
						// Releasing the query here means each RoomSQLiteQuery serves a single
						// execution of this method.
						prescriptionsCursor.close();
						_statement.release();
					}
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Yields the prescription that matches both pid and id, with its schedules, or null when no
	 * row matches. Only the first cursor row is converted, although the first pass gives a
	 * schedule slot to every row.
	 */
	@Override
	public final Object getByIds(long pid, long id, Continuation<? super
			PrescriptionWithScheduleEntity> continuation) {
		RoomSQLiteQuery _statement;
		// There are two placeholders, bound in order below: 1 is pid and 2 is id.
		String sQL = "SELECT * FROM Prescriptions WHERE pid = ? AND id = ?";
		_statement = RoomSQLiteQuery.acquire(sQL, 2);
		_statement.bindLong(1, pid);
		_statement.bindLong(2, id);
		CancellationSignal __cancellationSignal = new CancellationSignal();
		// The result type is a single entity rather than a list. Because execute is suspending, a
		// null result reaches the caller as a null value.
		return CoroutinesRoom.execute(this.database, true, __cancellationSignal, new Callable() {
			@Override
			public PrescriptionWithScheduleEntity call() throws Exception {
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					boolean cancelled;
					Cursor prescriptionsCursor = DBUtil.query(PrescriptionDaoImpl.this.database, _statement, true);
					try {
						int idColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "id");
						int pidColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "pid");
						int doctorFullNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorFullName");
						int doctorShortNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorShortName");
						int doctorSpecialtyColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorSpecialty");
						int visitIdColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "visitId");
						int visitDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"visitDateTime");
						int medicineColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "medicine");
						int commentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "comment");
						int instructionShortColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionShort");
						int instructionFullColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionFull");
						int startDoctorMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
										"startDoctorMedicationDateTime");
						int startMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"startMedicationDateTime");
						int firstMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"firstMedicationDateTime");
						int conditionColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "condition");
						int cancelledColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "cancelled");
						int cancelCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"cancelComment");
						int durationMedicationDaysColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "durationMedicationDays");
						int historyDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "historyDateTime");
						int endMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "endMedicationDateTime");

						LongSparseArray<ArrayList<PrescriptionScheduleEntity>> _collectionSlots =
								new LongSparseArray<ArrayList<PrescriptionScheduleEntity>>();

						// The id pass still walks every row so that fillSchedules receives all
						// ids, even though only the first row is returned.
						while (prescriptionsCursor.moveToNext()) {
							long key = prescriptionsCursor.getLong(idColumnIndex);
							if (_collectionSlots.get(key, null) == null) {
								_collectionSlots.put(key, new ArrayList());
							}
						}

						prescriptionsCursor.moveToPosition(-1);
						PrescriptionDaoImpl.this.fillSchedules(_collectionSlots);

						PrescriptionWithScheduleEntity result = null;
						// moveToFirst returns false on an empty cursor, which leaves result null,
						// and that null is what the caller receives.
						if (prescriptionsCursor.moveToFirst()) {
							PrescriptionEntity prescriptionEntity;

							if (prescriptionsCursor.isNull(idColumnIndex) &&
									prescriptionsCursor.isNull(pidColumnIndex) &&
									prescriptionsCursor.isNull(doctorFullNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorShortNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) &&
									prescriptionsCursor.isNull(visitIdColumnIndex) &&
									prescriptionsCursor.isNull(visitDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(medicineColumnIndex) &&
									prescriptionsCursor.isNull(commentColumnIndex) &&
									prescriptionsCursor.isNull(instructionShortColumnIndex) &&
									prescriptionsCursor.isNull(instructionFullColumnIndex) &&
									prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(conditionColumnIndex) &&
									prescriptionsCursor.isNull(cancelledColumnIndex) &&
									prescriptionsCursor.isNull(cancelCommentColumnIndex) &&
									prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) &&
									prescriptionsCursor.isNull(historyDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex)) {
								prescriptionEntity = null;
							} else {
								long idValue = prescriptionsCursor.getLong(idColumnIndex);
								long pidValue = prescriptionsCursor.getLong(pidColumnIndex);
								String doctorFullName = prescriptionsCursor.isNull(doctorFullNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorFullNameColumnIndex);
								String doctorShortName = prescriptionsCursor.isNull(doctorShortNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorShortNameColumnIndex);
								String doctorSpecialty = prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) ? null :
										prescriptionsCursor.getString(doctorSpecialtyColumnIndex);
								long visitId = prescriptionsCursor.getLong(visitIdColumnIndex);
								String visitDateTime = prescriptionsCursor.isNull(visitDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(visitDateTimeColumnIndex);
								String medicine = prescriptionsCursor.isNull(medicineColumnIndex) ? null :
										prescriptionsCursor.getString(medicineColumnIndex);
								String comment = prescriptionsCursor.isNull(commentColumnIndex) ? null :
										prescriptionsCursor.getString(commentColumnIndex);
								String instructionShort = prescriptionsCursor.isNull(instructionShortColumnIndex) ? null :
										prescriptionsCursor.getString(instructionShortColumnIndex);
								String instructionFull = prescriptionsCursor.isNull(instructionFullColumnIndex) ? null :
										prescriptionsCursor.getString(instructionFullColumnIndex);
								String startDoctorMedicationDateTime = prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) ?
										null :
										prescriptionsCursor.getString(startDoctorMedicationDateTimeColumnIndex);
								String startMedicationDateTime = prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(startMedicationDateTimeColumnIndex);
								String firstMedicationDateTime = prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(firstMedicationDateTimeColumnIndex);
								String condition = prescriptionsCursor.isNull(conditionColumnIndex) ? null :
										prescriptionsCursor.getString(conditionColumnIndex);
								// Any nonzero stored value sets cancelled to true. For example, 1
								// gives true and 0 gives false.
								if (prescriptionsCursor.getInt(cancelledColumnIndex) != 0) {
									cancelled = true;
								} else {
									cancelled = false;
								}
								String cancelComment = prescriptionsCursor.isNull(cancelCommentColumnIndex) ? null :
										prescriptionsCursor.getString(cancelCommentColumnIndex);
								Long durationMedicationDays = prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) ? null :
										Long.valueOf(prescriptionsCursor.getLong(durationMedicationDaysColumnIndex));
								String historyDateTime = prescriptionsCursor.isNull(historyDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(historyDateTimeColumnIndex);
								String endMedicationDateTime = prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(endMedicationDateTimeColumnIndex);

								prescriptionEntity = new PrescriptionEntity(idValue, pidValue, doctorFullName,
										doctorShortName, doctorSpecialty, visitId, visitDateTime, medicine, comment,
										instructionShort, instructionFull, startDoctorMedicationDateTime,
										startMedicationDateTime, firstMedicationDateTime, condition, cancelled,
										cancelComment, durationMedicationDays, historyDateTime, endMedicationDateTime);
							}
							// The slot is looked up by the first row's id. The empty-list fallback
							// keeps the schedule list non-null.
							ArrayList<PrescriptionScheduleEntity> _tmpScheduleCollection =
									_collectionSlots.get(prescriptionsCursor.getLong(idColumnIndex), null);
							if (_tmpScheduleCollection == null) {
								_tmpScheduleCollection = new ArrayList<>();
							}
							result = new PrescriptionWithScheduleEntity(prescriptionEntity, _tmpScheduleCollection);
						}
						// The transaction commits even when no row was found, because a null
						// result is a normal outcome here.
						PrescriptionDaoImpl.this.database.setTransactionSuccessful();
						return result;
					} finally {
						prescriptionsCursor.close();
						_statement.release();
					}
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Suspends until the entity is written with INSERT OR REPLACE, so an existing row with the
	 * same key is replaced instead of causing a conflict error. This execute overload takes no
	 * CancellationSignal.
	 */
	@Override
	public final Object insert(PrescriptionEntity prescriptionEntity, Continuation<? super Unit>
			continuation) {
		// Runs the insert inside a transaction through the insert adapter.
		return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Unit call() throws Exception {
				// An explicit transaction surrounds the adapter call. If insert throws,
				// setTransactionSuccessful is skipped and endTransaction rolls back.
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					PrescriptionDaoImpl.this.insertAdapter.insert(prescriptionEntity);
					PrescriptionDaoImpl.this.database.setTransactionSuccessful();
					// Unit.INSTANCE is the Kotlin Unit value that the suspend caller receives.
					return Unit.INSTANCE;
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Returns a cold Flow of all prescriptions with their schedules, and nothing runs until the
	 * Flow is collected. createFlow watches both PrescriptionsSchedule and Prescriptions, so a
	 * write to either table reruns call and emits a fresh list. The true flag runs each read in a
	 * transaction context.
	 */
	@Override
	public final Flow<List<PrescriptionWithScheduleEntity>> getAll() {
		String sQL = "SELECT * FROM Prescriptions";
		// Acquired once per Flow and reused by every rerun of call, which is why call never
		// releases it.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sQL, 0);
		return CoroutinesRoom.createFlow(this.database,  true, new String[]{"PrescriptionsSchedule", "Prescriptions"}, new Callable<List<PrescriptionWithScheduleEntity>>() {
			@Override
			public final void finalize() {
				_statement.release();
			}

			@Override
			public List<PrescriptionWithScheduleEntity> call() throws Exception {
				// Each rerun opens its own transaction, so one emitted list reflects a single
				// state of both watched tables.
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					Cursor prescriptionsCursor = DBUtil.query(PrescriptionDaoImpl.this.database, _statement, true);
					try {
						int idColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "id");
						int pidColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "pid");
						int doctorFullNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorFullName");
						int doctorShortNameColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorShortName");
						int doctorSpecialtyColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"doctorSpecialty");
						int visitIdColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "visitId");
						int visitDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"visitDateTime");
						int medicineColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "medicine");
						int commentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "comment");
						int instructionShortColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionShort");
						int instructionFullColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"instructionFull");
						int startDoctorMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
										"startDoctorMedicationDateTime");
						int startMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"startMedicationDateTime");
						int firstMedicationDateTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"firstMedicationDateTime");
						int conditionColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "condition");
						int cancelledColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "cancelled");
						int cancelCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(prescriptionsCursor,
								"cancelComment");
						int durationMedicationDaysColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "durationMedicationDays");
						int historyDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "historyDateTime");
						int endMedicationDateTimeColumnIndex =
								CursorUtil.getColumnIndexOrThrow(prescriptionsCursor, "endMedicationDateTime");

						LongSparseArray<ArrayList<PrescriptionScheduleEntity>> _collectionSlots =
								new LongSparseArray<ArrayList<PrescriptionScheduleEntity>>();
						// The first pass collects every id in the table. fillSchedules splits more
						// than 999 ids into several queries.
						while (prescriptionsCursor.moveToNext()) {
							long key = prescriptionsCursor.getLong(idColumnIndex);
							if (_collectionSlots.get(key, null) == null) {
								_collectionSlots.put(key, new ArrayList<PrescriptionScheduleEntity>());
							}
						}

						// Rewinds so the build loop starts from the first row again.
						prescriptionsCursor.moveToPosition(-1);
						PrescriptionDaoImpl.this.fillSchedules(_collectionSlots);

						ArrayList<PrescriptionWithScheduleEntity> _result =
								new ArrayList<PrescriptionWithScheduleEntity>(prescriptionsCursor.getCount());
						while (prescriptionsCursor.moveToNext()) {
							PrescriptionEntity prescriptionEntity;

							// Local aliases for the column indexes, used as positions rather than
							// row values.
							int id = idColumnIndex;
							int pid = pidColumnIndex;

							if (prescriptionsCursor.isNull(id) &&
									prescriptionsCursor.isNull(pid) &&
									prescriptionsCursor.isNull(doctorFullNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorShortNameColumnIndex) &&
									prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) &&
									prescriptionsCursor.isNull(visitIdColumnIndex) &&
									prescriptionsCursor.isNull(visitDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(medicineColumnIndex) &&
									prescriptionsCursor.isNull(commentColumnIndex) &&
									prescriptionsCursor.isNull(instructionShortColumnIndex) &&
									prescriptionsCursor.isNull(instructionFullColumnIndex) &&
									prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(conditionColumnIndex) &&
									prescriptionsCursor.isNull(cancelledColumnIndex) &&
									prescriptionsCursor.isNull(cancelCommentColumnIndex) &&
									prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) &&
									prescriptionsCursor.isNull(historyDateTimeColumnIndex) &&
									prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex)) {
								// A row whose columns are all NULL yields a null prescription, but
								// its entry is still added.
								prescriptionEntity = null;
							} else {
								long idValue = prescriptionsCursor.getLong(idColumnIndex);
								long pidValue = prescriptionsCursor.getLong(pid);
								String doctorFullName = prescriptionsCursor.isNull(doctorFullNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorFullNameColumnIndex);
								String doctorShortName = prescriptionsCursor.isNull(doctorShortNameColumnIndex) ? null :
										prescriptionsCursor.getString(doctorShortNameColumnIndex);
								String doctorSpecialty = prescriptionsCursor.isNull(doctorSpecialtyColumnIndex) ? null :
										prescriptionsCursor.getString(doctorSpecialtyColumnIndex);
								long visitId = prescriptionsCursor.getLong(visitIdColumnIndex);
								String visitDateTime = prescriptionsCursor.isNull(visitDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(visitDateTimeColumnIndex);
								String medicine = prescriptionsCursor.isNull(medicineColumnIndex) ? null :
										prescriptionsCursor.getString(medicineColumnIndex);
								String comment = prescriptionsCursor.isNull(commentColumnIndex) ? null :
										prescriptionsCursor.getString(commentColumnIndex);
								String instructionShort = prescriptionsCursor.isNull(instructionShortColumnIndex) ? null :
										prescriptionsCursor.getString(instructionShortColumnIndex);
								String instructionFull = prescriptionsCursor.isNull(instructionFullColumnIndex) ? null :
										prescriptionsCursor.getString(instructionFullColumnIndex);
								String startDoctorMedicationDateTime = prescriptionsCursor.isNull(startDoctorMedicationDateTimeColumnIndex) ?
										null :
										prescriptionsCursor.getString(startDoctorMedicationDateTimeColumnIndex);
								String startMedicationDateTime = prescriptionsCursor.isNull(startMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(startMedicationDateTimeColumnIndex);
								String firstMedicationDateTime = prescriptionsCursor.isNull(firstMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(firstMedicationDateTimeColumnIndex);
								String condition = prescriptionsCursor.isNull(conditionColumnIndex) ? null :
										prescriptionsCursor.getString(conditionColumnIndex);
								// Any nonzero cancelled value reads as true.
								boolean cancelledBool = prescriptionsCursor.getInt(cancelledColumnIndex) != 0;
								String cancelComment = prescriptionsCursor.isNull(cancelCommentColumnIndex) ? null :
										prescriptionsCursor.getString(cancelCommentColumnIndex);
								Long durationMedicationDays = prescriptionsCursor.isNull(durationMedicationDaysColumnIndex) ? null :
										Long.valueOf(prescriptionsCursor.getLong(durationMedicationDaysColumnIndex));
								String historyDateTime = prescriptionsCursor.isNull(historyDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(historyDateTimeColumnIndex);
								String endMedicationDateTime = prescriptionsCursor.isNull(endMedicationDateTimeColumnIndex) ? null :
										prescriptionsCursor.getString(endMedicationDateTimeColumnIndex);

								prescriptionEntity = new PrescriptionEntity(idValue, pidValue, doctorFullName,
										doctorShortName, doctorSpecialty, visitId, visitDateTime, medicine, comment,
										instructionShort, instructionFull, startDoctorMedicationDateTime,
										startMedicationDateTime, firstMedicationDateTime, condition, cancelledBool,
										cancelComment, durationMedicationDays, historyDateTime, endMedicationDateTime);
							}

							ArrayList<PrescriptionScheduleEntity> scheduleEntities;

							// The schedule list is never null, as in the other reads. An id
							// missing from the slots gets a fresh empty list.
							long key = prescriptionsCursor.getLong(idColumnIndex);
							scheduleEntities = _collectionSlots.get(key, null);
							if (scheduleEntities == null) {
								scheduleEntities = new ArrayList<PrescriptionScheduleEntity>();
							}
							_result.add(new PrescriptionWithScheduleEntity(prescriptionEntity, scheduleEntities));
						}
						// Commits each rerun's read before the list is emitted.
						PrescriptionDaoImpl.this.database.setTransactionSuccessful();
						return _result;
					} finally {
						// Only the cursor is closed here. The query stays open for the next rerun
						// and is released in finalize.
						prescriptionsCursor.close();
					}
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		});
	}

	/**
	 * Writes the whole list in one transaction. Either every entity is stored or, if any insert
	 * throws, none are. An empty list commits a transaction that writes nothing.
	 */
	@Override
	public final Object insertAll(List<PrescriptionEntity> list, Continuation<? super Unit>
			continuation) {
		return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Unit call() throws Exception {
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					// The adapter binds and runs its INSERT OR REPLACE statement once per entity,
					// in list order. A later entity with the same key replaces an earlier one.
					PrescriptionDaoImpl.this.insertAdapter.insert(list);
					PrescriptionDaoImpl.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					PrescriptionDaoImpl.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * Deletes the Prescriptions row with the given id, whatever its pid. A missing id deletes
	 * nothing and the call still completes normally.
	 */
	@Override
	public final Object delete(long id, Continuation<? super Unit> continuation) {
		return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Unit call() throws Exception {
				// The statement is acquired and bound before the transaction begins. The release
				// in finally hands it back for reuse even if the delete throws.
				SupportSQLiteStatement _stmt = PrescriptionDaoImpl.this.deleteAdapter.acquire();
				_stmt.bindLong(1, id);
				PrescriptionDaoImpl.this.database.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					PrescriptionDaoImpl.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// The transaction is ended first, committing or rolling back, and only then is
					// the shared statement released for reuse.
					PrescriptionDaoImpl.this.database.endTransaction();
					PrescriptionDaoImpl.this.deleteAdapter.release(_stmt);
				}
			}
		}, continuation);
	}
}
