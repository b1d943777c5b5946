package app.tasks;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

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
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import stubs.backend.BackendStub;

/**
 * Every screen the built code opens by class name (navigation.Screens, FragmentByName, the screen
 * factories and creators: each string literal "<package>.<Name>Fragment", "...Dialog" or
 * "...DialogFragment" in the files build.list names) is created through MainActivity's
 * FragmentFactory, as the navigator creates it; the names that can't be created are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensByNameTest {
    private static final Pattern SCREEN_NAME =
            Pattern.compile("\"((?:[a-z_][A-Za-z0-9_]*\\.)+[A-Z][A-Za-z0-9_]*(?:Fragment|Dialog))\"");

    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyScreenNamedInTheBuildIsCreated() throws IOException {
        TreeSet<String> names = screenNames();
        assertTrue("no screen names found in the built sources", names.size() > 20);

        FragmentFactory factory = fragments.getFragmentFactory();
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                Fragment screen = factory.instantiate(FragmentByName.class.getClassLoader(), name);
                if (!name.equals(screen.getClass().getName())) failed.add(name + " (created " + screen.getClass().getName() + ")");
            } catch (RuntimeException e) {
                failed.add(name + " (" + e.getClass().getSimpleName() + ")");
            }
        }
        assertTrue("screens that can't be created: " + failed, failed.isEmpty());
    }

    /** The screen names in the sources build.list names (its lines as the build reads them). */
    private static TreeSet<String> screenNames() throws IOException {
        Path root = Paths.get("").toAbsolutePath();
        while (!Files.exists(root.resolve("build.list"))) root = root.getParent();
        Path src = root.resolve("src/main/java");
        List<String> in = new ArrayList<>(), out = new ArrayList<>();
        for (String line : Files.readAllLines(root.resolve("build.list"), StandardCharsets.UTF_8)) {
            String l = line.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            if (l.startsWith("-")) out.add(l.substring(1).trim()); else in.add(l);
        }
        TreeSet<String> names = new TreeSet<>();
        for (String l : in) {
            try (Stream<Path> files = Files.walk(src.resolve(l))) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (!Files.isRegularFile(f) || !f.toString().matches(".*\\.(java|kt)$")) continue;
                    if (out.stream().anyMatch(e -> src.relativize(f).startsWith(e))) continue;
                    Matcher m = SCREEN_NAME.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        return names;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
