/*
 * Exercises FavoriteDoctorsRoomRepository over an in-memory AppDatabase. Favorites are keyed by
 * member pid and doctor id, and syncFavoriteDoctors writes the favorites of a profile and of its
 * family members, replacing earlier ones. The repository's methods are suspend functions, so
 * runBlocking with EmptyCoroutineContext calls each one from Java on the test thread, passing the
 * continuation c as the last argument.
 */
package repository;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import ru.fenrania.jaldenia.domain.models.UserData;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteDoctorsRoomRepositoryTest {
    @Test
    public void aDoctorIsFavoriteOnlyForTheMemberThatAddedItUntilDeleted() throws Exception {
        // Fresh in-memory database per test, so nothing carries over between tests; it is closed
        // at the end.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        FavoriteDoctorsRoomRepository repository = new FavoriteDoctorsRoomRepository(db.favoriteDoctorsDao());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.add(1001L, 55L, c));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        // Same doctor 55 but member 1002: false, so a favorite belongs only to the pid that added
        // it.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1002L, 55L, c)));

        // After delete the same pair is no longer found.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.delete(1001L, 55L, c));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        db.close();
    }

    @Test
    public void theProfilesFavoritesAreStoredForEachMemberAndReplacedOnTheNextSync() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        FavoriteDoctorsRoomRepository repository = new FavoriteDoctorsRoomRepository(db.favoriteDoctorsDao());
        // Gson reads the profile: member 1001 favors doctor 55, and family member 1002 favors 66,
        // so both levels must be stored.
        UserData profile = new Gson().fromJson("{\"pid\":1001,\"favorite_doctors\":[55],\"family\":[{\"pid\":1002,\"favorite_doctors\":[66]}]}", UserData.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.syncFavoriteDoctors(profile, c));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1002L, 66L, c)));

        // The member no longer favors doctor 55.
        UserData later = new Gson().fromJson("{\"pid\":1001,\"favorite_doctors\":[],\"family\":[{\"pid\":1002,\"favorite_doctors\":[66]}]}", UserData.class);
        // 1001's list is now empty: contains(1001, 55) turning false shows a sync removes
        // favorites the profile no longer lists, while 1002's unchanged 66 stays.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.syncFavoriteDoctors(later, c));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1002L, 66L, c)));
        db.close();
    }
}
