package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.privilege.StartQuestionnaireDialogFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.domain.models.VelviRelType;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnaireFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;
import stubs.backend.BackendStub;

/** The privilege programme, opened from the More tab for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeProgramTest {
    private BackendStub backend;
    private FragmentManager fragments;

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
    public void joiningAfterTheQuestionnaireShowsTheCard() {
        openProgramme();
        // Card 1001 is not a member yet: the card screen hands over to the join screen.
        PrivilegeProgramJoinFragment join = waitForScreen(PrivilegeProgramJoinFragment.class);
        waitFor(() -> join.requirePresenter().getPrivileges() != null);
        join.getCachedView(R.id.privilege_program_join_agree_checkbox).performClick();
        join.getCachedView(R.id.privilege_program_join_button).performClick();
        // The programme's questionnaire comes first: its dialog, then the questionnaire screen.
        waitFor(() -> join.getChildFragmentManager().findFragmentByTag("start_questionnaire_dialog") != null);
        StartQuestionnaireDialogFragment dialog = (StartQuestionnaireDialogFragment) join.getChildFragmentManager().findFragmentByTag("start_questionnaire_dialog");
        dialog.requireView().findViewById(R.id.start_questionnaire_button).performClick();
        QuestionnaireFragment questionnaire = waitForScreen(QuestionnaireFragment.class);
        ViewGroup answers = questionnaire.findViewCached(R.id.questionnaire_question_step).findViewById(R.id.visit_evaluation_answers_container);
        waitFor(() -> answers.getChildCount() == 2);
        answers.getChildAt(0).performClick();
        questionnaire.findViewCached(R.id.questionnaire_next_button).performClick();
        // The answers are sent and the questionnaire closes back to the join screen.
        PrivilegeProgramJoinFragment again = waitForScreen(PrivilegeProgramJoinFragment.class);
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
    }

    /** Signs in as card 1001, puts the More tab into MainActivity and taps its privilege programme. */
    private void openProgramme() {
        FragmentActivity activity = StartApp.start(backend).requireActivity();
        fragments = activity.getSupportFragmentManager();
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        MoreFragment more = new MoreFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        more.findCachedViewById(R.id.more_privilege_program).performClick();
    }

    private <T extends Fragment> T waitForScreen(Class<T> screen) {
        waitFor(() -> screen.isInstance(fragments.findFragmentById(R.id.main_fragment_container))
                && fragments.findFragmentById(R.id.main_fragment_container).getView() != null);
        return screen.cast(fragments.findFragmentById(R.id.main_fragment_container));
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }
}
