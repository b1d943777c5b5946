/*
 * Moxy view state for the screen. It wraps each view call in a command that keeps the call's
 * arguments, queues the command with its strategy, and then calls every attached view directly.
 * With no view attached, the call ends after queuing, and the strategy decides what is replayed on
 * attach. The loading calls inherited from CallBackStatusView are turned into progress commands,
 * so they are queued like the others.
 */
package belrolor.ui;

import app.mvp.ReplaceSameTagStrategy;
import family.model.FamilyData;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.fenrania.jaldenia.domain.models.ShortUserData;

public final class BelroLorViewState extends MvpViewState<BelroLorView> implements BelroLorView {

    /**
     * Takes no arguments; the command records only that progress was shown, under the showProgress
     * tag.
     */
    public final class ShowProgressCommand extends ViewCommand<BelroLorView> {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.showProgress();
        }
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Queued before the view check, so a call made while no view is attached is still held for
        // the next view.
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            // Returning skips afterApply; for a strategy that cleans up there, the command stays
            // queued.
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            // Every attached view is called directly, not through the command's apply.
            it.next().showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * apply calls hideProgress on the real view, whose default forwards to hideLoading unless the
     * view overrides it.
     */
    public final class HideProgressCommand extends ViewCommand<BelroLorView> {
        public HideProgressCommand() {
            super("hideProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.hideProgress();
        }
    }

    @Override
    public final void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideProgress();
        }
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * apply calls showNeedServiceContract on the real view, whose default forwards to showLoading
     * unless the view overrides it.
     */
    public final class ShowNeedServiceContractCommand extends ViewCommand<BelroLorView> {
        public ShowNeedServiceContractCommand() {
            super("showNeedServiceContract", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.showNeedServiceContract();
        }
    }

    @Override
    public final void showNeedServiceContract() {
        ShowNeedServiceContractCommand showNeedServiceContractCommand = new ShowNeedServiceContractCommand();
        this.viewCommands.beforeApply(showNeedServiceContractCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showNeedServiceContract();
        }
        this.viewCommands.afterApply(showNeedServiceContractCommand);
    }

    public final class ShowChangeNicknameDialogCommand extends ViewCommand<BelroLorView> {
        public final FamilyData member;

        public ShowChangeNicknameDialogCommand(FamilyData familyData) {
            // OneExecutionStateStrategy removes this command in afterApply, so a nickname dialog
            // shown to an attached view is not shown again. One raised with no view waits in the
            // queue.
            super("showChangeNicknameDialog", OneExecutionStateStrategy.class);
            this.member = familyData;
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.showChangeNicknameDialog(this.member);
        }
    }

    @Override
    public final void showChangeNicknameDialog(FamilyData familyData) {
        ShowChangeNicknameDialogCommand showChangeNicknameDialogCommand = new ShowChangeNicknameDialogCommand(familyData);
        this.viewCommands.beforeApply(showChangeNicknameDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showChangeNicknameDialog(familyData);
        }
        this.viewCommands.afterApply(showChangeNicknameDialogCommand);
    }

    /**
     * Keeps the callback given at call time, so a dialog delivered later from the queue still
     * reports its Boolean answer to that same function.
     */
    public final class ShowExactAlarmsRequestDialogCommand extends ViewCommand<BelroLorView> {
        public final Function1<? super Boolean, Unit> onResult;

        public ShowExactAlarmsRequestDialogCommand(Function1<? super Boolean, Unit> function1) {
            super("showExactAlarmsRequestDialog", OneExecutionStateStrategy.class);
            this.onResult = function1;
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.showExactAlarmsRequestDialog(this.onResult);
        }
    }

    @Override
    public final void showExactAlarmsRequestDialog(Function1<? super Boolean, Unit> function1) {
        ShowExactAlarmsRequestDialogCommand showExactAlarmsRequestDialogCommand = new ShowExactAlarmsRequestDialogCommand(function1);
        this.viewCommands.beforeApply(showExactAlarmsRequestDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showExactAlarmsRequestDialog(function1);
        }
        this.viewCommands.afterApply(showExactAlarmsRequestDialogCommand);
    }

    /**
     * Holds the members list given at call time.
     */
    public final class BindMembersCommand extends ViewCommand<BelroLorView> {
        public final List<FamilyData> members;

        public BindMembersCommand(List<FamilyData> list) {
            // AddToEndSingleStrategy removes queued commands of this class before appending. For
            // example, bindMembers(A) then bindMembers(B) with no view leaves only B, so an
            // attaching view is bound once, with B.
            super("bindMembers", AddToEndSingleStrategy.class);
            this.members = list;
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.bindMembers(this.members);
        }
    }

    @Override
    public final void bindMembers(List<FamilyData> list) {
        BindMembersCommand bindMembersCommand = new BindMembersCommand(list);
        this.viewCommands.beforeApply(bindMembersCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().bindMembers(list);
        }
        this.viewCommands.afterApply(bindMembersCommand);
    }

    /**
     * Holds the list for bindActivate. Like the members list, it is kept singly in the queue, so
     * only the last list given is replayed.
     */
    public final class BindActivateCommand extends ViewCommand<BelroLorView> {
        public final List<ShortUserData> members;

        public BindActivateCommand(List<ShortUserData> list) {
            super("bindActivate", AddToEndSingleStrategy.class);
            this.members = list;
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.bindActivate(this.members);
        }
    }

    @Override
    public final void bindActivate(List<ShortUserData> list) {
        BindActivateCommand bindActivateCommand = new BindActivateCommand(list);
        this.viewCommands.beforeApply(bindActivateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().bindActivate(list);
        }
        this.viewCommands.afterApply(bindActivateCommand);
    }

    /**
     * Holds the list for bindOtherGroupUsers, replayed singly in the same way as the other bind
     * lists.
     */
    public final class BindOtherGroupUsersCommand extends ViewCommand<BelroLorView> {
        public final List<ShortUserData> users;

        public BindOtherGroupUsersCommand(List<ShortUserData> list) {
            super("bindOtherGroupUsers", AddToEndSingleStrategy.class);
            this.users = list;
        }

        @Override
        public final void apply(BelroLorView belroLorView) {
            belroLorView.bindOtherGroupUsers(this.users);
        }
    }

    @Override
    public final void bindOtherGroupUsers(List<ShortUserData> list) {
        BindOtherGroupUsersCommand bindOtherGroupUsersCommand = new BindOtherGroupUsersCommand(list);
        this.viewCommands.beforeApply(bindOtherGroupUsersCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<BelroLorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().bindOtherGroupUsers(list);
        }
        this.viewCommands.afterApply(bindOtherGroupUsersCommand);
    }

    /**
     * hideLoading is not queued under its own name; it becomes a hideProgress command, so it
     * shares that tag and strategy.
     */
    @Override
    public final void hideLoading() {
        hideProgress();
    }

    /**
     * Trace: the presenter calls showLoading, this queues a ShowNeedServiceContractCommand, and
     * its apply calls the view's showNeedServiceContract. The default method there then calls the
     * view's showLoading.
     */
    @Override
    public final void showLoading() {
        showNeedServiceContract();
    }
}
