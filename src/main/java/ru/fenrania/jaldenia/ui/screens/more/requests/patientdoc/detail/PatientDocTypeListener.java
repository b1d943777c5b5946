package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import java.util.Set;

import patientdoc.detail.coroutines.SetDocumentTypeAction;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the document type picked in a choice dialog into the patient document detail state.
 */
public final class PatientDocTypeListener implements SelectionCallback {
    public final PatientDocDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public PatientDocTypeListener(PatientDocDetailFragment patientDocDetailFragment) {
        this.fragment = patientDocDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "type");
        // The picked string is stored as the type as it is; dismissing leaves the type unchanged.
        this.fragment.getPresenter().updateState(new SetDocumentTypeAction(str));
    }

    @Override
    public final void onSelectionsChanged(Set set) {
        // Multi-selection changes are ignored for this single-choice dialog.
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
