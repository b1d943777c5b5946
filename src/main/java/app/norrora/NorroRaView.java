/*
 * View contract that either receives UiServiceType items to display or shows an empty state.
 */
package app.norrora;

import java.util.List;

import app.dialog.DismissListener;

import appointments.UiServiceType;

public interface NorroRaView extends DismissListener {

	void showItems(
		List<UiServiceType> items
	);

	void showEmptyState();
}
