/*
 * Moxy view state for PromotionsView. Every view method wraps its arguments in a ViewCommand and
 * registers it with viewCommands through beforeApply. It then forwards the call to each attached
 * view and, only when at least one view is attached, calls afterApply. Each command's tag and
 * strategy class decide how it is kept for views that attach later, and its apply replays the call
 * on such a view.
 */
package promotions;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.jetbrains.annotations.NotNull;

import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.PromotionFilters;

public final class PromotionsViewState extends MvpViewState<PromotionsView> implements PromotionsView {

    /**
     * Holds the list for a later setContentState replay; it shares ReplaceSameTagStrategy with the
     * loading and error commands, each under its own tag.
     */
    public final class SetContentStateCommand extends ViewCommand {
        @NotNull
        public final List<PromotionData> data;

        public SetContentStateCommand(@NotNull List<PromotionData> list) {
            super("setContentState", ReplaceSameTagStrategy.class);
            this.data = list;
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).setContentState(this.data);
        }
    }

    public final class SetLoadingStateCommand extends ViewCommand {
        public SetLoadingStateCommand() {
            // The tag is setLoadingState while the view method is showLoadingState; the strategy
            // goes by the tag, not by the method name.
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).showLoadingState();
        }
    }

    public final class SetErrorStateCommand extends ViewCommand {
        @NotNull
        public final ErrorInfo error;
        @NotNull
        public final Function0<Unit> retry;

        public SetErrorStateCommand(@NotNull ErrorInfo errorInfo, @NotNull Function0<Unit> function0) {
            // Keeps the retry callback together with the error, so a view that attaches later gets
            // the same retry action.
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.retry = function0;
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).showErrorState(this.error, this.retry);
        }
    }

    public final class SetActiveFiltersCommand extends ViewCommand {
        @NotNull
        public final PromotionFilters filters;

        public SetActiveFiltersCommand(@NotNull PromotionFilters promotionFilters) {
            // AddToEndSingleStrategy keeps only the newest command of this kind, so a reattached
            // view sees just the current filters.
            super("setActiveFilters", AddToEndSingleStrategy.class);
            this.filters = promotionFilters;
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).setActiveFilters(this.filters);
        }
    }

    public final class ShowSelectGenderDialogCommand extends ViewCommand {
        @NotNull
        public final List<PromotionFilterValue> genders;

        public ShowSelectGenderDialogCommand(@NotNull List<PromotionFilterValue> list) {
            // OneExecutionStateStrategy keeps the command only until a view has received it, so
            // the dialog is not shown again after the view is recreated.
            super("showSelectGenderDialog", OneExecutionStateStrategy.class);
            this.genders = list;
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).showSelectGenderDialog(this.genders);
        }
    }

    public final class ShowSelectReferralDialogCommand extends ViewCommand {
        @NotNull
        public final List<PromotionFilterValue> referrals;

        public ShowSelectReferralDialogCommand(@NotNull List<PromotionFilterValue> list) {
            // Same one-shot handling as the gender dialog.
            super("showSelectReferralDialog", OneExecutionStateStrategy.class);
            this.referrals = list;
        }

        @Override
        public final void apply(@NotNull MvpView view) {
            ((PromotionsView) view).showSelectReferralDialog(this.referrals);
        }
    }

    @Override
    public final void showSelectGenderDialog(@NotNull List<PromotionFilterValue> list) {
        ShowSelectGenderDialogCommand showSelectGenderDialogCommand = new ShowSelectGenderDialogCommand(list);
        // beforeApply queues the one-shot command; it stays queued until afterApply runs, so a
        // dialog requested while no view is attached is shown on the next attach.
        this.viewCommands.beforeApply(showSelectGenderDialogCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                promotionsView.showSelectGenderDialog(list);
            }
            // Reached only after delivery to attached views; this is the point where the strategy
            // drops the delivered command.
            this.viewCommands.afterApply(showSelectGenderDialogCommand);
        }
    }

    @Override
    public final void showSelectReferralDialog(@NotNull List<PromotionFilterValue> list) {
        ShowSelectReferralDialogCommand showSelectReferralDialogCommand = new ShowSelectReferralDialogCommand(list);
        this.viewCommands.beforeApply(showSelectReferralDialogCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                promotionsView.showSelectReferralDialog(list);
            }
            this.viewCommands.afterApply(showSelectReferralDialogCommand);
        }
    }

    @Override
    public final void setActiveFilters(@NotNull PromotionFilters promotionFilters) {
        SetActiveFiltersCommand setActiveFiltersCommand = new SetActiveFiltersCommand(promotionFilters);
        // Any earlier filters command is superseded here, whether or not a view is attached.
        this.viewCommands.beforeApply(setActiveFiltersCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                promotionsView.setActiveFilters(promotionFilters);
            }
            this.viewCommands.afterApply(setActiveFiltersCommand);
        }
    }

    @Override
    public final void showLoadingState() {
        SetLoadingStateCommand setLoadingStateCommand = new SetLoadingStateCommand();
        this.viewCommands.beforeApply(setLoadingStateCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                promotionsView.showLoadingState();
            }
            this.viewCommands.afterApply(setLoadingStateCommand);
        }
    }

    @Override
    public final void showErrorState(@NotNull ErrorInfo errorInfo, @NotNull Function0<Unit> function0) {
        SetErrorStateCommand setErrorStateCommand = new SetErrorStateCommand(errorInfo, function0);
        // Stored before delivery, so an error raised while the screen is detached still appears
        // with its retry once a view attaches.
        this.viewCommands.beforeApply(setErrorStateCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                // Attached views get the same function0 that is stored in the command, so retry
                // behaves alike whether delivered now or replayed.
                promotionsView.showErrorState(errorInfo, function0);
            }
            this.viewCommands.afterApply(setErrorStateCommand);
        }
    }

    @Override
    public final void setContentState(@NotNull List<PromotionData> list) {
        SetContentStateCommand setContentStateCommand = new SetContentStateCommand(list);
        // This command and the loading and error commands all use ReplaceSameTagStrategy under
        // different tags.
        this.viewCommands.beforeApply(setContentStateCommand);
        if (!hasNotView()) {
            for (PromotionsView promotionsView : views) {
                // Every attached view receives the same list instance that is stored for replay.
                promotionsView.setContentState(list);
            }
            this.viewCommands.afterApply(setContentStateCommand);
        }
    }
}
