package app.logs;

import android.content.Context;

import app.storage.FilesRepository;

import app.mapper.DataMapper;

import prescriptions.PrescriptionEventItem;

import java.time.Instant;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.text.Charsets;

/**
 * Keeps debug logs in the app's private files directory and limits how many files are kept.
 */
public final class DebugLogWriter implements FilesRepository {
    public final PrescriptionEventItem allFilesFilter;
    public Context context;
    public final DebugLogFilter debugLogFilter;

    public DebugLogWriter(Context context) {
        this.context = context;
        this.debugLogFilter = DebugLogFilter.INSTANCE;
        this.allFilesFilter = PrescriptionEventItem.FILE_FILTER;
    }

    @Override
    public final List<String> getFileNames() {
        // listFiles returns null when the directory cannot be read; that case gives an empty list.
        File[] filesList = this.context.getFilesDir().listFiles(this.allFilesFilter);
        List list;
        if (filesList != null) {
            ArrayList names = new ArrayList<>(filesList.length);
            list = names;
            for (File file : filesList) {
                names.add(file.getName());
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final List<File> getLatestFiles() {
        File[] listFiles = this.context.getFilesDir().listFiles(this.allFilesFilter);
        if (listFiles == null) {
            return EmptyList.INSTANCE;
        }

        // Sorted by name, the last two are returned; fewer when fewer files exist.
        return CollectionsKt.takeLast(ArraysKt.sortedWith(listFiles, new NameComparator<>()), 2);
    }

    @Override
    public final void appendLog(String log) {
        try {
            // Only a prefixed file under 1 MB is reused, so once a log reaches that size a new one
            // is started.
            File[] listFiles = this.context.getFilesDir().listFiles(this.debugLogFilter);

            String str = null;

            if(listFiles != null) {
                // With several candidates the first in listing order is used, and that order is
                // not defined.
                if(!(listFiles.length == 0) && listFiles[0] != null) {
                    str = listFiles[0].getName();
                }
            }

            if (str == null) {
                StringBuilder sb = new StringBuilder();

                // The new name is the prefix plus the current instant, so each new file gets a
                // distinct timestamped name.
                sb.append("fenrania-debug-log-");

                Instant instant = Instant.now();
                sb.append(instant);

                str = sb.toString();
            }

            String fileName = str;

            // Mode 32768 is Context.MODE_APPEND, so text is added to the end of an existing file.
            FileOutputStream fileOutputStream = this.context.openFileOutput(fileName, 32768);

            try {
                byte[] bytes = log.getBytes(Charsets.UTF_8);

                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DataMapper.closeSafely(fileOutputStream, th);
                }
            }

            DataMapper.closeSafely(fileOutputStream, null);
        } catch (Throwable thrown) {
            // Checked I/O errors leave this method unwrapped, even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void prepare() {
        File[] listFiles = this.context.getFilesDir().listFiles(this.allFilesFilter);

        if(listFiles != null) {
            List listFilesSortedWith = ArraysKt.sortedWith(listFiles, new LastModifiedComparator<>());

            // The two newest files by modification time are kept, and everything older is deleted;
            // a failed delete is ignored.
            if(listFilesSortedWith.size() > 2) {
                List listSubList = CollectionsKt.take(listFilesSortedWith, listFilesSortedWith.size() - 2);
                Iterator it = listSubList.iterator();

                while(it.hasNext()) {
                    ((File) it.next()).delete();
                }
            }
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
