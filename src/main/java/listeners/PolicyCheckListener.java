/*
 * Pushes a checkbox's new value into a screen presenter's state: kind picks the screen, owner is
 * cast to it, and the value is wrapped in an update for updateState.
 */
package listeners;

import android.widget.CompoundButton;

import app.search.BaseFragment;

import terminate.contract.ConsentUpdater;

import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;

/** Forwards a policy checkbox change to the screen selected by kind: 4 contract termination. */
public final class PolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment owner;
    public final int kind;

    public PolicyCheckListener(BaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // For this kind, owner must be a TerminateContractDetailFragment, or the cast throws
            // ClassCastException.
            case 4:
                ((TerminateContractDetailFragment) owner).getPresenter().updateState(new ConsentUpdater(isChecked));
                return;
            // Every other kind leaves the change unhandled.
            default:
                return;
        }
    }
}
