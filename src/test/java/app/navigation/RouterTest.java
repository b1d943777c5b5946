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
import com.github.terrakok.cicerone.androidx.AppNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterTest {
    private static final int CONTAINER = 0x7f0a0001;

    public static class ContainerActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    public static class ScreenFragment extends Fragment {
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(CONTAINER).requireArguments().getString("name");
    }

    @Test
    public void routerChangesFragmentsInActivityContainer() {
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        Cicerone<Router> cicerone = Cicerone.create(new Router());
        cicerone.getNavigatorHolder().setNavigator(new AppNavigator(activity, CONTAINER));
        Router router = cicerone.getRouter();

        router.newRootScreen(screen("Welcome"));
        assertEquals("Welcome", shown(activity));
        router.navigate(screen("Auth"));
        router.navigateTo(screen("Phone"));
        assertEquals("Phone", shown(activity));
        router.goBack();
        assertEquals("Auth", shown(activity));
        router.replaceScreen(screen("Sms"));
        assertEquals("Sms", shown(activity));
        router.returnToScreen(screen("Welcome"));
        assertEquals("Welcome", shown(activity));
        router.openAsRoot(screen("Primary"));
        assertEquals("Primary", shown(activity));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        router.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
