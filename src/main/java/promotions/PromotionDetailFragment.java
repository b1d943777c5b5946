/*
 * Shows the detail screen for one promotion. When the view is ready, it reads a PromotionData from
 * the fragment arguments, loads its image, fills the title, subtitle and description text views,
 * and gives each of the two buttons a click listener that holds the fragment and the promotion.
 * All view lookups go through findCachedView, which keeps findViewById results in viewCache. That
 * cache is emptied in onDestroyView and clearPendingRequests, so views of a destroyed layout are
 * not reused. The Router comes from the Koin container through a small Function0 wrapped at
 * construction.
 */
package promotions;

import android.content.ComponentCallbacks;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.LinkedHashMap;

import app.search.BaseFragment;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.analyzes.ItemClickListener;

import app.navigation.Router;

import images.ImageLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

import ui.widgets.DispatchingClickListener;

import app.mapper.DataMapper;

public final class PromotionDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Maps a view id to the View found in the current layout; it must be emptied whenever the
     * hierarchy is destroyed, or lookups return detached views.
     */
    public LinkedHashMap viewCache;
    /**
     * Obtained from Koin by PromotionDetailLazyDependency.
     */
    public final Lazy router;
    public final int layoutId;

    /**
     * Returns the cached view for i10, else searches the fragment's root view and caches a hit. It
     * returns null when there is no root view yet or the id is not in the layout; misses are not
     * cached, so a later call searches again.
     */
    public final View findCachedView(int i10) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i10));
        if (view2 != null) {
            view = view2;
        } else {
            view = getView();
            if (view != null) {
                view2 = view.findViewById(i10);
                if (view2 != null) {
                    linkedHashMap.put(Integer.valueOf(i10), view2);
                    view = view2;
                } else {
                    view = null;
                }
            }
        }
        return view;
    }

    @Override // app.search.BaseFragment
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    @Override // app.search.BaseFragment
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy just destroyed; clearing makes a recreated view
        // trigger fresh lookups.
        viewCache.clear();
    }

    @Override // app.search.BaseFragment
    public final void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) findCachedView(R.id.promotion_detail_toolbar);
        // findCachedView can return null, so this throws, naming the toolbar, if it is not in the
        // layout.
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "promotion_detail_toolbar");
        MainToolbar.setupNavigation$default(mainToolbar, null, 1, null);
        // The promotion must arrive under the key PROMOTION_PARAMS; requireArguments throws when
        // the fragment has no arguments, and a missing entry throws IllegalArgumentException
        // below.
        Object parcelable = requireArguments().getParcelable("PROMOTION_PARAMS");
        if (parcelable == null) {
            throw new IllegalArgumentException("promotion is required".toString());
        }
        final PromotionData promotionData = (PromotionData) parcelable;
        ImageView imageView = (ImageView) findCachedView(R.id.promotion_detail_cover);
        Intrinsics.checkNotNullExpressionValue(imageView, "promotion_detail_cover");
        ImageLoader.load(imageView, promotionData.getImage(), null);
        ((TextView) findCachedView(R.id.promotion_detail_title)).setText(promotionData.getTitle());
        ((TextView) findCachedView(R.id.promotion_detail_subtitle)).setText(promotionData.getSubtitle());
        ((TextView) findCachedView(R.id.promotion_detail_text)).setText(promotionData.getDescription());
        ((AppCompatButton) findCachedView(R.id.promotion_detail_to_info_button)).setOnClickListener(new DispatchingClickListener(this, promotionData, 9));
        ((AppCompatButton) findCachedView(R.id.promotion_detail_to_request_button)).setOnClickListener(new ItemClickListener(this, promotionData, 8));
    }

    public static final class Companion {
    }

    /** Resolves the router from the dependency container on first access. */
    public static final class PromotionDetailLazyDependency extends Lambda implements Function0 {
        /**
         * Fragment passed in as the component whose Koin container is queried.
         */
        public final ComponentCallbacks callbacks;

        @Override // functions.Function0
        public final Object invoke() {
            // Looks up Router by its Kotlin class, with no qualifier and no parameters.
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
        }

        public PromotionDetailLazyDependency(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    /**
     * Sets up the empty view cache and the router wrapper before any lifecycle callback, and fixes
     * the layout that BaseFragment reads through getLayoutId.
     */
    public PromotionDetailFragment() {
        this.viewCache = new LinkedHashMap();
        // Wraps the resolver in a kotlin.Lazy; the Router is produced by that resolver's invoke.
        this.router = DataMapper.lazyMode(new PromotionDetailLazyDependency(this));
        this.layoutId = R.layout.fragment_promotion_detail;
    }
}
