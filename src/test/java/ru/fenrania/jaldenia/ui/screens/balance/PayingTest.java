/*
 * Pays from the balance screen of seed card 1001 as a user would, tapping tiles, talons, receipt
 * buttons and the payment methods sheet. It then checks the outcome on screen and reads the result
 * back from the backend through BalanceNetRep. Setup signs in through AuthPasswordPresenter, waits
 * for the PIN screen and opens Balance, so every test starts on NewBalanceFragment. Tiles are
 * tapped by position: 0 the balance top-up, 1 debt, 2 analyses, 4 invoices. The class has its own
 * waitFor, which idles the main looper and sleeps 20 ms per try.
 */
package ru.fenrania.jaldenia.ui.screens.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.BalanceNetRep;
import app.measurement.AppHelpers;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.FragmentByName;
import app.tasks.Screen;

import java.net.URL;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.domain.models.ProductsData;
import ru.fenrania.jaldenia.domain.models.TalonsData;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.balance.invoices.InvoicesFragment;
import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalanceFragment;
import ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesFragment;
import ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment;
import ru.fenrania.jaldenia.ui.screens.balance.receipt.ReceiptFragment;
import ru.fenrania.jaldenia.ui.screens.balance.replenishment.ReplenishmentFragment;
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsFragment;
import stubs.backend.BackendStub;

/** Paying from the balance screen for the seed card 1001: a receipt by the saved card or a new card, a top-up, a rejection, and removing a card. */
@RunWith(RobolectricTestRunner.class)
public class PayingTest {
    private BackendStub backend;
    private FragmentActivity activity;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        activity = StartApp.start(backend).requireActivity();
        fragments = activity.getSupportFragmentManager();
        // Signing in goes straight through the presenter with the card's password, not through the
        // password screen.
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        // The PIN screen appearing means the password was accepted.
        waitFor(() -> shown() instanceof PinInputFragment);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Balance", Screen.BALANCE, true));
        // Every test starts on the balance screen once setup returns.
        waitFor(() -> shown() instanceof NewBalanceFragment);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void twoCheckedAnalysesArePaidWithTheSavedCard() throws Exception {
        tapBalanceTile(2);
        waitFor(() -> shown() instanceof PaymentForServicesFragment);
        RecyclerView services = shown().requireView().findViewById(R.id.payment_for_services_content);
        // The day title and the two analysis talons, which come unchecked: the taps check them.
        waitFor(() -> services.getChildCount() == 3);
        services.getChildAt(1).performClick();
        services.getChildAt(2).performClick();
        shown().requireView().findViewById(R.id.payment_for_services_button).performClick();

        ReceiptFragment receipt = openedReceipt();
        RecyclerView rows = receipt.requireView().findViewById(R.id.receipt_content);
        assertEquals("Lipid profile", ((TextView) rows.getChildAt(1).findViewById(R.id.receipt_service_title)).getText().toString());
        assertEquals("Complete blood count", ((TextView) rows.getChildAt(2).findViewById(R.id.receipt_service_title)).getText().toString());
        TextView button = rows.getChildAt(0).findViewById(R.id.receipt_button);
        // The expected text is built from the same string resource and currency formatter, for the
        // 1100 total, so it follows their format.
        assertEquals(receipt.getString(R.string.receipt_button, AppHelpers.formatCurrency(1100f)), button.getText().toString());

        button.performClick();
        chooseMethod(receipt, "Visa **** 4242");
        TextView status = receipt.requireView().findViewById(R.id.payment_status_text);
        // The status text changes once the payment result arrives, so it is waited for.
        waitFor(() -> receipt.getString(R.string.receipt_payment_status_success).equals(status.getText().toString()));
        // After a success only the close item leads away.
        assertTrue(((Toolbar) receipt.requireView().findViewById(R.id.receipt_toolbar)).getMenu().findItem(R.id.menu_receipt_close).isVisible());
        // Paid talons leave the list of analyses to pay.
        assertTrue(talons(true).isEmpty());
    }

    @Test
    public void aNewCardGoesThroughTheStandInPageAndReadsBackPaid() throws Exception {
        tapBalanceTile(1);
        waitFor(() -> shown() instanceof PaymentForServicesFragment);
        RecyclerView services = shown().requireView().findViewById(R.id.payment_for_services_content);
        // Two children are the day title and the one debt talon.
        waitFor(() -> services.getChildCount() == 2);
        // Debt talons come checked.
        shown().requireView().findViewById(R.id.payment_for_services_button).performClick();
        ReceiptFragment receipt = openedReceipt();
        RecyclerView rows = receipt.requireView().findViewById(R.id.receipt_content);
        // Row 0 of the receipt holds the pay button.
        rows.getChildAt(0).findViewById(R.id.receipt_button).performClick();
        chooseMethod(receipt, "New card");

        waitFor(() -> shown() instanceof PaymentWebViewFragment);
        WebView web = (WebView) ((PaymentWebViewFragment) shown()).findCachedView(R.id.payment_webview);
        waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        // The page must come from the backend's payments/confirm path; the message shows the URL
        // if not.
        assertTrue(page, page.startsWith(backend.baseUrl() + "payments/confirm/"));
        // Robolectric's WebView loads nothing: the page is opened as the web view would, then the user goes back.
        new URL(page).openStream().readAllBytes();
        // Going back returns to the receipt, which then polls the payment status.
        activity.getOnBackPressedDispatcher().onBackPressed();

        waitFor(() -> shown() instanceof ReceiptFragment);
        ReceiptFragment back = (ReceiptFragment) shown();
        // The status check polls every 3 s.
        waitFor(() -> back.getView() != null && back.getString(R.string.receipt_payment_status_success)
                .equals(((TextView) back.requireView().findViewById(R.id.payment_status_text)).getText().toString()), 500);
        // The debt is gone from the backend after the card page was opened.
        assertTrue(talons(false).isEmpty());
    }

    @Test
    public void replenishingBy500RaisesTheBalance() throws Exception {
        // The balance is read from the backend before the top-up so the rise can be measured.
        double before = balance();
        tapBalanceTile(0);
        ReplenishmentFragment form = openedReplenishment();
        ((TextView) form.findCachedView(R.id.replenishment_sum)).setText("500");
        form.findCachedView(R.id.replenishment_next_button).performClick();
        // The methods sheet opens after next; paying by the saved card needs no web page.
        chooseMethod(form, "Visa **** 4242");
        // A successful top-up closes the form.
        waitFor(() -> shown() instanceof NewBalanceFragment);
        // The balance must be exactly 500 higher; 0.001 absorbs double rounding.
        assertEquals(before + 500, balance(), 0.001);
    }

    @Test
    public void anEmptyOrZeroAmountCannotBeSent() throws Exception {
        double before = balance();
        tapBalanceTile(0);
        ReplenishmentFragment form = openedReplenishment();
        View next = form.findCachedView(R.id.replenishment_next_button);
        TextView sum = (TextView) form.findCachedView(R.id.replenishment_sum);
        sum.setText("500");
        assertTrue(next.isEnabled());
        // The validator turns the next button off again; a disabled button takes no tap.
        sum.setText("");
        assertFalse(next.isEnabled());
        sum.setText("0");
        // Queued main-thread work is drained before the button is checked again for "0".
        idle();
        assertFalse(next.isEnabled());
        // No methods sheet was ever added, and the balance below stays as it was.
        assertNull(form.getParentFragmentManager().findFragmentByTag("choosing_payment_method_dialog_fragment"));
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void rejectingTheContractTakesItOffTheInvoices() {
        tapBalanceTile(4);
        waitFor(() -> shown() instanceof InvoicesFragment);
        RecyclerView invoices = (RecyclerView) ((InvoicesFragment) shown()).findCachedView(R.id.invoices_content);
        waitFor(() -> invoices.getChildCount() == 4);
        // Child 1 is the contract, right after the contracts header.
        invoices.getChildAt(1).performClick();
        ReceiptFragment receipt = openedReceipt();
        RecyclerView rows = receipt.requireView().findViewById(R.id.receipt_content);
        // The header, the contract and, scrolled to, the reject button.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // The reject row can lie below the screen, and findViewHolderForAdapterPosition returns
        // null for rows not laid out, so it is scrolled to and waited for.
        rows.scrollToPosition(2);
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        TextView reject = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.reject_button);
        assertEquals(receipt.getString(R.string.receipt_reject_contract_button), reject.getText().toString());
        reject.performClick();
        // The receipt closes; the invoices, loaded again, hold only the estimate.
        waitFor(() -> shown() instanceof InvoicesFragment);
        RecyclerView after = (RecyclerView) ((InvoicesFragment) shown()).findCachedView(R.id.invoices_content);
        // Two children are the estimates header and the estimate.
        waitFor(() -> after.getChildCount() == 2);
        assertEquals("Treatment plan: caries", ((TextView) after.getChildAt(1).findViewById(R.id.invoices_item_title)).getText().toString());
    }

    @Test
    public void aRemovedCardLeavesThePaymentCards() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("PaymentCards",
                new FragmentByName("ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsFragment", null), true));
        waitFor(() -> shown() instanceof PaymentCardsFragment);
        PaymentCardsFragment screen = (PaymentCardsFragment) shown();
        RecyclerView cards = (RecyclerView) screen.findCachedView(R.id.payment_cards_list);
        waitFor(() -> cards.getChildCount() == 1);
        cards.getChildAt(0).findViewById(R.id.list_item_payment_card_remove).performClick();
        // The cards, read again after the removal, are none: the screen shows its empty state (not
        // the payment methods: personal account, new card, Google Pay, FPS).
        BetterViewAnimator animator = (BetterViewAnimator) screen.findCachedView(R.id.payment_cards_content_animator);
        // The animator's visible child tells which state the cards screen shows.
        waitFor(() -> animator.getVisibleChildId() == R.id.payment_cards_empty);
    }

    /**
     * Waits until the tile at position is laid out so getChildAt does not return null.
     */
    private void tapBalanceTile(int position) {
        RecyclerView tiles = (RecyclerView) ((NewBalanceFragment) shown()).findCachedView(R.id.content_recycler);
        waitFor(() -> tiles.getChildCount() > position);
        tiles.getChildAt(position).performClick();
    }

    /**
     * Returns the receipt once its list has more than one row laid out; row 0 holds the pay
     * button.
     */
    private ReceiptFragment openedReceipt() {
        waitFor(() -> shown() instanceof ReceiptFragment);
        ReceiptFragment receipt = (ReceiptFragment) shown();
        RecyclerView rows = receipt.requireView().findViewById(R.id.receipt_content);
        waitFor(() -> rows.getChildCount() > 1);
        return receipt;
    }

    /**
     * Returns the top-up form once its amount suggestions are laid out, so the form is fully
     * shown.
     */
    private ReplenishmentFragment openedReplenishment() {
        waitFor(() -> shown() instanceof ReplenishmentFragment);
        ReplenishmentFragment form = (ReplenishmentFragment) shown();
        waitFor(() -> ((ViewGroup) form.findCachedView(R.id.replenishment_suggestions)).getChildCount() > 0);
        return form;
    }

    /** Taps the payment method row with this title in the methods sheet. */
    private void chooseMethod(Fragment screen, String title) {
        // The sheet is a DialogFragment added by tag to the same manager as the screen that opened
        // it.
        waitFor(() -> screen.getParentFragmentManager().findFragmentByTag("choosing_payment_method_dialog_fragment") != null);
        DialogFragment sheet = (DialogFragment) screen.getParentFragmentManager().findFragmentByTag("choosing_payment_method_dialog_fragment");
        waitFor(() -> sheet.getView() != null);
        RecyclerView methods = sheet.requireView().findViewById(R.id.list_bottom_sheet_items);
        waitFor(() -> methods.getChildCount() > 0);
        // Only laid-out rows are searched. Rows without the text view are skipped.
        for (int i = 0; i < methods.getChildCount(); i++) {
            TextView text = methods.getChildAt(i).findViewById(R.id.item_list_bottom_sheet_text);
            if (text != null && title.equals(text.getText().toString())) {
                methods.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // Fails the test when no row carries this title.
        throw new AssertionError("no payment method " + title);
    }

    /** The analyses (or the debts) still to pay, as the stand-in reads them back. */
    private static java.util.List<?> talons(boolean analyses) throws InterruptedException {
        BalanceNetRep balance = KoinJavaComponent.get(BalanceNetRep.class);
        // Kotlin suspend calls are made from Java by passing the coroutine continuation c;
        // runBlocking waits for the result, cast to TalonsData.
        return ((TalonsData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> analyses ? balance.getAnalyzesTalons(c) : balance.getDebtTalons(c))).getTalons();
    }

    private static double balance() throws InterruptedException {
        BalanceNetRep balance = KoinJavaComponent.get(BalanceNetRep.class);
        // Reads the products through the same suspend call pattern and returns their balance.
        return ((ProductsData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> balance.getProducts(c))).getBalance();
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to 250 tries, about 5 s of sleep.
     */
    private static void waitFor(BooleanSupplier done) {
        waitFor(done, 250);
    }

    /**
     * Each try drains the main looper, then sleeps 20 ms so background work can finish. The final
     * assert fails the test if the condition still does not hold after the last try.
     */
    private static void waitFor(BooleanSupplier done, int tries) {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
