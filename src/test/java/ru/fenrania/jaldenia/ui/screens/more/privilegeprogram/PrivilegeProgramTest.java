/*
 * Robolectric tests that drive the privilege programme screens end to end against a BackendStub
 * created before each test and stopped, together with Koin, after it. Each test first signs in
 * through StartApp, which stores the FragmentManager the helpers navigate with. Screens are
 * reached by tapping through the UI, and waitForScreen polls the main container until the wanted
 * fragment has a view. joinThroughTheApp skips the questionnaire and join screens by calling the
 * app's Koin-provided services directly, so the offer and promo code tests start from a member
 * card. openProgramme and waitForScreen need signIn to have run first.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.interactors.PrivilegesInteractor;
import app.interactors.QuestionnaireHolder;
import app.privilege.StartQuestionnaireDialogFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.domain.models.VelviRelType;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodeFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer.PromotionalOfferFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnaireFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;
import stubs.backend.BackendStub;

/** The privilege programme, opened from the More tab for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeProgramTest {
    /**
     * Created afresh for every test in startBackend and handed to StartApp.signIn, so no test sees
     * data changed by another.
     */
    private BackendStub backend;
    /**
     * Set only by signIn; openProgramme and waitForScreen read it, so calling them before signIn
     * ends in a NullPointerException.
     */
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Stopping Koin's global context after each test means the next test's app start begins
        // with no registered singletons instead of reusing this test's services.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void joiningAfterTheQuestionnaireShowsTheCard() {
        signIn();
        openProgramme();
        // Card 1001 is not a member yet: the card screen hands over to the join screen.
        PrivilegeProgramJoinFragment join = waitForScreen(PrivilegeProgramJoinFragment.class);
        // The taps wait until the presenter holds the loaded privileges, so they act on loaded
        // data rather than racing the first request.
        waitFor(() -> join.requirePresenter().getPrivileges() != null);
        // The agreement checkbox is ticked before the join button is tapped, the order the join
        // screen expects.
        join.getCachedView(R.id.privilege_program_join_agree_checkbox).performClick();
        join.getCachedView(R.id.privilege_program_join_button).performClick();
        // The programme's questionnaire comes first: its dialog, then the questionnaire screen.
        waitFor(() -> join.getChildFragmentManager().findFragmentByTag("start_questionnaire_dialog") != null);
        StartQuestionnaireDialogFragment dialog = (StartQuestionnaireDialogFragment) join.getChildFragmentManager().findFragmentByTag("start_questionnaire_dialog");
        dialog.requireView().findViewById(R.id.start_questionnaire_button).performClick();
        QuestionnaireFragment questionnaire = waitForScreen(QuestionnaireFragment.class);
        ViewGroup answers = questionnaire.findViewCached(R.id.questionnaire_question_step).findViewById(R.id.visit_evaluation_answers_container);
        // The answer rows are added once the questionnaire loads, so the test waits for both
        // before tapping the first one.
        waitFor(() -> answers.getChildCount() == 2);
        answers.getChildAt(0).performClick();
        questionnaire.findViewCached(R.id.questionnaire_next_button).performClick();
        // The answers are sent and the questionnaire closes back to the join screen.
        PrivilegeProgramJoinFragment again = waitForScreen(PrivilegeProgramJoinFragment.class);
        // The second join tap is made only after the reloaded privileges list no pending
        // questionnaire ids, which shows the answers were accepted.
        waitFor(() -> {
            PrivilegesData data = again.requirePresenter().getPrivileges();
            return data != null && data.getQuestionnaireIds().isEmpty();
        });
        again.getCachedView(R.id.privilege_program_join_button).performClick();
        // Joined: the card screen shows the member's silver card.
        waitFor(() -> {
            Fragment screen = fragments.findFragmentById(R.id.main_fragment_container);
            return screen instanceof VelviRelFragment && screen.getView() != null
                    && ((VelviRel) ((VelviRelFragment) screen).findViewCached(R.id.privilege_card)).getType() == VelviRelType.SILVER;
        });
        // The join screen hands over once: the card's own refresh opens no further card screens.
        Fragment card = fragments.findFragmentById(R.id.main_fragment_container);
        // About 25 rounds of idling the main looper with a 20 ms sleep each, roughly half a
        // second, give background work time to post back; any further navigation would put a new
        // fragment in the container.
        for (int i = 0; i < 25; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Reference equality is used because a second VelviRelFragment would still pass an
        // instanceof check.
        assertTrue(card == fragments.findFragmentById(R.id.main_fragment_container));
    }

    @Test
    public void anActivatedOfferReadsBackActive() {
        // Joining beforehand makes the programme open straight on the card screen, not the join
        // screen.
        joinThroughTheApp();
        openProgramme();
        VelviRelFragment card = waitForScreen(VelviRelFragment.class);
        RecyclerView offers = (RecyclerView) card.findViewCached(R.id.privilege_card_promotional_offers_list);
        // The offers list fills asynchronously; one row is expected for this card.
        waitFor(() -> offers.getChildCount() == 1);
        // The seed offer 41 ("Free ECG") opens from its card and is activated there.
        offers.getChildAt(0).findViewById(R.id.promo_card_top).performClick();
        PromotionalOfferFragment offer = waitForScreen(PromotionalOfferFragment.class);
        offer.findViewCached(R.id.promotional_offer_activate_button).performClick();
        // The card screen (under the offer) reads the offer back as active.
        waitFor(() -> card.getPresenter().privileges.getProfile().getServices().getOffers().get(0).getActive() == 1);
    }

    @Test
    public void aPromoCodeSentToAFriendShowsAmongTheSentCodes() {
        PromoCodeFragment promo = openPromoCode();
        fillIn(promo, "Ivan Petrov", "+7 (999) 123-45-67");
        AppCompatButton activate = (AppCompatButton) promo.findCachedViewById(R.id.promo_codes_activate_button);
        // Checking that the button is enabled first makes a rejected form fail here, instead of
        // timing out while waiting for the sent list.
        assertTrue(activate.isEnabled());
        activate.performClick();
        RecyclerView sent = (RecyclerView) promo.findCachedViewById(R.id.promo_codes_sent_list);
        // The sent list is filled from the reply after activation, so the test polls for its
        // single row.
        waitFor(() -> sent.getChildCount() == 1);
        assertEquals("Ivan Petrov", ((TextView) sent.getChildAt(0).findViewById(R.id.item_promo_codes_sent_name)).getText().toString());
    }

    @Test
    public void aTooShortPhoneKeepsTheCodeUnsendable() {
        PromoCodeFragment promo = openPromoCode();
        // The phone number stops short of a full number, so the validator keeps the form invalid
        // even though the name and birthday are set.
        fillIn(promo, "Ivan Petrov", "+7 (999) 123");
        // The phone validator wants 11 digits: the activate button stays off.
        assertFalse(((AppCompatButton) promo.findCachedViewById(R.id.promo_codes_activate_button)).isEnabled());
    }

    /** A joined card's promo code for a relative, opened from the card screen's promo codes. */
    private PromoCodeFragment openPromoCode() {
        // The promo codes list appears only on a member's card, so the card joins first.
        joinThroughTheApp();
        openProgramme();
        VelviRelFragment card = waitForScreen(VelviRelFragment.class);
        RecyclerView codes = (RecyclerView) card.findViewCached(R.id.privilege_card_promo_codes_list);
        waitFor(() -> codes.getChildCount() == 1);
        codes.getChildAt(0).findViewById(R.id.promo_card_top).performClick();
        return waitForScreen(PromoCodeFragment.class);
    }

    /** Types the friend's name and phone and picks 12 April 1990 as the birthday in its date dialog. */
    private static void fillIn(PromoCodeFragment promo, String name, String phone) {
        ((MainEditText) promo.findCachedViewById(R.id.promo_codes_full_name)).setText(name);
        ((MainEditText) promo.findCachedViewById(R.id.promo_codes_phone_number)).setText(phone);
        // The birthday field is a compound view: the click goes to its inner edit_text, which
        // opens a DatePickerDialog that ShadowDialog then hands back as the latest dialog.
        promo.findCachedViewById(R.id.promo_codes_birthday).findViewById(R.id.edit_text).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 3 is passed for the fourth month.
        dialog.updateDate(1990, 3, 12);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's callback and the field update before the helper
        // returns; the activate button's enabled state is read right afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and signs in as card 1001. */
    private void signIn() {
        // StartApp.signIn returns the activity's FragmentManager that all the other helpers use.
        fragments = StartApp.signIn(backend);
    }

    /** Card 1001 answers the programme's questionnaire and joins, through the app's own services. */
    private void joinThroughTheApp() {
        signIn();
        // Koin resolves the same instances the running app uses, so this must follow signIn, which
        // starts the app and its Koin context.
        QuestionnaireHolder questions = KoinJavaComponent.get(QuestionnaireHolder.class);
        PrivilegesInteractor privileges = KoinJavaComponent.get(PrivilegesInteractor.class);
        try {
            // runBlocking bridges Java to the suspend function: the lambda receives the
            // continuation and passes it on as the last argument. The answers go first because in
            // the UI flow the questionnaire comes before joining.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> questions.questionnaireRepository.sendAnswers(null, List.of(211L), "", c));
            // The join runs on the IO dispatcher and completes before the method returns, so
            // openProgramme then sees a member card.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> privileges.acceptPrivilegeProgram(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Puts the More tab into MainActivity (signed in as card 1001) and taps its privilege programme. */
    private void openProgramme() {
        MoreFragment more = new MoreFragment();
        // commitNow performs the replacement synchronously, and the idle call that follows runs
        // work posted by the More screen before its row is tapped.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        more.findCachedViewById(R.id.more_privilege_program).performClick();
    }

    /**
     * Waits until the main container holds a fragment of the given class whose view has been
     * created, then returns it cast to that class. Checking the view matters because callers look
     * up child views straight away; for example, a VelviRelFragment still being created passes the
     * class check but has no view yet.
     */
    private <T extends Fragment> T waitForScreen(Class<T> screen) {
        waitFor(() -> screen.isInstance(fragments.findFragmentById(R.id.main_fragment_container))
                && fragments.findFragmentById(R.id.main_fragment_container).getView() != null);
        return screen.cast(fragments.findFragmentById(R.id.main_fragment_container));
    }
}
