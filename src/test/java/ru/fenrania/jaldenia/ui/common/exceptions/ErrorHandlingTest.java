/*
 * Checks how handlers from ErrorHandling.createHandler route a failure thrown inside a block
 * launched by launchUIWithHandler. With no callback, the error should reach
 * ConfigService.showError. A one-argument callback should receive it instead. A no-argument
 * callback should run after the error has been shown. Each test starts Koin with a recording
 * ConfigService before it runs and stops Koin after it, so the shared list holds only this test's
 * errors. failWith launches the failing block and drains the main looper, so the handler has run
 * before the assertions read what was shown.
 */
package ru.fenrania.jaldenia.ui.common.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.ConfigService;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.exceptions.ServerException;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorHandlingTest {
    /**
     * Errors that reached showError, in arrival order; index 0 belongs to the first failure passed
     * to failWith.
     */
    private final List<ErrorInfo> shown = new ArrayList<>();
    /**
     * Every throwable this test has thrown; showError records only these, so errors from another
     * test's app never enter the list.
     */
    private final Set<Throwable> raised = new HashSet<>();
    /**
     * Serves both as the scope for launched blocks and as the argument to createHandler; Moxy
     * builds its view state through the provider class at the bottom.
     */
    private final BasePresenter<MvpView> presenter = new SamplePresenter();

    @Before
    public void startKoin() {
        startKoinRecording(shown, raised);
    }

    /**
     * Starts Koin with a ConfigService that records into {@code shown} each error shown of those in
     * {@code raised}: an earlier test's app, whose calls may still end in this one, shows its own.
     */
    public static void startKoinRecording(List<ErrorInfo> shown, Set<Throwable> raised) {
        // Only showError records anything; every other ConfigService call is a no-op, because
        // these tests never read them.
        ConfigService messenger = new ConfigService() {
            @Override public void showError(ErrorInfo errorInfo, Integer msgId) { if (raised.contains(errorInfo.throwable)) shown.add(errorInfo); }
            @Override public void showErrorDialog(Integer m, String s, Integer n, int b, Function0<Unit> a) { }
            @Override public void showAlert(Integer t, String ts, Integer m, String s, Integer n, int b, Function0<Unit> a, boolean c) { }
            @Override public void showSnackbar(int m) { }
            @Override public void showReviewDialogIfNecessary(boolean u) { }
            @Override public String getInformationSigningUrl() { return ""; }
            @Override public String getPrivacyPolicyUrl() { return ""; }
        };
        // Registers messenger as the root-scope singleton for ConfigService through Koin's module
        // API, so every lookup gets this same instance.
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(ConfigService.class), null,
                (scope, params) -> messenger, Kind.Singleton, Collections.emptyList())));
        // Koin holds one global app at a time, so this start depends on stopKoin in the @After
        // method having run after the previous test.
        DefaultContextExtKt.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stopKoin() {
        // Clears the global Koin app so the next test's startKoinRecording can start its own.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Adds the failure to raised before launching so that showError accepts it. The block throws
     * it on its first step, and idling the main looper runs the queued block and its handler
     * before this method returns.
     */
    private void failWith(ErrorHandler handler, Throwable failure) {
        raised.add(failure);
        CoroutinesExtKt.launchUIWithHandler(presenter, handler, continuation -> rethrow(failure));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws any throwable, checked or not, without wrapping it: the cast to T is erased at run
     * time, so the compiler accepts the throw and the original object propagates. It returns
     * Object so the call fits as the launched block's result.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    @Test
    public void failureWithoutCallbackIsShownThroughMessenger() {
        // One handler per failure; shown keeps their order, so index 0 is the ServerException and
        // index 1 the IllegalStateException.
        failWith(ErrorHandling.createHandler(presenter), new ServerException(500, "Clinic is closed"));
        failWith(ErrorHandling.createHandler(presenter), new IllegalStateException("internal"));

        // A ServerException shows its own text with the code appended, "Clinic is closed" plus 500
        // here, and no resource id; any other exception shows only the exception_unknown string
        // resource and no text.
        assertEquals("Clinic is closed; code: 500", shown.get(0).message);
        assertNull(shown.get(0).messageRes);
        assertEquals(Integer.valueOf(R.string.exception_unknown), shown.get(1).messageRes);
        assertNull(shown.get(1).message);
    }

    @Test
    public void oneArgumentCallbackTakesErrorOverNoArgumentOneRunsAfterItIsShown() {
        Throwable failure = new IllegalStateException("boom");
        ErrorInfo[] received = new ErrorInfo[1];
        // The cast selects the one-argument overload; the callback must get an ErrorInfo holding
        // the very same throwable, and nothing may reach showError.
        failWith(ErrorHandling.createHandler(presenter, (Function1<ErrorInfo, Unit>) info -> {
            received[0] = info;
            return Unit.INSTANCE;
        }), failure);
        assertSame(failure, received[0].throwable);
        assertEquals(0, shown.size());

        // Starts at -1 so that a callback which never ran fails the check below.
        int[] shownBefore = {-1};
        // The cast selects the no-argument overload; failure is still in raised, so showError
        // records it this time.
        failWith(ErrorHandling.createHandler(presenter, (Function0<Unit>) () -> {
            shownBefore[0] = shown.size();
            return Unit.INSTANCE;
        }), failure);
        // shown was empty before this second launch, so a size of 1 seen inside the callback
        // proves the error was shown before the callback ran.
        assertEquals(1, shownBefore[0]);
    }

    /**
     * A bare presenter over MvpView, enough to act as the launch scope and the handler's owner.
     */
    public static class SamplePresenter extends BasePresenter<MvpView> {
    }

    public static class SampleViewState extends MvpViewState<MvpView> implements MvpView {
    }

    // Moxy finds a presenter's view state by this name, as for the app's presenters.
    public static class SamplePresenter$$ViewStateProvider extends ViewStateProvider {
        /**
         * Gives Moxy a fresh SampleViewState on every request.
         */
        @Override
        public MvpViewState getViewState() {
            return new SampleViewState();
        }
    }
}
