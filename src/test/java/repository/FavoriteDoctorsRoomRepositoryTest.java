package repository;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteDoctorsRoomRepositoryTest {
    @Test
    public void aDoctorIsFavoriteOnlyForTheMemberThatAddedItUntilDeleted() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        FavoriteDoctorsRoomRepository repository = new FavoriteDoctorsRoomRepository(db.favoriteDoctorsDao());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.add(1001L, 55L, c));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1002L, 55L, c)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.delete(1001L, 55L, c));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.contains(1001L, 55L, c)));
        db.close();
    }
}
