/*
 * Checks that CurrentSessionStorage and PinWrongAttemptsStorage keep their values in
 * SharedPreferences, so a new instance opened over the same file reads what an earlier instance
 * wrote. Both tests open the same named file through prefs().
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionStorageTest {
    /**
     * Every call opens the same named preferences file, so separate storage instances share their
     * data.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("test_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void sessionSurvivesReopenAndResetDropsOnlyTheToken() {
        CurrentSessionStorage storage = new CurrentSessionStorage(prefs());
        storage.setCurrentSessionId(4711L);
        storage.setCurrentSessionToken("token-1");

        CurrentSessionStorage reopened = new CurrentSessionStorage(prefs());
        assertEquals(Long.valueOf(4711L), reopened.getSessionId());
        assertEquals("token-1", reopened.getToken());

        // reset drops the token but keeps the session id, and get() then returns null even though
        // the id remains.
        reopened.reset();
        assertNull(reopened.getToken());
        assertEquals(Long.valueOf(4711L), reopened.getSessionId());
        assertNull(reopened.get());

        // clear goes further than reset and also drops the session id.
        reopened.clear();
        assertNull(reopened.getSessionId());
    }

    @Test
    public void wrongPinAttemptsCountUpAcrossInstancesUntilDeleted() {
        PinWrongAttemptsStorage attempts = new PinWrongAttemptsStorage(prefs());
        // A file with no stored count starts at zero attempts.
        assertEquals(0, attempts.get());
        // as the PIN screen counts a wrong entry
        attempts.set(attempts.get() + 1);
        attempts.set(attempts.get() + 1);
        assertEquals(2, new PinWrongAttemptsStorage(prefs()).get());

        // delete brings the count back to zero for every instance opened later.
        attempts.delete();
        assertEquals(0, new PinWrongAttemptsStorage(prefs()).get());
    }
}
