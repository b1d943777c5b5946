package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment;
import stubs.backend.BackendStub;
import tasks.SettingsScreens;

/** The family access screen and the add profile screen it opens, signed in as seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class BelroLorTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void familyAccessShowsTheSeedFamilyAndOpensAddProfile() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("BelroLor", SettingsScreens.FAMILY_ACCESS, true));
        waitFor(() -> shown() instanceof BelroLorFragment);
        BelroLorFragment family = (BelroLorFragment) shown();
        RecyclerView members = (RecyclerView) family.findCachedView(R.id.family_access_members);
        RecyclerView activate = (RecyclerView) family.findCachedView(R.id.family_access_activate);
        RecyclerView otherGroup = (RecyclerView) family.findCachedView(R.id.family_access_other_group);
        // Anna (the signed-in patient, first) and her son Misha; Oleg awaits activation; Ирина is in another group.
        waitFor(() -> members.getChildCount() == 2 && activate.getChildCount() == 1 && otherGroup.getChildCount() == 1);
        assertEquals("Anna Petrova", ((TextView) members.getChildAt(0).findViewById(R.id.family_access_member_name)).getText().toString());
        assertEquals("Oleg", ((TextView) activate.getChildAt(0).findViewById(R.id.family_access_activate_name)).getText().toString());
        assertEquals("Ирина", ((TextView) otherGroup.getChildAt(0).findViewById(R.id.family_access_other_group_name)).getText().toString());

        family.findCachedView(R.id.family_access_add_profile).performClick();
        waitFor(() -> shown() instanceof AddProfileFragment);
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
