/*
 * Shows a single promotional offer. The presenter pushes the offer through bindData, which fills
 * the image, the counter of remaining promo codes, the name and the optional text blocks, and
 * shows the activate button only while unactivated codes remain. onViewReady sets up the toolbar
 * and puts a blocking click listener on the activate button; its handler starts
 * ActivateOfferAction through launchUIWithHandler on the presenter. Every view is looked up
 * through findViewCached, which memoizes findViewById results in viewCache. That cache is emptied
 * in onDestroyView and clearPendingRequests, so views from a destroyed hierarchy are not reused.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import images.ImageLoader;
import app.privilege.viewstate.ActivateOfferAction;
import app.privilege.viewstate.InvokeThenUnit;
import app.privilege.viewstate.PrivilegeView;
import app.search.BaseFragment;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesDataKt;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

public final class PromotionalOfferFragment extends BaseFragment implements PrivilegeView {
    public static final Companion Companion = new Companion();
    /**
     * Filled in by the generated presenter binder; reading it before injection leads to the
     * uninitialized-property exception in the click handler.
     */
    @InjectPresenter
    public PromotionalOfferPresenter presenter;
    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    public final int layoutId;
    /**
     * Raw map from a boxed view id to the View found for it in the current view hierarchy.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class Companion {
    }

    @Override
    public final void clearPendingRequests() {
        // Here this only drops the cached views.
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) findViewCached(R.id.promotional_offer_toolbar);
        // findViewCached can return null; these checks throw with the view's name at once instead
        // of failing later on a null view.
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "promotional_offer_toolbar");
        // Kotlin default-argument call: mask 1 marks the single optional parameter as defaulted,
        // so the null passed for it is a placeholder.
        MainToolbar.setup$default(mainToolbar, null, 1, null);
        AppCompatButton appCompatButton = (AppCompatButton) findViewCached(R.id.promotional_offer_activate_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "promotional_offer_activate_button");
        // The blocking listener hands UnblockClickHandler an unblock callback, which the handler
        // passes on to the activation code.
        ViewUtils.setOnBlockingClickListener(appCompatButton, new UnblockClickHandler());
    }

    public PromotionalOfferFragment() {
        this.layoutId = R.layout.fragment_promotional_offer;
    }

    // Activates the offer; the button is unblocked again if the request fails
    public final class UnblockClickHandler extends Lambda<Unit> implements Function1<Function0<? extends Unit>, Unit> {

        public UnblockClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Function0<? extends Unit> function0) {
            handleClick((Function0<Unit>) function0);
            return Unit.INSTANCE;
        }

        public final void handleClick(final Function0<Unit> unblockCallback) {
            Intrinsics.checkNotNullParameter(unblockCallback, "unblockCallback");
            PromotionalOfferPresenter promotionalOfferPresenter = PromotionalOfferFragment.this.presenter;
            if (promotionalOfferPresenter != null) {
                // The unblock callback is wrapped in InvokeThenUnit as the error handler's action
                // and is also given to ActivateOfferAction.
                CoroutinesExtKt.launchUIWithHandler(promotionalOfferPresenter, ErrorHandling.createHandler(promotionalOfferPresenter, new InvokeThenUnit(unblockCallback)), new ActivateOfferAction(promotionalOfferPresenter, unblockCallback, null));
            } else {
                // Reached only if the button is clicked before Moxy injects the presenter; the
                // throw null after it is never reached because the call above always throws.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    @Override
    public final void bindData(PrivilegeProgramActionServiceData offer) {
        // If offer is null, this throws and reports the parameter under the name "data".
        Intrinsics.checkNotNullParameter(offer, "data");
        ImageView imageView = (ImageView) findViewCached(R.id.promotional_offer_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "promotional_offer_image");
        ImageLoader.load(imageView, offer.getIconUrl(), null);
        ((TextView) findViewCached(R.id.promotional_offer_count)).setText(String.valueOf(PrivilegesDataKt.promoCodesLeft(offer)));
        // A count above 0, for example 3, gets the regular counter background and white text; a
        // count of 0 or below gets the zero background and the casper color.
        if (PrivilegesDataKt.promoCodesLeft(offer) > 0) {
            TextView countView = (TextView) findViewCached(R.id.promotional_offer_count);
            Context context = getContext();
            // When the fragment is detached, getContext returns null and the background is cleared
            // to null.
            countView.setBackground(context != null ? ContextExtensionsKt.getDrawable(context, R.drawable.bg_promotional_counter) : null);
            // If the color lookup returns null, the text color is left as it was.
            Integer colorOrNull2 = ContextExtensionsKt.getColorOrNull(getContext(), android.R.color.white);
            if (colorOrNull2 != null) {
                TextView textView = (TextView) findViewCached(R.id.promotional_offer_count);
                Intrinsics.checkNotNullExpressionValue(textView, "promotional_offer_count");
                textView.setTextColor(colorOrNull2.intValue());
            }
        } else {
            TextView countView = (TextView) findViewCached(R.id.promotional_offer_count);
            Context context = getContext();
            countView.setBackground(context != null ? ContextExtensionsKt.getDrawable(context, R.drawable.bg_promotional_counter_zero) : null);
            Integer colorOrNull3 = ContextExtensionsKt.getColorOrNull(getContext(), R.color.casper);
            if (colorOrNull3 != null) {
                TextView textView2 = (TextView) findViewCached(R.id.promotional_offer_count);
                Intrinsics.checkNotNullExpressionValue(textView2, "promotional_offer_count");
                textView2.setTextColor(colorOrNull3.intValue());
            }
        }
        ((TextView) findViewCached(R.id.promotional_offer_name)).setText(offer.getName());
        TextView textView3 = (TextView) findViewCached(R.id.promotional_offer_expire);
        Intrinsics.checkNotNullExpressionValue(textView3, "bindData$lambda$1");
        String expireText = offer.getExpireText();
        // 0 and 8 are View.VISIBLE and View.GONE. The expire line is hidden when the offer has no
        // expire text, and setText below still runs with null.
        textView3.setVisibility(expireText != null ? 0 : 8);
        textView3.setText(offer.getExpireText());
        TextView textView4 = (TextView) findViewCached(R.id.promotional_offer_description);
        Intrinsics.checkNotNullExpressionValue(textView4, "bindData$lambda$2");
        // Same rule for the description: it is GONE when null and VISIBLE otherwise.
        textView4.setVisibility(offer.getDescription() != null ? 0 : 8);
        textView4.setText(offer.getDescription());
        TextView textView5 = (TextView) findViewCached(R.id.promotional_offer_warning);
        Intrinsics.checkNotNullExpressionValue(textView5, "bindData$lambda$3");
        textView5.setVisibility(offer.getWarning() != null ? 0 : 8);
        textView5.setText(offer.getWarning());
        TextView textView6 = (TextView) findViewCached(R.id.promotional_offer_info);
        Intrinsics.checkNotNullExpressionValue(textView6, "bindData$lambda$4");
        // Same rule written with the condition inverted: a null info gives 8 (GONE).
        textView6.setVisibility(offer.getInfo() == null ? 8 : 0);
        textView6.setText(offer.getInfo());
        AppCompatButton appCompatButton = (AppCompatButton) findViewCached(R.id.promotional_offer_activate_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "promotional_offer_activate_button");
        // The activate button is shown only while haveUnactivated is true for this offer;
        // otherwise it is GONE.
        appCompatButton.setVisibility(PrivilegesDataKt.haveUnactivated(offer) ? 0 : 8);
    }

    public final View findViewCached(int i) {
        // A cache hit returns the stored view without checking the current getView, which is why
        // the cache has to be cleared whenever the view is destroyed.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view hierarchy yet or an unknown id, it returns null without caching, so a
            // later call tries the lookup again.
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases views from the destroyed hierarchy so lookups after the view is recreated find
        // the new views.
        this.viewCache.clear();
    }
}
