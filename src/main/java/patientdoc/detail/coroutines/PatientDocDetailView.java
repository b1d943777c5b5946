/*
 * View contract for the patient document detail screen, driven through Moxy. The dialogs and the
 * file download are marked OneExecution so each call is delivered once, while showContent and
 * showSuccess use the app's ReplaceSameTagStrategy.
 */
package patientdoc.detail.coroutines;

import java.time.LocalDate;
import java.util.List;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import app.mvp.ReplaceSameTagStrategy;
import patientdoc.PatientDocDetailState;

public interface PatientDocDetailView extends MvpView {

    @OneExecution
    void showFilePickerDialog();

    @OneExecution
    void downloadFile(String fileUrl,
                      String filename);

    /**
     * The whole screen state is passed in one call, so the view redraws from a single
     * PatientDocDetailState object.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(PatientDocDetailState content);

    @OneExecution
    void showDocumentTypeDialog(List<String> types,
                                String selected);

    @OneExecution
    void showConfirmDeleteDialog();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess(String message);

    @OneExecution
    void showDatePickerDialog(LocalDate date);
}
