/*
 * Robolectric tests of the product history screen. Each test starts a BackendStub, signs in
 * through StartApp and opens the product screen through the Koin-provided Router, using the cash
 * account built in openPersonalAccount. The view helpers run a measure and layout pass on a
 * RecyclerView before reading its children. Under Robolectric a list has no attached children
 * until something lays it out, and monthTitles and tile both read those children. Teardown stops
 * the backend and then Koin, so each test starts from an empty global context.
 */
package ru.fenrania.jaldenia.ui.screens.balance.product;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.measurement.AppHelpers;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.ClinicsListCallback;
import brinerex.LabelledBrineRexFragment;

import java.time.YearMonth;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.ProductData;
import ru.fenrania.jaldenia.domain.models.TypeIdData;
import ru.fenrania.jaldenia.ui.common.views.BalanceCard;
import stubs.backend.BackendStub;

/** The product history screen as the balance screen's product rows open it, for seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreenTest {
    private BackendStub backend;
    /**
     * The activity's fragment manager returned by sign-in; shown() reads the main container
     * through it.
     */
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context outlives the test instance, so it is stopped here; otherwise the
        // next test would share the previous test's definitions.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void personalAccountShowsTheSeedBalance() {
        BalanceCard balance = openPersonalAccount().requireView().findViewById(R.id.product_balance);
        // The balance arrives asynchronously from the backend, so the right-hand text is awaited
        // before comparing. The expected 1500 goes through AppHelpers.formatCurrency, so the
        // assertion does not hard-code a currency format.
        waitFor(() -> balance.getRightText() != null);
        assertEquals(AppHelpers.formatCurrency(1500f), balance.getRightText());
    }

    @Test
    public void aMonthChosenInTheFilterListsOnlyThatMonth() {
        // Seed: a top-up about a month ago and a payment three months ago, two month groups.
        ProductFragment product = openPersonalAccount();
        RecyclerView list = product.requireView().findViewById(R.id.product_history_list);
        // Two month titles show both seed operations were loaded before filtering, so the later
        // drop to one comes from the filter.
        waitFor(() -> monthTitles(list) == 2);
        product.requireView().findViewById(R.id.product_month_filter).performClick();
        // The dialog fragment can be found by tag before its Dialog exists, so both are awaited
        // before getDialog is used below.
        waitFor(() -> product.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG") instanceof DialogFragment
                && ((DialogFragment) product.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG")).getDialog() != null);
        DialogFragment months = (DialogFragment) product.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG");
        // The expected tile text comes from LabelledBrineRexFragment's default label formatter. It
        // is given the ISO year-month string three months before now, taken at the fixed +3
        // offset.
        String older = (String) LabelledBrineRexFragment.DefaultItemLabelFormatter.instance
                .invoke(YearMonth.now(ZoneOffset.ofHours(3)).minusMonths(3).toString());
        RecyclerView tiles = months.getDialog().findViewById(R.id.tiled_selector_list);
        // Tiles bind asynchronously; waiting for the labelled tile keeps the click from landing on
        // a null view.
        waitFor(() -> tile(tiles, older) != null);
        tile(tiles, older).performClick();
        // The close button ends the selection; the wait below then expects a single month group.
        months.getDialog().findViewById(R.id.tiled_selector_close_button).performClick();
        // The history is asked again for the chosen month only.
        waitFor(() -> monthTitles(list) == 1);
    }

    private ProductFragment openPersonalAccount() {
        // A cash product with id 1 and the personal account's name; the other constructor
        // arguments are passed as given and not read by the test.
        ProductData account = new ProductData(1, TypeIdData.CASH, null, "Personal account", "", 1);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Product", new ClinicsListCallback(account, 25), true));
        // Navigation commits on the main looper, so the container is polled until it holds the
        // ProductFragment.
        waitFor(() -> shown() instanceof ProductFragment);
        return (ProductFragment) shown();
    }

    /** How many month titles the history list shows. */
    private static int monthTitles(RecyclerView list) {
        // A RecyclerView attaches children only after layout, so each count starts by laying the
        // list out; without it the count stays zero and the wait times out.
        layout(list);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child counts once if it contains the month title view; children without it are not
            // counted.
            if (list.getChildAt(i).findViewById(R.id.balance_product_history_month_title) != null) n++;
        }
        return n;
    }

    private static View tile(RecyclerView tiles, String label) {
        layout(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // texts gives a one-TextView tile as its text plus a trailing bar, so the label is
            // matched with a bar appended: a tile showing X yields "X|". A tile with a second text
            // view would not match.
            if (texts(tiles.getChildAt(i)).equals(label + "|")) return tiles.getChildAt(i);
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        // The list is exactly 1080 pixels wide and at most 10000 tall, so it can grow to hold
        // every row rather than being cut to a small screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String texts(View view) {
        // A TextView is a leaf that gives its text and a bar. Groups join their children's results
        // depth-first, and any other view adds nothing.
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private Fragment shown() {
        // The current screen is whatever fragment occupies the main container.
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
