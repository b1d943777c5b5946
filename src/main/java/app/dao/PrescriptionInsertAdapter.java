/*
 * Binds a PrescriptionEntity into an INSERT OR REPLACE statement for the Prescriptions table. The
 * base adapter compiles the SQL from createQuery and calls bind for each entity it inserts,
 * reusing the compiled statement. Placeholders 1 to 20 follow the column list in order, and bind
 * fills them in that same order, so any column added to one must be added to the other at the same
 * position.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionEntity;

/**
 * Used by PrescriptionDaoImpl.insert and insertAll. One adapter exists per DAO instance, built on
 * the DAO's database.
 */
public final class PrescriptionInsertAdapter extends EntityInsertionAdapter<PrescriptionEntity> {
	@Override
	public final String createQuery() {
		// With OR REPLACE, a new row that conflicts with an existing row on a unique or primary
		// key makes SQLite delete the old row and insert this one instead of failing. The twenty ?
		// match the listed columns one for one.
		return "INSERT OR REPLACE INTO `Prescriptions` " +
				"(`id`,`pid`,`doctorFullName`,`doctorShortName`,`doctorSpecialty`," +
				"`visitId`,`visitDateTime`,`medicine`,`comment`,`instructionShort`," +
				"`instructionFull`,`startDoctorMedicationDateTime`,`startMedicationDateTime`," +
				"`firstMedicationDateTime`,`condition`,`cancelled`,`cancelComment`," +
				"`durationMedicationDays`,`historyDateTime`,`endMedicationDateTime`) VALUES" +
				" (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	public PrescriptionInsertAdapter(RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final void bind(SupportSQLiteStatement supportSQLiteStatement, PrescriptionEntity prescriptionEntity) {
		// The entity's prescriptionId fills the id column, and its pid fills pid.
		supportSQLiteStatement.bindLong(1, prescriptionEntity.prescriptionId);
		supportSQLiteStatement.bindLong(2, prescriptionEntity.pid);
		// Nullable strings bind NULL explicitly, because bindString does not accept a null value.
		if (prescriptionEntity.doctorFullName == null) {
			supportSQLiteStatement.bindNull(3);
		} else {
			supportSQLiteStatement.bindString(3, prescriptionEntity.doctorFullName);
		}
		if (prescriptionEntity.doctorShortName == null) {
			supportSQLiteStatement.bindNull(4);
		} else {
			supportSQLiteStatement.bindString(4, prescriptionEntity.doctorShortName);
		}
		if (prescriptionEntity.doctorSpecialty == null) {
			supportSQLiteStatement.bindNull(5);
		} else {
			supportSQLiteStatement.bindString(5, prescriptionEntity.doctorSpecialty);
		}
		// visitId is a primitive long and is bound directly, with no NULL case.
		supportSQLiteStatement.bindLong(6, prescriptionEntity.visitId);
		if (prescriptionEntity.visitDateTime == null) {
			supportSQLiteStatement.bindNull(7);
		} else {
			supportSQLiteStatement.bindString(7, prescriptionEntity.visitDateTime);
		}
		if (prescriptionEntity.medicine == null) {
			supportSQLiteStatement.bindNull(8);
		} else {
			supportSQLiteStatement.bindString(8, prescriptionEntity.medicine);
		}
		if (prescriptionEntity.comment == null) {
			supportSQLiteStatement.bindNull(9);
		} else {
			supportSQLiteStatement.bindString(9, prescriptionEntity.comment);
		}
		if (prescriptionEntity.instructionShort == null) {
			supportSQLiteStatement.bindNull(10);
		} else {
			supportSQLiteStatement.bindString(10, prescriptionEntity.instructionShort);
		}
		if (prescriptionEntity.instructionFull == null) {
			supportSQLiteStatement.bindNull(11);
		} else {
			supportSQLiteStatement.bindString(11, prescriptionEntity.instructionFull);
		}
		if (prescriptionEntity.startDoctorMedicationDateTime == null) {
			supportSQLiteStatement.bindNull(12);
		} else {
			supportSQLiteStatement.bindString(12, prescriptionEntity.startDoctorMedicationDateTime);
		}
		if (prescriptionEntity.startMedicationDateTime == null) {
			supportSQLiteStatement.bindNull(13);
		} else {
			supportSQLiteStatement.bindString(13, prescriptionEntity.startMedicationDateTime);
		}
		if (prescriptionEntity.firstMedicationDateTime == null) {
			supportSQLiteStatement.bindNull(14);
		} else {
			supportSQLiteStatement.bindString(14, prescriptionEntity.firstMedicationDateTime);
		}
		if (prescriptionEntity.condition == null) {
			supportSQLiteStatement.bindNull(15);
		} else {
			supportSQLiteStatement.bindString(15, prescriptionEntity.condition);
		}
		// cancelled is stored as 1 or 0, which the DAO's readers turn back into true or false.
		supportSQLiteStatement.bindLong(16, prescriptionEntity.cancelled ? 1 : 0);
		if (prescriptionEntity.cancelComment == null) {
			supportSQLiteStatement.bindNull(17);
		} else {
			supportSQLiteStatement.bindString(17, prescriptionEntity.cancelComment);
		}
		// For the boxed Long, null becomes SQL NULL; otherwise its long value is bound.
		if (prescriptionEntity.durationMedicationDays == null) {
			supportSQLiteStatement.bindNull(18);
		} else {
			supportSQLiteStatement.bindLong(18, prescriptionEntity.durationMedicationDays.longValue());
		}
		if (prescriptionEntity.historyDateTime == null) {
			supportSQLiteStatement.bindNull(19);
		} else {
			supportSQLiteStatement.bindString(19, prescriptionEntity.historyDateTime);
		}
		if (prescriptionEntity.endMedicationDateTime == null) {
			supportSQLiteStatement.bindNull(20);
		} else {
			supportSQLiteStatement.bindString(20, prescriptionEntity.endMedicationDateTime);
		}
	}
}
