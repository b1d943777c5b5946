/*
 * A BaseView whose refresh runs the inherited refresh only when refreshEnabled is true; the field
 * starts false.
 */
package ui.widget;

import android.content.Context;

import views.BaseView;

public final class ConditionalView extends BaseView {
	public boolean refreshEnabled;

	@Override
	public final void refresh() {
		if(this.refreshEnabled) {
			super.refresh();
		}
	}

	public ConditionalView(Context context) {
		super(context);
	}
}
