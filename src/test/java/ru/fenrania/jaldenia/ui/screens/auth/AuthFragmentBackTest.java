/*
 * Checks back handling on the card number screen without starting the app. A Cicerone built over
 * the app's Router records every applied command, and Koin serves that router so that the
 * hand-made AuthPresenter finds it. The fragment is asked through Checkable.canLoadMore, where
 * true means the back press was consumed. After the looper is idled, the last command must be a
 * Replace whose screen key is Welcome.
 */
package ru.fenrania.jaldenia.ui.screens.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.navigation.Router;
import app.search.Checkable;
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
public class AuthFragmentBackTest {

    @After
    public void stopKoin() {
        // Clears the global Koin app that the test body started.
        DefaultContextExtKt.stopKoin();
    }

    /** MainActivity asks the card number screen through Checkable: it consumes back and returns to the onboarding as root. */
    @Test
    public void backOnCardNumberScreenReturnsToOnboarding() {
        Cicerone<Router> cicerone = Cicerone.create(new Router());
        List<Command> commands = new ArrayList<>();
        // The navigator only appends each applied batch in order, so the last element is always
        // the newest command.
        cicerone.getNavigatorHolder().setNavigator(applied -> Collections.addAll(commands, applied));
        Module module = new Module(false);
        // Registers cicerone's router as the root-scope singleton for Router, so every lookup gets
        // the recorded one.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(Router.class),
                null, (scope, params) -> cicerone.getRouter(), Kind.Singleton, Collections.emptyList())));
        DefaultContextExtKt.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
        AuthFragment fragment = new AuthFragment();
        // The presenter is set by hand; the fragment is never added to a manager, so no view
        // exists.
        fragment.presenter = new AuthPresenter();

        assertTrue(((Checkable) fragment).canLoadMore());
        // Idling runs any work posted to the main looper before the recorded commands are read.
        shadowOf(Looper.getMainLooper()).idle();
        Command last = commands.get(commands.size() - 1);
        // A Replace rather than a back step, so Welcome takes the place of the card number screen.
        assertEquals("Welcome", ((Replace) last).getScreen().getScreenKey());
    }
}
