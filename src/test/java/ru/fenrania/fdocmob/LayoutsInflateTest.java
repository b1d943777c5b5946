/*
 * Inflates every layout file under the app's main res/layout with the app theme and collects each
 * failure, so one run reports all broken layouts together. The part of each file name before its
 * first dot is looked up as an R.layout field by reflection to get the resource id.
 */
package ru.fenrania.fdocmob;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    /** Every layout of the app's res/layout (the module runs in app/) inflates under the app's theme. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JaldeNia);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is resolved from the working directory; list() returns null when the directory
        // is missing, which the next assertion treats as a failure.
        String[] files = new File("../src/main/res/layout").list();
        assertTrue("no layouts found", files != null && files.length > 0);
        List<String> failed = new ArrayList<>();
        for (String file : files) {
            // For example item_row.xml gives item_row.
            String name = file.substring(0, file.indexOf('.'));
            try {
                // A FrameLayout parent supplies layout params without attaching the view; a
                // missing R.layout field throws a checked exception that the catch does not take,
                // so the test ends at once.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The message lists every failed layout, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
