/*
 * Moxy view state for the family bottom dialog that records each FamilyView call as a command
 * before forwarding it. Each method wraps its arguments in a command, registers it with
 * viewCommands, and passes the call on to every attached view only when at least one view exists,
 * then reports completion through afterApply. bindData uses AddToEndSingleStrategy so the latest
 * list is kept and replayed to a view that attaches later. The other three calls use
 * OneExecutionStateStrategy, so each runs once instead of being replayed.
 */
package family.ui;

import java.util.Iterator;
import java.util.List;

import family.model.UiFamilyMember;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class FamilyBottomDialogViewState extends MvpViewState<FamilyView> implements FamilyView {

    /**
     * Holds the list so it can be re-applied when a view reattaches.
     */
    public final class BindDataCommand extends ViewCommand<FamilyView> {
        public final List<UiFamilyMember> families;

        public BindDataCommand(List<UiFamilyMember> list) {
            super("bindData", AddToEndSingleStrategy.class);
            this.families = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(FamilyView familyView) {
            familyView.bindData(this.families);
        }
    }

    /**
     * Carries the member and its new nickname together so both reach the view in one call.
     */
    public final class ChangeNicknameInListCommand extends ViewCommand<FamilyView> {
        public final UiFamilyMember family;
        public final String nickname;

        public ChangeNicknameInListCommand(UiFamilyMember uiFamilyMember, String str) {
            super("changeNicknameInList", OneExecutionStateStrategy.class);
            this.family = uiFamilyMember;
            this.nickname = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(FamilyView familyView) {
            familyView.changeNicknameInList(this.family, this.nickname);
        }
    }

    public final class CloseCommand extends ViewCommand<FamilyView> {
        public CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(FamilyView familyView) {
            familyView.close();
        }
    }

    public final class ShowChangeNicknameDialogCommand extends ViewCommand<FamilyView> {
        public final UiFamilyMember family;

        public ShowChangeNicknameDialogCommand(UiFamilyMember uiFamilyMember) {
            super("showChangeNicknameDialog", OneExecutionStateStrategy.class);
            this.family = uiFamilyMember;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(FamilyView familyView) {
            familyView.showChangeNicknameDialog(this.family);
        }
    }

    @Override // family.ui.FamilyView
    public final void bindData(List<UiFamilyMember> list) {
        BindDataCommand bindDataCommand = new BindDataCommand(list);
        this.viewCommands.beforeApply(bindDataCommand);
        // With no view attached the command stays registered from beforeApply and is delivered
        // later, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        // Forwards to every attached view before afterApply, so the strategy acts on the command
        // only after delivery.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((FamilyView) it.next()).bindData(list);
        }
        this.viewCommands.afterApply(bindDataCommand);
    }

    @Override // family.ui.FamilyView
    public final void changeNicknameInList(UiFamilyMember uiFamilyMember, String str) {
        ChangeNicknameInListCommand changeNicknameInListCommand = new ChangeNicknameInListCommand(uiFamilyMember, str);
        this.viewCommands.beforeApply(changeNicknameInListCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((FamilyView) it.next()).changeNicknameInList(uiFamilyMember, str);
        }
        this.viewCommands.afterApply(changeNicknameInListCommand);
    }

    @Override // family.ui.FamilyView
    public final void close() {
        // Takes no arguments, so every close command is the same.
        CloseCommand closeCommand = new CloseCommand();
        this.viewCommands.beforeApply(closeCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((FamilyView) it.next()).close();
        }
        this.viewCommands.afterApply(closeCommand);
    }

    @Override // family.ui.FamilyView
    public final void showChangeNicknameDialog(UiFamilyMember uiFamilyMember) {
        ShowChangeNicknameDialogCommand showChangeNicknameDialogCommand = new ShowChangeNicknameDialogCommand(uiFamilyMember);
        this.viewCommands.beforeApply(showChangeNicknameDialogCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((FamilyView) it.next()).showChangeNicknameDialog(uiFamilyMember);
        }
        this.viewCommands.afterApply(showChangeNicknameDialogCommand);
    }
}
