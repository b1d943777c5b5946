/*
 * Opens a healthcare document's link when the document is clicked, by handing the fragment's
 * context and the document's URL to the fragment's presenter.
 */
package app.healthcare;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareDocumentData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailFragment;

import kotlin.Unit;

public final class DocumentClickAction extends Lambda implements Function1 {
    public final HealthcareDetailFragment fragment;
    public final HealthcareDocumentData data;

    @Override
    public final Object invoke(Object obj) {
        final BasePresenter presenter = this.fragment.getPresenter();
        // requireContext throws if the fragment is no longer attached, so this action must run
        // while the fragment is attached.
        final Context requireContext = this.fragment.requireContext();
        presenter.openUrl(requireContext, this.data.getUrl());
        return Unit.INSTANCE;
    }

    public DocumentClickAction(HealthcareDetailFragment healthcareDetailFragment, HealthcareDocumentData healthcareDocumentData) {
        super(1);
        this.fragment = healthcareDetailFragment;
        this.data = healthcareDocumentData;
    }
}
