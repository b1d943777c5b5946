/*
 * Opens one Room database per user pid and caches it. Each call reads the current pid from
 * CurrentPidStorage, and the first time a pid is seen it builds a database with the whole
 * migration chain.
 */
package app.database.migrations;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.data.storage.database.schema.UserDatabases;

import app.storage.CurrentPidStorage;

public final class UserDatabaseProvider {
    public final Context context;
    /**
     * This is read on every call, so changing the stored pid changes the database returned.
     */
    public final CurrentPidStorage currentPidStorage;
    /**
     * Maps each pid to its open database. Entries are only ever added, so a database stays open
     * for the life of this provider.
     */
    public final LinkedHashMap<Long, UserDatabases> databasesByPid;

    // Each user pid gets its own database, opened once and cached.
    public final synchronized UserDatabases getCurrentDatabase() {
        // A null pid throws MissingPidException instead of opening a database.
        Long pid = currentPidStorage.get();
        if (pid == null) {
            throw new MissingPidException();
        }
        long pidValue = pid;
        // Calls are serialized, so two threads asking for a new pid get one instance (with two,
        // Room's change tracking missed the other instance's writes).
        UserDatabases database = (UserDatabases) databasesByPid.get(pidValue);
        if (database == null) {
            // The file name carries the pid, so pid 42 opens "user_42".
            RoomDatabase.Builder builder = Room.databaseBuilder(context, UserDatabases.class, "user_" + pidValue);
            // Each step covers one version, from 1 up to 20. Room chains them, so a database at
            // version 3 runs steps 3-to-4 through 19-to-20 in order. The 2-to-3 step comes from
            // Migration2To3Service.
            builder.addMigrations(UserMigrations.MIGRATION_1_2);
            builder.addMigrations(new Migration2To3Service());
            builder.addMigrations(new Migration3To4());
            builder.addMigrations(new Migration4To5());
            builder.addMigrations(new Migration5To6());
            builder.addMigrations(new Migration6To7());
            builder.addMigrations(new Migration7To8());
            builder.addMigrations(new Migration8To9());
            builder.addMigrations(new Migration9To10());
            builder.addMigrations(new Migration10To11());
            builder.addMigrations(new Migration11To12());
            builder.addMigrations(new Migration12To13());
            builder.addMigrations(new Migration13To14());
            builder.addMigrations(new Migration14To15());
            builder.addMigrations(new Migration15To16());
            builder.addMigrations(new Migration16To17());
            builder.addMigrations(new Migration17To18());
            builder.addMigrations(new Migration18To19());
            builder.addMigrations(new Migration19To20());
            database = (UserDatabases) builder.build();
            Long pidKey = pidValue;
            // Storing the instance before returning it lets the next call for this pid reuse it.
            databasesByPid.put(pidKey, database);
        }
        return database;
    }

    /**
     * The map starts empty, and nothing is opened until getCurrentDatabase is called.
     */
    public UserDatabaseProvider(Context context, CurrentPidStorage currentPidStorageRep) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentPidStorageRep, "currentPidStorageRep");
        this.context = context;
        this.currentPidStorage = currentPidStorageRep;
        databasesByPid = new LinkedHashMap<>();
    }
}
