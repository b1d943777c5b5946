/*
 * Moxy view state between the presenter and the real ProfileEditView. Each method wraps its
 * arguments in a ViewCommand, registers it with the command queue under that command's strategy,
 * and then, if any views are attached, calls the same method on each of them. With no view
 * attached the call stops after registration, so the queued command is applied when a view
 * attaches. The nested command classes carry the arguments, and their apply method repeats the
 * call on a view.
 */
package app.profileedit;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;

import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profileform.ProfileEditFormState;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class ProfileEditViewState extends MvpViewState<ProfileEditView> implements ProfileEditView {

    public final class ScreenStateCommand extends ViewCommand<ProfileEditView> {
        public final ProfileEditFormState state;
        public ScreenStateCommand(ProfileEditFormState screenState) {
            // Tag and strategy mirror the annotation on ProfileEditView.showScreenState.
            super("screenState", ReplaceSameTagStrategy.class);
            this.state = screenState;
        }
        public void apply(ProfileEditView view) {
            view.showScreenState(this.state);
        }
    }

    public final class SetFullScreenProgressCommand extends ViewCommand<ProfileEditView> {
        public final boolean visible;
        public SetFullScreenProgressCommand(boolean z) {
            // AddToEndSingleStrategy drops any earlier queued command of this kind before adding
            // this one, so only the last visibility is replayed.
            super("setFullScreenProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }
        public void apply(ProfileEditView view) {
            view.setFullScreenProgress(this.visible);
        }
    }

    /**
     * The callback is stored with the list so that, if the command runs later when a view
     * attaches, the dialog still reports to the same handler.
     */
    public final class ShowIdTypeDialogCommand extends ViewCommand<ProfileEditView> {
        public final List<RefValue> list;
        public final RefValue value;
        public final Function1<? super RefValue, Unit> callback;

        public ShowIdTypeDialogCommand(List<RefValue> list, RefValue refValue, Function1<? super RefValue, Unit> function1) {
            // One-execution commands are removed from the queue once applied, so the dialog is
            // shown once.
            super("showIdTypeDialog", OneExecutionStateStrategy.class);
            this.list = list;
            this.value = refValue;
            this.callback = function1;
        }

        public void apply(ProfileEditView view) {
            view.showIdTypeDialog(this.list, this.value, this.callback);
        }
    }

    /**
     * Like ShowIdTypeDialogCommand: keeps the initial date and the callback that receives the
     * picked date.
     */
    public final class ShowDatePickerDialogCommand extends ViewCommand<ProfileEditView> {
        public final LocalDate date;
        public final Function1<? super LocalDate, Unit> callback;

        public ShowDatePickerDialogCommand(LocalDate localDate, Function1<? super LocalDate, Unit> function1) {
            super("showDatePickerDialog", OneExecutionStateStrategy.class);
            this.date = localDate;
            this.callback = function1;
        }

        public void apply(ProfileEditView view) {
            view.showDatePickerDialog(this.date, this.callback);
        }
    }

    /**
     * Has no arguments; only its one-execution strategy matters.
     */
    public final class ShowSuccessDialogCommand extends ViewCommand<ProfileEditView> {
        public ShowSuccessDialogCommand() {
            super("showSuccessDialog", OneExecutionStateStrategy.class);
        }
        public void apply(ProfileEditView view) {
            view.showSuccessDialog();
        }
    }

    @Override
    public void showScreenState(ProfileEditFormState screenState) {
        ScreenStateCommand cmd = new ScreenStateCommand(screenState);
        // Registering before the view check lets the command survive when no view is attached.
        this.viewCommands.beforeApply(cmd);
        // Without views afterApply is skipped, leaving the command queued for the next attach.
        if (hasNotView()) return;
        Iterator it = this.views.iterator();
        // Attached views get the call directly with the original arguments; apply is what replay
        // uses.
        while (it.hasNext()) {
            ((ProfileEditView) it.next()).showScreenState(screenState);
        }
        // afterApply lets the strategy prune the command once it has reached the views.
        this.viewCommands.afterApply(cmd);
    }

    @Override
    public void setFullScreenProgress(boolean z) {
        SetFullScreenProgressCommand cmd = new SetFullScreenProgressCommand(z);
        this.viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileEditView) it.next()).setFullScreenProgress(z);
        }
        this.viewCommands.afterApply(cmd);
    }

    @Override
    public void showIdTypeDialog(List<RefValue> list, RefValue refValue, Function1<? super RefValue, Unit> function1) {
        ShowIdTypeDialogCommand cmd = new ShowIdTypeDialogCommand(list, refValue, function1);
        this.viewCommands.beforeApply(cmd);
        // Same order here: register, stop if no views, call each view, then afterApply removes the
        // one-execution command.
        if (hasNotView()) return;
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileEditView) it.next()).showIdTypeDialog(list, refValue, function1);
        }
        this.viewCommands.afterApply(cmd);
    }

    @Override
    public void showDatePickerDialog(LocalDate localDate, Function1<? super LocalDate, Unit> function1) {
        ShowDatePickerDialogCommand cmd = new ShowDatePickerDialogCommand(localDate, function1);
        this.viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileEditView) it.next()).showDatePickerDialog(localDate, function1);
        }
        this.viewCommands.afterApply(cmd);
    }

    @Override
    public void showSuccessDialog() {
        ShowSuccessDialogCommand cmd = new ShowSuccessDialogCommand();
        this.viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ProfileEditView) it.next()).showSuccessDialog();
        }
        this.viewCommands.afterApply(cmd);
    }

}
