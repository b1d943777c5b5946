/*
 * Drives the app's Router through Cicerone against a real FragmentActivity under Robolectric and
 * checks which fragment the container shows after each command. The test registers the Cicerone's
 * Router and NavigatorHolder in a Koin module and starts Koin before it builds ContainerActivity,
 * because the activity's field reads the NavigatorHolder from GlobalContext when the activity is
 * constructed. The activity sets its AppNavigator in onResumeFragments and removes it on pause.
 * Commands issued while no navigator is set are held and applied on the next resume. Koin is
 * stopped after each test so that the next start finds no global context.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import java.util.Collections;

import app.di4.HolderDefinition;
import app.di4.ValueHolderDefinition;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterTest {
    /**
     * Id given to the FrameLayout that AppNavigator fills with fragments; shown() looks fragments
     * up by the same id.
     */
    private static final int CONTAINER = 0x7f0a0001;

    /**
     * Installs the navigator the way BaseActivity does (from Koin, on resume; removed on pause).
     * BaseActivity itself needs AppCompat, which fails here while collection-ktx 1.1.0 shadows
     * collection 1.4's ArraySetKt.
     */
    public static class ContainerActivity extends FragmentActivity {
        /**
         * Resolved from the global Koin context when the activity is constructed, so Koin must
         * already be started when Robolectric builds the activity.
         */
        private final NavigatorHolder holder = GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(NavigatorHolder.class), null, null);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }

        @Override
        protected void onResumeFragments() {
            super.onResumeFragments();
            // A new AppNavigator is set on every resume, bound to this activity's fragment
            // manager, so commands held while paused are applied here.
            holder.setNavigator(new AppNavigator(this, CONTAINER));
        }

        @Override
        protected void onPause() {
            // The navigator is removed before super.onPause, so commands issued while paused are
            // held instead of running against a paused activity.
            holder.removeNavigator();
            super.onPause();
        }
    }

    /**
     * An empty fragment; screens are told apart only by the "name" argument that screen() puts
     * into the arguments.
     */
    public static class ScreenFragment extends Fragment {
    }

    /**
     * Registers a root-scope singleton for the given type by building the BeanDefinition and
     * SingleInstanceFactory by hand and indexing it under its primary type; the definition
     * function creates the instance.
     */
    private static void single(Module module, Class<?> type, Function2 definition) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, definition, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * Builds a NavigationCommand whose factory creates a ScreenFragment carrying the screen name
     * in its arguments, so that shown() can read back which screen is on top.
     */
    private static NavigationCommand screen(String name) {
        return new NavigationCommand(name, factory -> {
            Fragment fragment = new ScreenFragment();
            Bundle args = new Bundle();
            args.putString("name", name);
            fragment.setArguments(args);
            return fragment;
        }, true);
    }

    private static String shown(FragmentActivity activity) {
        // Fragment transactions are posted to the main looper, so idling it first makes the latest
        // command take effect before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // This throws if the container holds no fragment or the fragment has no arguments, so each
        // assertion also checks that some screen is shown.
        return activity.getSupportFragmentManager().findFragmentById(CONTAINER).requireArguments().getString("name");
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void routerChangesFragmentsInActivityContainer() {
        Cicerone<Router> cicerone = Cicerone.create(new Router());
        Module module = new Module(false);
        // Both definitions take the same Cicerone, so the router the test drives and the holder
        // the activity reads are connected.
        single(module, Router.class, new ValueHolderDefinition(cicerone));
        single(module, NavigatorHolder.class, new HolderDefinition(cicerone));
        DefaultContextExtKt.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
        Router router = cicerone.getRouter();
        // setup() takes the activity through create, start and resume, so the navigator is
        // installed before the first command.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        ContainerActivity activity = controller.get();

        router.newRootScreen(screen("Welcome"));
        assertEquals("Welcome", shown(activity));
        // Two screens are pushed; going back from Phone then shows Auth, which proves Auth was
        // kept on the back stack.
        router.navigate(screen("Auth"));
        router.navigateTo(screen("Phone"));
        assertEquals("Phone", shown(activity));
        router.goBack();
        assertEquals("Auth", shown(activity));
        router.replaceScreen(screen("Sms"));
        assertEquals("Sms", shown(activity));
        // Welcome is still in the stack as its root, so returnToScreen goes back to it.
        router.returnToScreen(screen("Welcome"));
        assertEquals("Welcome", shown(activity));

        // While paused the activity has no navigator: the command waits and is applied on resume.
        controller.pause();
        // The activity is paused here, so the holder has no navigator and the container keeps
        // showing Welcome until resume.
        router.openAsRoot(screen("Primary"));
        assertEquals("Welcome", shown(activity));
        controller.resume();
        assertEquals("Primary", shown(activity));
        // openAsRoot leaves no back-stack entries, so Primary is the only screen.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Closing the root screen finishes the activity once the looper has run the command.
        router.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
