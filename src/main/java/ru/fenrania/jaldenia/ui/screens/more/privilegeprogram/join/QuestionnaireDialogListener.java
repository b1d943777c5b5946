/*
 * Receives the start-questionnaire dialog's callbacks for the join screen: dismissDialog sends the
 * user to the questionnaire screen with the privileges' questionnaire ids, while onDismiss does
 * nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join;

import app.navigation.ServiceSelectionScreen;
import app.privilege.StartQuestionnaireDialogView;
import app.navigation.NavigationCommand;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.PrivilegesData;

    public final class QuestionnaireDialogListener implements StartQuestionnaireDialogView {

        public final PrivilegeProgramJoinFragment fragment;

        public QuestionnaireDialogListener(final PrivilegeProgramJoinFragment fragment) {
            this.fragment = fragment;
        }

		@Override
        public final void onDismiss() {
        }

        @Override
        public final void dismissDialog() {
            // Navigation happens only when both the presenter's privileges and their questionnaire
            // id list are non-null; otherwise the callback ends with no further step.
            final PrivilegeProgramJoinPresenter privilegeProgramJoinPresenter = fragment.requirePresenter();

			final PrivilegesData privilegesData = privilegeProgramJoinPresenter.getPrivileges();
            if(privilegesData != null) {
				final List<Long> questionnaireIds = privilegesData.getQuestionnaireIds();
				if(questionnaireIds != null) {
					// The presenter's router performs the move, wrapping the id list in a
					// ServiceSelectionScreen under the "Questionnaire" command.
					privilegeProgramJoinPresenter.getRouter().navigateTo(new NavigationCommand("Questionnaire", new ServiceSelectionScreen(questionnaireIds, 1), true));
				}
            }
        }
    }
