/*
 * Checks OnboardingPresenter's next-page handling without the rest of the app. Robolectric runs
 * with a plain Application, and Koin is started by hand with only a Router from a fresh Cicerone
 * and an OnboardingFinishedHolder over real SharedPreferences. The Cicerone navigator only
 * collects the commands it is given, so the test can assert both the stored flag and the
 * navigation. Koin is stopped after the test so its global context does not leak into others.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.interactors.OnboardingFinishedHolder;
import app.navigation.Router;
import app.storage.OnboardingFinishedStorage;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnboardingPresenterTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Registers a fixed value as a root-scope singleton under its primary type; the factory lambda
     * returns the same instance every time.
     */
    private static void single(Module module, Class<?> type, Object value) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, (scope, params) -> value, Kind.Singleton, Collections.emptyList())));
    }

    /** Next on the last page stores the onboarding as finished and goes on to Auth; earlier pages don't. */
    @Test
    public void nextOnLastPageFinishesOnboardingAndOpensAuth() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; the storage reads and writes this one preferences file.
        OnboardingFinishedStorage storage = new OnboardingFinishedStorage(context.getSharedPreferences("onboarding", 0));
        Cicerone<Router> cicerone = Cicerone.create(new Router());
        List<Command> commands = new ArrayList<>();
        // Every command Cicerone applies is appended in order.
        cicerone.getNavigatorHolder().setNavigator(applied -> Collections.addAll(commands, applied));
        Module module = new Module(false);
        single(module, Router.class, cicerone.getRouter());
        single(module, OnboardingFinishedHolder.class, new OnboardingFinishedHolder(storage));
        DefaultContextExtKt.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
        OnboardingPresenter presenter = new OnboardingPresenter();
        // The last page index; with three pages it is 2, and the page before it is 1.
        int last = presenter.getPages().size() - 1;

        // The page before the last must neither store the flag nor navigate.
        presenter.onNextPage(last - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(storage.get());
        assertTrue(commands.isEmpty());

        presenter.onNextPage(last);
        // Cicerone hands the commands to the navigator on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last page stores the flag and makes one Forward to the screen keyed "Auth".
        assertTrue(storage.get());
        assertEquals(1, commands.size());
        assertEquals("Auth", ((Forward) commands.get(0)).getScreen().getScreenKey());
    }
}
