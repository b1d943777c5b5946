/*
 * Tests HomePresenter's refresh decision and the end of its spinner without any fragment. attach
 * hands the presenter an anonymous HomeView that records each toggleSwipeRefreshProgress value in
 * spinner. Refreshes are counted by a subscriber registered on SectionTrackerBase during setup.
 * The first test expects one refresh on a fresh start and a final false once every
 * SectionCompletionTracker section is marked done. The second seeds the cache timestamp with the
 * current time and expects no refresh.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import app.checklist.SectionCompletionTracker;
import app.checklist.SectionTrackerBase;
import app.home2.HomeView;
import app.interactors.HomeInteractor;
import app.storage.HostStorageRepository;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendStub;

/** The home screen's refresh: on first attach unless the cache is under 15 minutes old; its end. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    private BackendStub backend;
    /**
     * Each spinner state the presenter shows, in order; the last entry is the current state.
     */
    private final List<Boolean> spinner = new ArrayList<>();
    private int refreshes;
    /** Moxy's view state holds its views weakly: the test keeps the view, or a GC drops it. */
    private HomeView view;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        // The host is pointed at the stub before any presenter is built, so the presenter's
        // requests go there.
        KoinJavaComponent.<HostStorageRepository>get(HostStorageRepository.class).setHost(backend.baseUrl());
        KoinJavaComponent.<SectionTrackerBase>get(SectionTrackerBase.class).subscribe("test", unit -> refreshes++);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFreshStartRefreshesAndAllSectionsDoneEndIt() {
        attach(new HomePresenter());
        assertEquals(1, refreshes);
        SectionCompletionTracker sections = KoinJavaComponent.get(SectionCompletionTracker.class);
        for (SectionCompletionTracker.Section section : SectionCompletionTracker.Section.values()) {
            sections.markCompleted(section);
        }
        // The sections' completion reaches the presenter through a flow: wait (up to 5 s) for it.
        for (int i = 0; i < 1000 && (spinner.isEmpty() || spinner.get(spinner.size() - 1)); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // If the loop ran out, the last value is still true and this fails; if nothing was ever
        // recorded, get throws.
        assertEquals(Boolean.FALSE, spinner.get(spinner.size() - 1));
        // The finished refresh must have written the cache timestamp, the same store the second
        // test fills in by hand.
        assertNotNull(KoinJavaComponent.<HomeInteractor>get(HomeInteractor.class).lastCacheUpdateMsStorage.get());
    }

    @Test
    public void aCacheUnder15MinutesOldIsKept() {
        // A timestamp of the current moment falls well inside the 15-minute window, so attaching
        // must not trigger a refresh.
        KoinJavaComponent.<HomeInteractor>get(HomeInteractor.class).lastCacheUpdateMsStorage.set(Instant.now().toEpochMilli());
        attach(new HomePresenter());
        assertEquals(0, refreshes);
    }

    private void attach(HomePresenter presenter) {
        view = new HomeView() {
            @Override
            public void requestNotificationPermission() {
            }

            @Override
            public void toggleSwipeRefreshProgress(boolean isVisible) {
                spinner.add(isVisible);
            }
        };
        // attachView runs the presenter's first-attach logic; idling the main looper runs what it
        // posted, so refreshes is final by the time attach returns.
        presenter.attachView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
