package ru.fenrania.jaldenia.ui.screens.balance.product;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.measurement.AppHelpers;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.ClinicsListCallback;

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
    public void personalAccountShowsTheSeedBalance() {
        ProductData account = new ProductData(1, TypeIdData.CASH, null, "Personal account", "", 1);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Product", new ClinicsListCallback(account, 25), true));
        waitFor(() -> shown() instanceof ProductFragment);
        BalanceCard balance = ((ProductFragment) shown()).requireView().findViewById(R.id.product_balance);
        waitFor(() -> balance.getRightText() != null);
        assertEquals(AppHelpers.formatCurrency(1500f), balance.getRightText());
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
