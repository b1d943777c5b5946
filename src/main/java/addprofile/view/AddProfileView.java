/*
 * Declares the add-profile screen calls as a Moxy view; each annotation picks how that call is
 * kept for replay when a view attaches.
 */
package addprofile.view;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface AddProfileView extends MvpView {
	/**
	 * Show and hide share the progressVisibility tag, so ReplaceSameTagStrategy receives both
	 * under one key; the alert pair does the same with its own tag.
	 */
	@StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
	void showProgress();

	@StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
	void hideProgress();

	@AddToEndSingle
	void setNextButtonEnabled(boolean isEnabled);

	@StateStrategyType(tag = "cardNotExistAlertVisibility", value = ReplaceSameTagStrategy.class)
	void hideCardNotExistAlert();

	@StateStrategyType(tag = "cardNotExistAlertVisibility", value = ReplaceSameTagStrategy.class)
	void showCardNotExistAlert();
}
