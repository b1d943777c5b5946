/*
 * Walks the Services screens in one test, from the group lists through search, categories and
 * services down to a service detail. It puts ServiceGroupsFragment straight into the main
 * container of the activity StartApp.start gives, without signing in. Waiting is done by hand
 * loops of up to 1000 rounds, each idling the main looper and sleeping 20 ms (about 20 seconds at
 * most), so work finished on other threads can reach the views. After each click that changes
 * screens, the main looper is idled once and the main container is read again to get the new
 * fragment.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.services.categories.ServiceCategoriesFragment;
import ru.fenrania.jaldenia.ui.screens.services.list.ServicesFragment;
import stubs.backend.BackendStub;

/** The Services tab in MainActivity against the backend stand-in's showcase. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGroupsTest {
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
    public void showsTheTopLevelAndOptionalGroups() {
        // Created directly and not through the Router, so no sign-in or navigation command is
        // needed.
        ServiceGroupsFragment screen = new ServiceGroupsFragment();
        // commitNow attaches the fragment at once, so its cached views can be looked up on the
        // next line.
        StartApp.start(backend).requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment_container, screen).commitNow();
        BetterViewAnimator animator = (BetterViewAnimator) screen.findCachedView(R.id.service_groups_view_animator);
        // Stops as soon as the animator shows the content child; if it never does, the loop ends
        // after 1000 rounds and the assertion below fails with the child id that was shown.
        for (int i = 0; i < 1000 && animator.getVisibleChildId() != R.id.service_groups_content; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(R.id.service_groups_content, animator.getVisibleChildId());
        // Ultrasound and ECG have a parent, so only the top-level groups are listed.
        assertEquals(Arrays.asList("Diagnostics", "Dentistry"), titles(screen.findCachedView(R.id.service_groups_list)));
        assertEquals(Arrays.asList("Check-up programmes"), titles(screen.findCachedView(R.id.service_groups_additional_list)));

        // A search of three letters or more lists the matching promotions and groups, and the
        // stand-in's services.
        ((TextView) screen.findCachedView(R.id.service_groups_search_bar).findViewById(R.id.search_bar_field)).setText("ultra");
        for (int i = 0; i < 1000 && animator.getVisibleChildId() != R.id.service_search_list_container; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Sections of promotions (Ultrasound week), categories (Ultrasound) and services (two
        // ultrasounds), each a header and its rows.
        assertEquals(7, ((ViewGroup) screen.findCachedView(R.id.service_search_list)).getChildCount());

        // Diagnostics is not a last group: its click opens the next level of categories.
        ((ViewGroup) screen.findCachedView(R.id.service_groups_list).findViewById(R.id.service_groups_list_container)).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getParentFragmentManager().findFragmentById(R.id.main_fragment_container);
        RecyclerView categories = shown.requireView().findViewById(R.id.service_categories_list);
        // A RecyclerView only makes child views once it has been measured and laid out; without
        // this, getChildAt(0) below would return null.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 1000);
        assertEquals(ServiceCategoriesFragment.class, shown.getClass());
        // Diagnostics has two subgroups, Ultrasound and ECG, and Ultrasound comes first.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Ultrasound", ((TextView) categories.getChildAt(0).findViewById(R.id.service_category_item_title)).getText().toString());

        // Ultrasound is a last group: its click opens its services, loaded from the stand-in.
        categories.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment services = screen.getParentFragmentManager().findFragmentById(R.id.main_fragment_container);
        RecyclerView list = services.requireView().findViewById(R.id.services_list);
        // The adapter can be null or empty until the services have loaded, so both cases keep the
        // loop going.
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(ServicesFragment.class, services.getClass());
        assertEquals(2, list.getAdapter().getItemCount());

        // A service opens its detail screen.
        list.measure(0, 0);
        // Layout again, so the service rows exist as child views before one of them is clicked.
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = screen.getParentFragmentManager().findFragmentById(R.id.main_fragment_container);
        assertEquals("Abdominal ultrasound", ((TextView) detail.requireView().findViewById(R.id.service_detail_title)).getText().toString());
    }

    /**
     * Reads the title of every row in a group list's container, in order.
     */
    private static List<String> titles(Object list) {
        ViewGroup rows = ((ViewGroup) list).findViewById(R.id.service_groups_list_container);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.service_group_item_title)).getText().toString());
        }
        // An empty list fails here, so a list that never filled is reported as having no rows.
        assertTrue(!titles.isEmpty());
        return titles;
    }
}
