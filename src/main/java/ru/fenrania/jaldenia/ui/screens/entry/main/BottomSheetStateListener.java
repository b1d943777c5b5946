/*
 * Forwards the user's answer in the location-permission dialog to the entry fragment's presenter.
 * Allow reports true, deny reports false, and dismissing the dialog reports nothing.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import app.dialog.PermissionRequestListener;

public final class BottomSheetStateListener implements PermissionRequestListener {
	@Override
	public final void onAllowClicked() {
		fragment.getPresenter().onLocationPermissionResult(true);
	}

	@Override
	public final void onDenyClicked() {
		fragment.getPresenter().onLocationPermissionResult(false);
	}

	@Override
	public final void onDismiss() {
	}

	public BottomSheetStateListener(EntryFragment fragment) {
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
