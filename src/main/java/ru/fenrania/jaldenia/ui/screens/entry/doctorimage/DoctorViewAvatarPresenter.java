/*
 * Presenter for the doctor avatar screen: when its first view attaches, it asks the view state to
 * show the image URL held in the params passed to the constructor.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorimage;

import avatar.AvatarView;

import app.model.avatar.DoctorAvatarParams;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class DoctorViewAvatarPresenter extends BasePresenter<AvatarView> {

	public final DoctorAvatarParams params;

	public DoctorViewAvatarPresenter(DoctorAvatarParams params) {
		this.params = params;
	}

	@Override
	public final void onFirstViewAttach() {
		super.onFirstViewAttach();
		getViewState().showAvatar(params.imageUrl);
	}
}
