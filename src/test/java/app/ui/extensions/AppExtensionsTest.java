/*
 * Checks the fallback parsing in AppExtensions.toDateString. Text that the first format can't
 * parse is tried once with the fallback format and then formatted with DateUtils; without a
 * fallback, the original text comes back unchanged.
 */
package app.ui.extensions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppExtensionsTest {
    @Test
    public void toDateStringRetriesOnceWithTheFallbackFormatAndKeepsUnparsableText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat dayFirst = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The expected instant is parsed with the same ISO pattern, so both sides format the same
        // moment in the default time zone.
        long time = iso.parse("2020-03-05").getTime();

        // The day-first pattern can't read a year-first string, so this result can only come from
        // the fallback iso format.
        assertEquals(DateUtils.formatDateTime(context, time, 0),
                AppExtensions.toDateString("2020-03-05", context, dayFirst, false, false, iso, 0));
        // With a null fallback, the text that failed to parse is returned as it was.
        assertEquals("2020-03-05", AppExtensions.toDateString("2020-03-05", context, dayFirst, false, false, null, 0));
    }
}
