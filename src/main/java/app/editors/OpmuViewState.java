/*
 * Moxy view state for the screen. It wraps each view call in a command that records the call's
 * arguments, hands that command to the command queue together with its strategy, and then calls
 * every attached view directly. With no view attached, the call stops after queuing, and the
 * strategy decides whether the command is replayed later. The two dialog commands use
 * OneExecutionStateStrategy, while content and fullscreen progress use ReplaceSameTagStrategy.
 */
package app.editors;

import app.mvp.ReplaceSameTagStrategy;
import app.raldavex.model.OpmuState;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.fenrania.jaldenia.domain.models.RefValue;

public final class OpmuViewState extends MvpViewState<OpmuView> implements OpmuView {

    /**
     * Holds the form state given at call time, so a replay from the queue shows that same state.
     */
    public final class ShowContentCommand extends ViewCommand<OpmuView> {
        public final OpmuState content;

        public ShowContentCommand(OpmuState opmuFormData) {
            // The tag string and strategy class passed to ViewCommand decide how this command is
            // stored against earlier ones in the queue.
            super("showContent", ReplaceSameTagStrategy.class);
            this.content = opmuFormData;
        }

        @Override
        public final void apply(OpmuView opmuView) {
            opmuView.showContent(this.content);
        }
    }

    @Override
    public final void showContent(OpmuState opmuFormData) {
        ShowContentCommand showContentCommand = new ShowContentCommand(opmuFormData);
        // beforeApply runs before the view check, so the command is queued even while no view is
        // attached.
        this.viewCommands.beforeApply(showContentCommand);
        // Returning here skips afterApply, which leaves the command in the queue exactly as
        // beforeApply's strategy put it there.
        if (hasNotView()) {
            return;
        }
        Iterator<OpmuView> it = this.views.iterator();
        while (it.hasNext()) {
            // Attached views are called directly with the original arguments; the command object
            // itself is used only for the queue.
            it.next().showContent(opmuFormData);
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    /**
     * Holds the on/off flag given at call time. For example, OpmuHideFullscreenProgress passes
     * false, so a replay would hide the progress.
     */
    public final class SetFullscreenProgressCommand extends ViewCommand<OpmuView> {
        public final boolean enabled;

        public SetFullscreenProgressCommand(boolean z) {
            super("setFullscreenProgress", ReplaceSameTagStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(OpmuView opmuView) {
            opmuView.setFullscreenProgress(this.enabled);
        }
    }

    @Override
    public final void setFullscreenProgress(boolean enabled) {
        SetFullscreenProgressCommand setFullscreenProgressCommand = new SetFullscreenProgressCommand(enabled);
        this.viewCommands.beforeApply(setFullscreenProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<OpmuView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setFullscreenProgress(enabled);
        }
        this.viewCommands.afterApply(setFullscreenProgressCommand);
    }

    /**
     * Carries the offered types and the preselected value. The preselected value is null when
     * OpmuRefreshIdTypes finds no patient.
     */
    public final class ShowIdTypeDialogCommand extends ViewCommand<OpmuView> {
        public final RefValue selected;
        public final List<RefValue> types;

        public ShowIdTypeDialogCommand(List<RefValue> list, RefValue refValue) {
            // OneExecutionStateStrategy adds the command in beforeApply and removes it in
            // afterApply. A dialog shown to an attached view is therefore not shown again, while
            // one raised with no view waits in the queue.
            super("showIdTypeDialog", OneExecutionStateStrategy.class);
            this.types = list;
            this.selected = refValue;
        }

        @Override
        public final void apply(OpmuView opmuView) {
            opmuView.showIdTypeDialog(this.types, this.selected);
        }
    }

    @Override
    public final void showIdTypeDialog(List<RefValue> list, RefValue refValue) {
        ShowIdTypeDialogCommand showIdTypeDialogCommand = new ShowIdTypeDialogCommand(list, refValue);
        this.viewCommands.beforeApply(showIdTypeDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<OpmuView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showIdTypeDialog(list, refValue);
        }
        // Dropping the dialog command here keeps a later attach from opening the same dialog a
        // second time.
        this.viewCommands.afterApply(showIdTypeDialogCommand);
    }

    /**
     * Keeps the selection function together with the date, so a dialog delivered from the queue
     * reports to the same function that was given at call time.
     */
    public final class ShowDatePickerDialogCommand extends ViewCommand<OpmuView> {
        public final LocalDate date;
        public final Function1<? super LocalDate, Unit> onDateSelected;

        public ShowDatePickerDialogCommand(LocalDate localDate, Function1<? super LocalDate, Unit> function1) {
            super("showDatePickerDialog", OneExecutionStateStrategy.class);
            this.date = localDate;
            this.onDateSelected = function1;
        }

        @Override
        public final void apply(OpmuView opmuView) {
            opmuView.showDatePickerDialog(this.date, this.onDateSelected);
        }
    }

    @Override
    public final void showDatePickerDialog(LocalDate localDate, Function1<? super LocalDate, Unit> function1) {
        ShowDatePickerDialogCommand showDatePickerDialogCommand = new ShowDatePickerDialogCommand(localDate, function1);
        this.viewCommands.beforeApply(showDatePickerDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<OpmuView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showDatePickerDialog(localDate, function1);
        }
        this.viewCommands.afterApply(showDatePickerDialogCommand);
    }
}
