/*
 * Checks the promotions list and the promotion detail inside the signed-in app against a
 * BackendStub. Each test signs in, opens its screen directly through the Koin Router with a
 * NavigationCommand, waits for the expected fragment to appear in the main container and then
 * checks what it shows. The detail test builds a PromotionData by hand and follows its request
 * button to the service request form, then expects the form's sent container to become visible
 * after send.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import callbacks.MapClinicsCallback;
import creators.PromotionDetailCreator;
import promotions.PromotionDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormFragment;
import stubs.backend.BackendStub;

/** The promotions screens, for the signed-in card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        // A fresh backend for each test, stopped again in stopBackend.
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stopping Koin lets the next test start the app's dependency graph anew.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The list (MapClinicsCallback kind 17, no data given) loads the stand-in's promotions. */
    @Test
    public void theListShowsTheStandInPromotions() {
        FragmentManager fragments = signIn();
        // No promotion data is passed (null), so the screen has to load the list itself.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Promotions", new MapClinicsCallback(null, 17), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PromotionsFragment);
        PromotionsFragment screen = (PromotionsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The list view is read once; the wait below polls its adapter until the loaded rows
        // arrive.
        RecyclerView list = screen.requireView().findViewById(R.id.promotions_list);
        // The stand-in's two promotions (showcase/actions/), loaded because none were given.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /** A promotion's detail, its request button, the service request form: the comment is sent. */
    @Test
    public void aRequestIsSentFromThePromotionsDetail() {
        FragmentManager fragments = signIn();
        // The constructor arguments are positional: the second, "Ultrasound week", is the title
        // the detail must show, and "3001" is the value the later request is sent with.
        PromotionData promotion = new PromotionData(1L, "Ultrasound week", "15% off abdominal ultrasound", "",
                null, null, null, null, "", "3001", "2");
        // The promotion goes to the detail screen through PromotionDetailCreator, together with
        // the value 20.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PromotionDetail", new PromotionDetailCreator(promotion, 20), true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PromotionDetailFragment);
        PromotionDetailFragment detail = (PromotionDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        assertEquals("Ultrasound week", ((TextView) detail.findCachedView(R.id.promotion_detail_title)).getText().toString());
        // The request button must replace the detail with ServiceRequestFormFragment in the main
        // container.
        detail.findCachedView(R.id.promotion_detail_to_request_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ServiceRequestFormFragment);
        ServiceRequestFormFragment form = (ServiceRequestFormFragment) fragments.findFragmentById(R.id.main_fragment_container);
        ((EditText) form.findCachedView(R.id.service_request_comment)).setText("Please call me back");
        // The sent container becoming visible is the only check that the request went through.
        form.findCachedView(R.id.service_request_send_button).performClick();
        // The stand-in answers scheduler/simple-request/ for the known referral 3001.
        waitFor(() -> form.findCachedView(R.id.service_request_sent_container).getVisibility() == View.VISIBLE);
    }

    /**
     * Signs in against this test's backend and returns the manager that holds the main container.
     */
    private FragmentManager signIn() {
        FragmentManager fragments = StartApp.signIn(backend);
        return fragments;
    }
}
