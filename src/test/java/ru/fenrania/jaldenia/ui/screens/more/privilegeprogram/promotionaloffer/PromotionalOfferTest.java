/*
 * Opens PromotionalOfferFragment directly through the app's Router, passing an offer parcelled
 * into its arguments, and checks the shown name. It then taps activate and polls PrivilegesStorage
 * until the first stored offer reads as active. stored reads the storage flow's current value
 * synchronously so that waitFor can poll it.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.storage.PrivilegesStorage;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import stubs.backend.BackendStub;

/** The stand-in's offer 41 of card 1001 ("Free ECG"), shown and activated. */
@RunWith(RobolectricTestRunner.class)
public class PromotionalOfferTest {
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
    public void showsTheOfferAndActivatesIt() {
        // Signing in starts the app and its Koin context, which the Router and PrivilegesStorage
        // lookups below depend on.
        FragmentManager fragments = StartApp.signIn(backend);
        Bundle arguments = new Bundle();
        // The fragment reads its offer from this argument key; the name given here is the one the
        // title assertion later compares against.
        arguments.putParcelable("PROMOTIONAL_OFFER", new PrivilegeProgramActionServiceData(41, 1, 0, "Free ECG", 0, null,
                "Until the end of the year", 102L, null, null, "One ECG free of charge"));
        // FragmentByName has the navigator create the fragment by its class name with these
        // arguments, so the screen is built as the app itself would build it.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PromotionalOffer",
                new FragmentByName(PromotionalOfferFragment.class.getName(), arguments), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PromotionalOfferFragment);
        PromotionalOfferFragment screen = (PromotionalOfferFragment) fragments.findFragmentById(R.id.main_fragment_container);
        assertEquals("Free ECG", ((TextView) screen.findViewCached(R.id.promotional_offer_name)).getText().toString());
        screen.findViewCached(R.id.promotional_offer_activate_button).performClick();
        // The activated offer comes back from the stand-in and is kept in the privileges cache.
        PrivilegesStorage storage = KoinJavaComponent.get(PrivilegesStorage.class);
        waitFor(() -> {
            PrivilegesData saved = stored(storage);
            // The offer comes back activated and is saved; the first offer's active value of 1
            // shows the cache was updated from the reply.
            return saved != null && saved.getProfile().getServices().getOffers().get(0).getActive() == 1;
        });
    }

    private static PrivilegesData stored(PrivilegesStorage storage) {
        try {
            // FlowKt.first suspends until the flow emits and returns that value; runBlocking
            // returns Object to Java callers, hence the cast.
            return (PrivilegesData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(storage.get(), continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
