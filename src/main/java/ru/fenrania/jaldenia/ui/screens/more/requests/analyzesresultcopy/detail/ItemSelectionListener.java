/*
 * Multi-choice callback for AnalyzesResultCopyDetailFragment: each change of selection sends the
 * whole selected set to the presenter as a SetAnalyzesStateAction. Single picks and dismissal do
 * nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import java.util.Set;

import choicedialog.SelectionCallback;

import calraro.SetAnalyzesStateAction;

import analyzes2.AnalyzeItem;

public final class ItemSelectionListener implements SelectionCallback<AnalyzeItem> {

    public final AnalyzesResultCopyDetailFragment fragment;

    public ItemSelectionListener(AnalyzesResultCopyDetailFragment analyzesResultCopyDetailFragment) {
        this.fragment = analyzesResultCopyDetailFragment;
    }

    @Override
    public void onSelected(AnalyzeItem analyzeItem) {
    }

    @Override
    public void onSelectionsChanged(Set<? extends AnalyzeItem> set) {
        // The wildcard set is cast to Set<AnalyzeItem> because the action takes that type; an
        // empty set is forwarded as well.
        this.fragment.getPresenter().updateState(new SetAnalyzesStateAction((Set<AnalyzeItem>) set));
    }

    @Override
    public void onDismiss() {
    }
}
