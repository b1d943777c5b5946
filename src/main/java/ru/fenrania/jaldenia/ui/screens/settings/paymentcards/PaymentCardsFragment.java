/*
 * Screen listing saved payment cards. The constructor builds the card adapter, whose remove
 * callback starts a coroutine on the presenter. PaymentCardsPresenter drives the screen through
 * the four state methods. Each of them switches the BetterViewAnimator to one child: content,
 * empty, error or loading. Views are found through findCachedView, whose cache is cleared when the
 * view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ext.CoroutinesExtKt;
import app.search.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import paymentcards.OnRemoveClickCoroutine;
import paymentcards.PaymentCardsView;
import paymentcards.RemoveCardErrorHandler;

import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import ui.adapter.ItemAdapter;

public final class PaymentCardsFragment extends BaseFragment implements PaymentCardsView {
    /**
     * Created once in the constructor, so it outlives view recreation. It is attached to the list
     * again in each onViewReady.
     */
    public final ItemAdapter<PaymentMethodData> adapter;
    /**
     * Maps a boxed view id to a view found in the current hierarchy. It is filled by
     * findCachedView and emptied in onDestroyView.
     */
    public LinkedHashMap _$_findViewCache;
    public final int layoutRes = R.layout.fragment_payment_cards;
    @InjectPresenter
    public PaymentCardsPresenter presenter;

    public PaymentCardsFragment() {
        super();
        this._$_findViewCache = new LinkedHashMap();
        // Removes the clicked card through the presenter.
        final class RemoveCardClickListener extends Lambda<Unit> implements Function2<PaymentMethodData, Integer, Unit> {
            /**
             * Declares two parameters, the card and its position.
             */
            RemoveCardClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(PaymentMethodData paymentMethodData, Integer position) {
                // Unboxes the position before calling the typed overload. A null Integer here
                // would throw NullPointerException.
                invoke(paymentMethodData, position.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(PaymentMethodData paymentMethodData, int position) {
                // Throws if the adapter passes a null card.
                Intrinsics.checkNotNullParameter(paymentMethodData, "item");
                // Read at click time, not when the adapter is built, because Moxy binds the
                // presenter after this constructor runs.
                PaymentCardsPresenter paymentCardsPresenter = PaymentCardsFragment.this.presenter;
                if (paymentCardsPresenter != null) {
                    // Removal runs as a UI coroutine owned by the presenter. Failures go to the
                    // action error handler wrapping RemoveCardErrorHandler. The position argument
                    // is not used.
                    CoroutinesExtKt.launchUIWithHandler(paymentCardsPresenter, ErrorHandling.createActionErrorHandler(paymentCardsPresenter, new RemoveCardErrorHandler(paymentCardsPresenter)), new OnRemoveClickCoroutine(paymentCardsPresenter, paymentMethodData, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
        }
        // Rows use the payment card item layout and holders from ViewHolderFactory.INSTANCE. The
        // remove listener is passed as the third argument.
        this.adapter = new ItemAdapter<>(R.layout.list_item_payment_card, ViewHolderFactory.INSTANCE, new RemoveCardClickListener());
    }

    @Override
    public void clearPendingRequests() {
        // Only empties the view lookup cache, the same as onDestroyView.
        this._$_findViewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is torn down, so a recreated view never gets views from the old
        // hierarchy.
        this._$_findViewCache.clear();
    }

    @Override
    public void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) findCachedView(R.id.payment_cards_toolbar);
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "payment_cards_toolbar");
        // After the toolbar setup, the adapter kept from construction is attached to the list. The
        // list gets a PaymentCardsLayoutManager, which does not scroll vertically.
        MainToolbar.setup(mainToolbar, null, 1, null);
        ((RecyclerView) findCachedView(R.id.payment_cards_list)).setAdapter(this.adapter);
        ((RecyclerView) findCachedView(R.id.payment_cards_list)).setLayoutManager(new PaymentCardsLayoutManager(getContext()));
    }

    /**
     * Returns the view with this id, or null when there is no root view or the id is not found.
     * Only found views are cached.
     */
    public View findCachedView(int id) {
        LinkedHashMap map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            // Null before the view exists or after it is destroyed. In that case nothing is
            // stored, so a later call searches again.
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                if (view == null) {
                    view = null;
                } else {
                    map.put(Integer.valueOf(id), view);
                }
            }
        }
        return view;
    }

    @Override
    public void setContentState(List<PaymentMethodData> list) {
        ((BetterViewAnimator) findCachedView(R.id.payment_cards_content_animator)).setVisibleChildId(((NestedScrollView) findCachedView(R.id.payment_cards_content)).getId());
        // A null list still shows the content child but leaves the adapter's items unchanged.
        if (list != null) {
            this.adapter.setItems(list);
        }
    }

    @Override
    public void showEmpty() {
        ((BetterViewAnimator) findCachedView(R.id.payment_cards_content_animator)).setVisibleChildId(((ConstraintLayout) findCachedView(R.id.payment_cards_empty)).getId());
    }

    @Override
    public void showError(ErrorInfo errorInfo, Function0<Unit> retryCallback) {
        // Both arguments are checked before any view is touched, so a null throws before the
        // screen changes.
        Intrinsics.checkNotNullParameter(errorInfo, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        ((ErrorFullScreenView) findCachedView(R.id.payment_cards_fullscreen_error)).showErrorInfo(errorInfo, retryCallback);
        ((BetterViewAnimator) findCachedView(R.id.payment_cards_content_animator)).setVisibleChildId(((ErrorFullScreenView) findCachedView(R.id.payment_cards_fullscreen_error)).getId());
    }

    /**
     * Shows the progress child by its id, leaving the error view's last contents in place.
     */
    @Override
    public void showLoading() {
        ((BetterViewAnimator) findCachedView(R.id.payment_cards_content_animator)).setVisibleChildId(((ShimmerFrameLayout) findCachedView(R.id.payment_cards_progress)).getId());
    }
}
