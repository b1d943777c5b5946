/*
 * Moxy view contract for the profile edit screen; each method's strategy annotation decides what
 * the generated view state replays to a view that attaches.
 */
package app.profileedit;

import java.time.LocalDate;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.RefValue;

public interface ProfileEditView extends MvpView {
    @StateStrategyType(tag = "screenState", value = ReplaceSameTagStrategy.class)
    void showScreenState(ProfileEditFormState screenState);

    /**
     * Only the latest progress call is kept, so a reattached view gets the last visibility.
     */
    @AddToEndSingle
    void setFullScreenProgress(boolean z);

    /**
     * Runs once and is not replayed; the Function1 delivers the user's choice back.
     */
    @OneExecution
    void showIdTypeDialog(List<RefValue> refValues, RefValue refValue, Function1<? super RefValue, Unit> function1);

    @OneExecution
    void showDatePickerDialog(LocalDate localDate, Function1<? super LocalDate, Unit> function1);

    @OneExecution
    void showSuccessDialog();
}
