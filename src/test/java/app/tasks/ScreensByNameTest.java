package app.tasks;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.jaldenia.StartApp;
import stubs.backend.BackendStub;

/**
 * Every screen that a built file names by class (FragmentByName, navigation.Screens, the screen
 * factories and creators) is created through MainActivity's FragmentFactory, as the navigator does.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensByNameTest {
    private BackendStub backend;

    @After
    public void stop() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyScreenNamedByClassCanBeCreated() throws IOException {
        backend = BackendStub.start(0);
        FragmentFactory factory = StartApp.start(backend).requireActivity().getSupportFragmentManager().getFragmentFactory();
        Path root = Paths.get("..").toAbsolutePath().normalize();
        Pattern name = Pattern.compile("\"((?:[a-z][a-z0-9_]*\\.)+[A-Z]\\w*(?:Fragment|Dialog\\w*))\"");
        TreeSet<String> names = new TreeSet<>();
        for (String line : Files.readAllLines(root.resolve("build.list"))) {
            Path file = root.resolve("src/main/java").resolve(line.trim());
            if (line.isBlank() || line.startsWith("#") || line.startsWith("-") || !Files.isRegularFile(file)) continue;
            Matcher m = name.matcher(Files.readString(file));
            while (m.find()) names.add(m.group(1));
        }
        List<String> failed = new ArrayList<>();
        for (String screen : names) {
            try {
                factory.instantiate(getClass().getClassLoader(), screen);
            } catch (RuntimeException e) {
                failed.add(screen);
            }
        }
        assertTrue(names.size() > 40);
        assertTrue("screens that can't be created: " + failed, failed.isEmpty());
    }
}
