/*
 * Checks which first screen StartApp.start brings up for a given stored state, and that every Koin
 * binding resolves. A BackendStub starts before each test; after it, the backend and global Koin
 * are stopped. The tests that set up state fetch storages from Koin before calling start, which
 * needs Koin to be running when the test body begins; what they write is what start then reads.
 */
package ru.fenrania.jaldenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.interactors.AuthInteractor;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import app.storage.OnboardingFinishedStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.fragment.app.Fragment;
import androidx.work.ListenableWorker;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment;
import ru.fenrania.jaldenia.ui.screens.onboarding.OnboardingFragment;
import ru.fenrania.jaldenia.ui.screens.primary.PrimaryFragment;
import ru.fenrania.jaldenia.ui.screens.primary.view.BottomBarView;
import stubs.backend.BackendStub;

/** The program's start as StartApp runs it: ProjectApplication, Koin, MainActivity, first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void freshInstallShowsTheOnboarding() {
        // No stored state at all leads to onboarding.
        assertEquals(OnboardingFragment.class, StartApp.start(backend).getClass());
    }

    @Test
    public void aSessionWithAPinShowsThePinCheck() {
        // Onboarding done, a token and a saved pin lead to the pin check.
        KoinJavaComponent.<OnboardingFinishedStorage>get(OnboardingFinishedStorage.class).save(true);
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken("token");
        KoinJavaComponent.<AuthInteractor>get(AuthInteractor.class).savePin("1234");
        assertEquals(PinCheckFragment.class, StartApp.start(backend).getClass());
    }

    @Test
    public void aSessionWithoutAPinShowsThePrimaryScreen() {
        KoinJavaComponent.<OnboardingFinishedStorage>get(OnboardingFinishedStorage.class).save(true);
        CurrentSessionStorage session = KoinJavaComponent.get(CurrentSessionStorage.class);
        session.setCurrentSessionToken("token");
        session.setCurrentSessionId(1L);
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1L);
        Fragment screen = StartApp.start(backend);
        assertEquals(PrimaryFragment.class, screen.getClass());
        // The primary screen must also have built its bottom bar and put a child fragment into its
        // container.
        assertTrue(screen.requireView().findViewById(R.id.primary_bottom_bar) instanceof BottomBarView);
        assertNotNull(screen.getChildFragmentManager().findFragmentById(R.id.primary_fragment_container));
    }

    @Test
    public void everyBindingOfTheModulesResolvesToItsType() {
        StartApp.start(backend);
        Koin koin = GlobalContext.INSTANCE.get();
        // Walks every registered factory, not only the ones the start used.
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> bean = factory.getBeanDefinition();
            // Workers are built by WorkManager with their WorkerParameters.
            if (ListenableWorker.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(bean.getPrimaryType()))) continue;
            // Resolves from the root scope with the bean's own qualifier and no parameters, so a
            // binding that needs parameters fails here.
            Object instance = koin.getScopeRegistry().getRootScope().get(bean.getPrimaryType(), bean.getQualifier(), null);
            // The bean's description in the message names the binding that failed.
            assertTrue(bean.toString(), bean.getPrimaryType().isInstance(instance));
        }
    }
}
