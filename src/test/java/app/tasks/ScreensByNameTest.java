/*
 * Collects every screen class name written as a string literal in the sources that build.list
 * selects. Each name is then created through the FragmentFactory of the signed-in app's fragment
 * manager, and the test reports the names that fail or produce a different class. Before each test
 * a BackendStub is started and StartApp.signIn brings the app up against it, returning the
 * FragmentManager whose factory is used. After each test the server and Koin are stopped so the
 * next test can start them again.
 */
package app.tasks;

import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/**
 * Every screen the built code opens by class name (navigation.Screens, FragmentByName, the screen
 * factories and creators: each string literal "<package>.<Name>Fragment", "...Dialog" or
 * "...DialogFragment" in the files build.list names) is created through MainActivity's
 * FragmentFactory, as the navigator creates it; the names that can't be created are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensByNameTest {
    /**
     * Matches a quoted dotted name made of lower-case package segments followed by a capitalised
     * class name ending in Fragment or Dialog, which also covers DialogFragment; group 1 holds the
     * name without its quotes.
     */
    private static final Pattern SCREEN_NAME =
            Pattern.compile("\"((?:[a-z_][A-Za-z0-9_]*\\.)+[A-Z][A-Za-z0-9_]*(?:Fragment|Dialog))\"");

    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyScreenNamedInTheBuildIsCreated() throws IOException {
        TreeSet<String> names = screenNames();
        // Guards against the scan finding nothing, which would let the loop below pass with no
        // checks; more than 20 names are expected.
        assertTrue("no screen names found in the built sources", names.size() > 20);

        FragmentFactory factory = fragments.getFragmentFactory();
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                // FragmentByName's class loader is used so that the names resolve against the
                // app's classes.
                Fragment screen = factory.instantiate(FragmentByName.class.getClassLoader(), name);
                // A factory may map a name to a different class; such a result counts as a failure
                // and records the class that was actually created.
                if (!name.equals(screen.getClass().getName())) failed.add(name + " (created " + screen.getClass().getName() + ")");
            } catch (RuntimeException e) {
                // Catching the exception records the name and moves on, so every failure is listed
                // in the one assertion at the end.
                failed.add(name + " (" + e.getClass().getSimpleName() + ")");
            }
        }
        assertTrue("screens that can't be created: " + failed, failed.isEmpty());
    }

    /** The screen names in the sources build.list names (its lines as the build reads them). */
    private static TreeSet<String> screenNames() throws IOException {
        // Walks up from the working directory to the nearest folder that holds build.list and
        // treats that folder as the project root.
        Path root = Paths.get("").toAbsolutePath();
        while (!Files.exists(root.resolve("build.list"))) root = root.getParent();
        Path src = root.resolve("src/main/java");
        List<String> in = new ArrayList<>(), out = new ArrayList<>();
        for (String line : Files.readAllLines(root.resolve("build.list"), StandardCharsets.UTF_8)) {
            // Text after # is a comment and blank lines are skipped; a line starting with -
            // excludes a path, and any other line includes one, both relative to src/main/java.
            String l = line.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            if (l.startsWith("-")) out.add(l.substring(1).trim()); else in.add(l);
        }
        TreeSet<String> names = new TreeSet<>();
        for (String l : in) {
            // Each included path is walked recursively, and try-with-resources closes the stream
            // because Files.walk holds open directory handles.
            try (Stream<Path> files = Files.walk(src.resolve(l))) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (!Files.isRegularFile(f) || !f.toString().matches(".*\\.(java|kt)$")) continue;
                    // A file is skipped when its path relative to src/main/java starts with an
                    // excluded entry; Path.startsWith compares whole name elements, so an entry ui
                    // does not exclude uikit.
                    if (out.stream().anyMatch(e -> src.relativize(f).startsWith(e))) continue;
                    Matcher m = SCREEN_NAME.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        return names;
    }
}
