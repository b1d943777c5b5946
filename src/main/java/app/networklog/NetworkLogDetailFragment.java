/*
 * Builds its view in code, with no layout. The named file under the app's files directory is read
 * whole as UTF-8 into a selectable TextView. The TextView sits inside a ScrollView, so a log
 * longer than the screen can be scrolled.
 */
package app.networklog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * One debug log file, shown as plain text; the file name comes in the arguments under
 * "NetworkLogDetailFragment.FileName" and is looked up in the files directory the logs are written
 * to (app.logs.DebugLogWriter).
 */
public final class NetworkLogDetailFragment extends Fragment {
    /**
     * The companion has no members.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        // Selectable, so parts of the log can be selected and copied.
        text.setTextIsSelectable(true);
        String fileName = requireArguments().getString("NetworkLogDetailFragment.FileName");
        File file = new File(requireContext().getFilesDir(), fileName);
        try {
            // The whole file is read into memory in one go.
            text.setText(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Exception e) {
            // A missing or unreadable file shows the error instead of the log.
            text.setText(e.toString());
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(text);
        return scroll;
    }
}
