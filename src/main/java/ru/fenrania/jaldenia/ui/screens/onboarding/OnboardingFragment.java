/*
 * Shows the onboarding pages in a ViewPager2 with a scrolling dot indicator and three buttons,
 * while OnboardingPresenter makes the decisions. onViewReady wires the adapter, the page callback,
 * the indicator and the click listeners. The presenter then calls showContent, updateButtons,
 * showNextItem and requestPermission through OnboardingView. All views are fetched through
 * findView's cache, which is emptied when the view is destroyed. A granted permission result moves
 * the flow to the next page.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import app.mapper.DataMapper;

import ui.adapter.ItemAdapter;

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.click.ClickDispatcher;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import r8.DevHostClickListener;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import onboarding.OnboardingItem;
import onboarding.OnboardingView;

import app.util.result.SynchronizedLazy;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragment extends BaseFragment implements OnboardingView {
    public static final int DEFAULT_FLAG = 0;

    @InjectPresenter
    public OnboardingPresenter presenter;

    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Created on the first getValue by AdapterFactory; onViewReady and showContent share this one
     * instance, so the items set later reach the adapter the pager uses.
     */
    public final SynchronizedLazy adapter = (SynchronizedLazy) DataMapper.lazyInit(AdapterFactory.INSTANCE);

    /**
     * Set in the constructor to fragment_onboarding and returned by getLayoutId.
     */
    public final int layoutId;

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) this.findView(R.id.onboarding_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "onboarding_toolbar");
        toolbar.setupNavigation(null);
        ((ViewPager2) this.findView(R.id.onboarding_pager)).setAdapter((ItemAdapter) this.adapter.getValue());
        ((ViewPager2) this.findView(R.id.onboarding_pager)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Runs for every selected page, whether reached by swiping or by showNextItem, so the
            // buttons always match the page on screen.
            @Override
            public final void onPageSelected(int position) {
                OnboardingFragment.this.getPresenter().updatePage(position);
            }
        });
        ((ScrollingPagerIndicator) this.findView(R.id.onboarding_scrolling_pager_indicator)).attachToPager((ViewPager2) this.findView(R.id.onboarding_pager), new ViewPager2Attacher());
        ((AppCompatButton) this.findView(R.id.onboarding_next_button)).setOnClickListener(new ClickDispatcher(this, 27));
        ((AppCompatButton) this.findView(R.id.onboarding_allow_button)).setOnClickListener(new DevHostClickListener(this, 27));
        ((AppCompatButton) this.findView(R.id.onboarding_not_now_button)).setOnClickListener(new r8.ClickDispatcher(this, 28));
    }

    @Override
    public final void showContent(List<OnboardingItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ((ItemAdapter) this.adapter.getValue()).setItems(items);
        ((ScrollingPagerIndicator) this.findView(R.id.onboarding_scrolling_pager_indicator)).setVisibleDotCount(items.size() + (items.size() % 2 == 1 ? 0 : 1));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Looks a view up by id, first in viewCache and otherwise in the fragment's root view. It
     * returns null when there is no root view yet or the id is not found.
     */
    public final View findView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    // Only hits are cached, so a miss is looked up again on the next call.
                    cache.put(id, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Throws if it is read before Moxy has bound the presenter.
     */
    public final OnboardingPresenter getPresenter() {
        OnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void updateButtons(boolean showAllow) {
        AppCompatButton nextButton = (AppCompatButton) this.findView(R.id.onboarding_next_button);
        Intrinsics.checkNotNullExpressionValue(nextButton, "onboarding_next_button");
        // 0 is View.VISIBLE and 8 is View.GONE. Next shows alone when no permission is asked for,
        // and Allow and Not now show together when one is.
        nextButton.setVisibility(!showAllow ? 0 : 8);
        AppCompatButton allowButton = (AppCompatButton) this.findView(R.id.onboarding_allow_button);
        Intrinsics.checkNotNullExpressionValue(allowButton, "onboarding_allow_button");
        int allowVisibility = showAllow ? 0 : 8;
        allowButton.setVisibility(allowVisibility);
        AppCompatButton notNowButton = (AppCompatButton) this.findView(R.id.onboarding_not_now_button);
        Intrinsics.checkNotNullExpressionValue(notNowButton, "onboarding_not_now_button");
        notNowButton.setVisibility(!showAllow ? 8 : 0);
    }

    @Override
    public final void requestPermission(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        String[] permissions = new String[]{permission};

        // Exactly one permission goes out per request, and 200 is the request code that
        // onRequestPermissionsResult checks.
        this.requestPermissions(permissions, 200);
    }

    @Override
    public final void showNextItem() {
        ViewPager2 pager = (ViewPager2) this.findView(R.id.onboarding_pager);
        // Moves one page forward; the page callback above then refreshes the buttons for the new
        // page.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    public OnboardingFragment() {
        super();
        this.layoutId = R.layout.fragment_onboarding;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so a recreated view never gets stale references
        // from findView.
        this.clearPendingRequests();
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = false;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // An interrupted request can deliver empty results, which count as not granted.
            boolean isEmpty = grantResults.length == 0;

            // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, because
            // requestPermission asks for one permission.
            if (isEmpty || grantResults[0] != 0) {
                granted = false;
            } else {
                granted = true;
            }

            // On denial nothing happens and the user stays on the current page.
            if (granted) {
                this.getPresenter().onNextPage(((ViewPager2) this.findView(R.id.onboarding_pager)).getCurrentItem());
            }
        }
    }
}
