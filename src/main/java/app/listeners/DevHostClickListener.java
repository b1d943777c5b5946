/*
 * A single click listener type serving two screens, branching on kind. The target is cast to the
 * fragment that kind belongs to before its presenter is called.
 */
package app.listeners;

import android.view.View;

import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.ui.screens.debug.DebugFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.QuestionnaireFragment;

/**
 * Click listener whose kind picks the action on its target: 16 switches the debug screen to the
 * development host (ClickDispatcher's case 16 is the production one); 25 is the questionnaire's
 * next button.
 */
public final class DevHostClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DevHostClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 16 and 25 are ignored.
        switch (kind) {
            case 16: {
                DebugFragment debugFragment = (DebugFragment) target;
                // Only the host type is passed; what switching changes is up to the presenter.
                debugFragment.getPresenter().switchHost(HostType.DEV);
                return;
            }
            case 25: {
                // The questionnaire's next button: the next step.
                QuestionnaireFragment fragment = (QuestionnaireFragment) target;
                // True is the argument the presenter takes for this step.
                fragment.requirePresenter().applyEvaluation(true);
                return;
            }
        }
    }
}
