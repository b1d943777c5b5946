/*
 * Shows the about-app screen: once the view is ready it sets up the toolbar, fills in the version
 * text and wires three buttons that each open a URL through the presenter. The version name and
 * two of the URLs come from a Koin-provided DeviceInteractor and ConfigService, held in two Lazy
 * fields and read through getValue when used. Views are found through findViewCached, whose map is
 * emptied in onDestroyView and clearPendingRequests so a recreated view hierarchy is looked up
 * afresh.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.config.ConfigService;
import app.search.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import app.interactors.DeviceInteractor;
import app.mapper.DataMapper;
import kotlin.Lazy;
import org.koin.core.Koin;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

public final class AboutAppFragment extends BaseFragment implements KoinComponent {
    public static final int DEFAULT_FLAG = 0;
    public final int layoutRes = R.layout.fragment_about_app;
    @InjectPresenter
    public AboutAppPresenter presenter;
    /**
     * Maps view ids to views found under getView(); entries point into the current hierarchy only,
     * hence the clears below.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Both providers receive this fragment as their KoinComponent, so their lookups go through
     * this fragment's getKoin() or its scope.
     */
    public final Lazy appInfo = DataMapper.lazyMode(new AppInfoProvider(this));
    public final Lazy config = DataMapper.lazyMode(new ConfigProvider(this));

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewReady() {
        MainToolbar aboutAppToolbar = (MainToolbar) findViewCached(R.id.about_app_toolbar);
        Intrinsics.checkNotNullExpressionValue(aboutAppToolbar, "about_app_toolbar");
        MainToolbar.setNavigationActionDefault$default(aboutAppToolbar, null, 1, null);

        TextView aboutAppVersion = (TextView) findViewCached(R.id.about_app_version);
        // The version name from the DeviceInteractor's versionProvider is formatted into the
        // about_app_version string resource.
        aboutAppVersion.setText(getString(R.string.about_app_version,
                ((DeviceInteractor) appInfo.getValue()).versionProvider.getVersionName()));

        TextView aboutAppRateBtn = (TextView) findViewCached(R.id.about_app_rate_button);
        // The link is a market-scheme URI built from this app's own package name.
        aboutAppRateBtn.setOnClickListener(v ->
                openLink("market://details?id=" + requireContext().getPackageName()));

        TextView aboutAppGeneralInfoBtn = (TextView) findViewCached(R.id.about_app_general_info_button);
        // The URL is read from ConfigService at click time, not when the listener is set.
        aboutAppGeneralInfoBtn.setOnClickListener(v->
                openLink(((ConfigService)config.getValue()).getInformationSigningUrl()));


        TextView aboutAppPrivacyBtn = (TextView) findViewCached(R.id.about_app_privacy_button);
        aboutAppPrivacyBtn.setOnClickListener(v->
                openLink(((ConfigService)config.getValue()).getPrivacyPolicyUrl()));
    }

    public final void openLink(String url){
        BasePresenter presenter = this.presenter;
        // A missing presenter throws UninitializedPropertyAccessException; the throw null after it
        // is never reached and only marks the branch as ending.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, url);
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    // Looks a view up by id and keeps it cached until the view is destroyed.
    public final View findViewCached(int id) {
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        // A cache hit returns at once. On a miss it searches the root view, and a null result (no
        // root yet, or no such id) is returned without being cached, so a later call tries again.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin context, which AppInfoProvider and ConfigProvider reach through
        // this component.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView stops views from the destroyed hierarchy from being
        // served once the view is recreated.
        this.viewCache.clear();
    }
}
