package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import app.ext.CoroutinesExtKt;

import velvirel.VelviRelView;

import app.privilege.card.VelviRelRefreshAction;
import app.privilege.card.SkipOfferedCardCoroutine;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;

public final class OfferedCardDialogListener implements VelviRelView {

    public final VelviRelFragment fragment;

    public OfferedCardDialogListener(VelviRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivateClicked() {
        this.fragment.getPresenter().onActivateOfferedCard();
    }

    /**
     * Skipping works only while the presenter holds a profile with an offered card; otherwise the
     * click does nothing, with no feedback.
     */
    @Override
    public final void onSkipClicked() {
        VelviRelPresenter presenter = this.fragment.getPresenter();
        PrivilegesData privileges = presenter.privileges;
        if (privileges != null) {
            PrivilegeProfileData profile = privileges.getProfile();
            if (profile != null) {
                VelviRelData cardData = profile.getOfferedCard();
                if (cardData != null) {
                    long id = cardData.getId();
                    // The refresh spinner turns on before the launch; the error handler built from
                    // VelviRelRefreshAction is passed alongside the skip coroutine.
                    presenter.getViewState().toggleSwipeToRefreshProgress(true);
                    CoroutinesExtKt.launchUIWithHandler(presenter,
                            presenter.launchWithErrorHandler(new VelviRelRefreshAction(presenter)),
                            new SkipOfferedCardCoroutine(presenter, id, null));
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
    }
}
