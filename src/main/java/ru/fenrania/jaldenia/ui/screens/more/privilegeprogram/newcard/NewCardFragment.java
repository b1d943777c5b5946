/*
 * Shows a newly issued privilege card with its card view, alert title and description, a progress
 * overlay and a next button, all driven by the Moxy-injected NewCardPresenter built from the
 * fragment's card arguments. onViewReady registers a back-press handler and the next-button click,
 * both bound to the presenter, and the presenter then pushes data back through bindData and
 * toggleProgressVisibility. Views are found through getCachedView, whose cache is emptied in
 * onDestroyView and clearPendingRequests.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

import app.search.BaseFragment;
import app.privilege.mvp.VelviRelView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BackPressHelper;
import app.ui.ViewUtils;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;
import ru.fenrania.fdocmob.R;

public final class NewCardFragment extends BaseFragment implements VelviRelView {

    public static final Companion companion = new Companion();

    @InjectPresenter
    public NewCardPresenter presenter;

    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutRes = R.layout.fragment_new_card;

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewReady() {
        // The presenter must be bound before the view is ready; an unset field throws an exception
        // naming "presenter".
        final NewCardPresenter presenter1 = presenter;
		if(presenter1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}{
			// The back press goes to the presenter through BackClickFunction, with this fragment
			// as the callback's owner.
			BackPressHelper.addBackPressCallback(this, new BackClickFunction(presenter1));
			final AppCompatButton button = (AppCompatButton) getCachedView(R.id.new_card_next_button);
			Intrinsics.checkNotNullExpressionValue(button, "new_card_next_button");
			final NewCardPresenter presenter2 = presenter;

			if(presenter2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("presenter");
			}else{
				ViewUtils.setOnClickAction(button, new NextButtonClickFunction(presenter2));
			}
		}

    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final void bindData(final VelviRelData cardData) {
        // Requires the view to exist, because getCachedView returns null while there is no root
        // view.
        Intrinsics.checkNotNullParameter(cardData, "data");
        ((VelviRel) getCachedView(R.id.new_card_card)).setType(cardData.getCardType());
        ((TextView) getCachedView(R.id.new_card_title)).setText(cardData.getAlertTitle());
        ((TextView) getCachedView(R.id.new_card_description)).setText(cardData.getAlertDescription());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void toggleProgressVisibility(final boolean visible) {
        final ProgressOverlay overlay = (ProgressOverlay) getCachedView(R.id.new_card_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "new_card_progress");
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

	/**
	 * Checks the cache first, then searches the root view; only found views are stored, so an id
	 * that is missing or looked up before the view exists yields null and is searched again on the
	 * next call.
	 */
	public final View getCachedView(final int viewId) {
		var view = viewCache.get(viewId);

		if(view == null) {
			var root = getView();

			if(root == null) {
				view =  null;
			}else{
				root = root.findViewById(viewId);
				view = null;
				if(root != null) {
					viewCache.put(viewId, root);
					view = root;
				}
			}
		}
		return view;
	}

    public static final class Companion {
        private Companion() {
        }
    }
}
