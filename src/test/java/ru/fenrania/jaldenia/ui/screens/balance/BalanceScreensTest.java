/*
 * Opens each balance screen through the Router, as the app does, for seed card 1001, already
 * signed in by StartApp.signIn during setup. Each test waits until the main container holds the
 * expected fragment and its list or web view has content, then checks one seeded value. The
 * backend and Koin are stopped after every test so each starts fresh.
 */
package ru.fenrania.jaldenia.ui.screens.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;
import callbacks.MapClinicsCallback;
import app.tasks.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesFragment;
import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalanceFragment;
import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesFragment;
import ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment;
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsFragment;
import stubs.backend.BackendStub;

/** The balance screens, opened as the app opens them, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class BalanceScreensTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        // signIn leaves the app signed in and returns its activity's fragment manager, which
        // shown() reads.
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the global Koin context lets the next setup start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void balanceShowsTheSeedTilesOperationsAndProducts() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Balance", Screen.BALANCE, true));
        waitFor(() -> shown() instanceof NewBalanceFragment);
        NewBalanceFragment balance = (NewBalanceFragment) shown();
        RecyclerView recycler = (RecyclerView) balance.findCachedView(R.id.content_recycler);
        // Tiles: balance, debt 2500, analyses 650, course 6000, invoices 23200; two operations and four products, each group with its header.
        waitFor(() -> recycler.getAdapter().getItemCount() == 13);
        // The adapter count can be right before layout, and getChildAt only sees laid-out rows, so
        // both are waited for.
        waitFor(() -> recycler.getChildCount() > 0);
        // Child 1 is the debt tile, the second tile after the balance one.
        TextView debt = recycler.getChildAt(1).findViewById(R.id.pay_label);
        assertEquals(balance.getString(R.string.balance_pay_debt), debt.getText().toString());
    }

    @Test
    public void invoicesShowTheSeedContractAndEstimate() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Invoices", Screen.INSTANCE, true));
        waitFor(() -> shown() instanceof InvoicesFragment);
        RecyclerView recycler = (RecyclerView) ((InvoicesFragment) shown()).findCachedView(R.id.invoices_content);
        // The contracts header and contract 12001, the estimates header and estimate 12002.
        waitFor(() -> recycler.getAdapter().getItemCount() == 4 && recycler.getChildCount() == 4);
        // Child 1 is the contract, right after the contracts header.
        assertEquals("Annual dental care contract", ((TextView) recycler.getChildAt(1).findViewById(R.id.invoices_item_title)).getText().toString());
    }

    @Test
    public void paymentCardsShowTheSeedCard() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PaymentCards",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsFragment", null), true));
        waitFor(() -> shown() instanceof PaymentCardsFragment);
        RecyclerView recycler = (RecyclerView) ((PaymentCardsFragment) shown()).findCachedView(R.id.payment_cards_list);
        waitFor(() -> recycler.getChildCount() == 1);
        assertEquals("Visa **** 4242", ((TextView) recycler.getChildAt(0).findViewById(R.id.list_item_payment_card_text)).getText().toString());
    }

    @Test
    public void paymentWebViewLoadsTheStandInPaymentPage() {
        // The page lies under the backend's own baseUrl, so its address is known in advance.
        String page = backend.baseUrl() + "payments/confirm/1/";
        Bundle arguments = new Bundle();
        // The fragment's parameters travel as a Serializable under the key
        // "PaymentWebViewFragment.params".
        arguments.putSerializable("PaymentWebViewFragment.params", new PaymentWebViewFragment.Params(page));
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PaymentWebView",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment", arguments), true));
        waitFor(() -> shown() instanceof PaymentWebViewFragment);
        WebView web = (WebView) ((PaymentWebViewFragment) shown()).findCachedView(R.id.payment_webview);
        // Robolectric's shadow records the URL given to the web view, which is what the test
        // compares.
        waitFor(() -> page.equals(Shadows.shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aPaymentPageLinkThatIsNoIntentShowsAnError() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("PaymentWebViewFragment.params", new PaymentWebViewFragment.Params(backend.baseUrl() + "payments/confirm/1/"));
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PaymentWebView",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment", arguments), true));
        waitFor(() -> shown() instanceof PaymentWebViewFragment);
        WebView web = (WebView) ((PaymentWebViewFragment) shown()).findCachedView(R.id.payment_webview);
        // A bank page's link to an app with an extra of no known type: not loaded, and the app says no app takes it.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "intent:#Intent;X.amount=500;end"));
        // The dialog appears after posted work runs, so it is waited for rather than read at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(web.getContext().getString(R.string.error_app_not_found),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void paymentForServicesShowsTheSeedDebtTalon() {
        // The callback carries the Debt invoice type, which opens the debt talons.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PaymentForServices", new MapClinicsCallback(InvoiceType.Debt, 22), true));
        waitFor(() -> shown() instanceof PaymentForServicesFragment);
        RecyclerView recycler = ((PaymentForServicesFragment) shown()).requireView().findViewById(R.id.payment_for_services_content);
        // The talon's day title, then talon 11001.
        waitFor(() -> recycler.getChildCount() == 2);
        assertEquals("Appointment: therapist", ((TextView) recycler.getChildAt(1).findViewById(R.id.payment_for_services_item_title)).getText().toString());
    }

    /**
     * Always reads the container again, so no stale fragment is kept across navigation.
     */
    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
