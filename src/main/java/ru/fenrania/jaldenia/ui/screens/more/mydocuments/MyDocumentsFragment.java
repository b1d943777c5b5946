/*
 * Shows the my-documents screen and switches its layout between signed and unsigned states.
 * onViewReady sets up the toolbar and the user top view, labels two card buttons and wires three
 * buttons to Router navigation through the presenter. updateState, part of the UpdateStateView
 * interface the presenter drives, then shows or hides parts of the layout from two flags. Views
 * are found through findViewCached, whose id-to-view map is cleared in onDestroyView and
 * clearPendingRequests.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;
import callbacks.MapClinicsCallback;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.OpmuScreen;
import app.ui.extensions.AppExtensions;
import app.navigation.NavigationCommand;
import kotlin.Unit;
import app.navigation.Router;
import app.screens.DocumentsHistoryScreen;
import app.ui.ViewUtils;
import app.viewstate.UpdateStateView;

import java.util.LinkedHashMap;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;
import ru.fenrania.fdocmob.R;

public final class MyDocumentsFragment extends BaseFragment implements UpdateStateView {
    public final int layoutRes = R.layout.fragment_my_documents;
    /**
     * Set by Moxy through MyDocumentsFragment$$PresentersBinder and read through requirePresenter.
     */
    @InjectPresenter
    public MyDocumentsPresenter presenter;
    /**
     * Id-to-view cache shared by updateState and onViewReady; its entries stay valid only while
     * the current view hierarchy exists.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException if Moxy has
     * not set it; the throw null is never reached.
     */
    public final MyDocumentsPresenter requirePresenter() {
        MyDocumentsPresenter myDocumentsPresenter = this.presenter;
        if (myDocumentsPresenter != null) {
            return myDocumentsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void updateState(boolean signed, boolean signInProgress) {
        // The top view is shown (0 is View.VISIBLE) only when signed. Each checkNotNull call
        // throws NullPointerException if findViewCached returned null, for example when no view
        // exists yet.
        UserProfileTopView myDocumentsUserTopView = (UserProfileTopView) findViewCached(R.id.mydocuments_user_top_view);
        Intrinsics.checkNotNullExpressionValue(myDocumentsUserTopView, "mydocuments_user_top_view");
        myDocumentsUserTopView.setVisibility(signed ? 0 : View.GONE);

        CardButton myDocumentsElDocumentsBtn = (CardButton) findViewCached(R.id.mydocuments_el_documents_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsElDocumentsBtn, "mydocuments_el_documents_button");
        // The documents button gets a top margin of dpToPx(32) when signed and 0 otherwise, so its
        // spacing follows the same flag as the top view.
        int topMargin;
        if (signed) topMargin = (int) AppExtensions.dpToPx(32);
        else topMargin = 0;
        ViewUtils.setTopMargin(myDocumentsElDocumentsBtn, topMargin);

        LinearLayout notSignedLayout = (LinearLayout) findViewCached(R.id.mydocuments_not_signed_layout);
        Intrinsics.checkNotNullExpressionValue(notSignedLayout, "mydocuments_not_signed_layout");
        // These two views follow signInProgress, not signed. When it is true the not-signed layout
        // is hidden and the change-data button is shown; when it is false the reverse holds, so
        // exactly one of the two is visible.
        notSignedLayout.setVisibility(signInProgress ? View.GONE : View.VISIBLE);

        CardButton myDocumentsChangeDataMenuButton = (CardButton) findViewCached(R.id.mydocuments_change_data_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsChangeDataMenuButton, "mydocuments_change_data_button");
        myDocumentsChangeDataMenuButton.setVisibility(signInProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onViewReady() {
        MainToolbar myDocumentsToolbar = (MainToolbar) findViewCached(R.id.mydocuments_toolbar);
        Intrinsics.checkNotNullExpressionValue(myDocumentsToolbar, "mydocuments_toolbar");
        myDocumentsToolbar.setNavigationActionDefault(null);

        UserProfileTopView myDocumentsUserTopView = (UserProfileTopView) findViewCached(R.id.mydocuments_user_top_view);
        MvpDelegate mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // The top view receives the fragment's MvpDelegate and then its child FragmentManager;
        // both are checked non-null before they are handed over.
        myDocumentsUserTopView.initMvpDelegate(mvpDelegate);
        FragmentManager assignFM = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(assignFM, "childFragmentManager");
        myDocumentsUserTopView.setFragmentManager(assignFM);

        CardButton myDocumentsElDocumentsButton = (CardButton) findViewCached(R.id.mydocuments_el_documents_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsElDocumentsButton, "mydocuments_el_documents_button");
        // The labels come from string resources, and each getString result is checked non-null
        // before the button is bound.
        String string = getString(R.string.mydocuments_el_documents);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mydocuments_el_documents)");
        CardButton.bindButton$default(myDocumentsElDocumentsButton, string, null, null, 62);

        CardButton myDocumentsChangeDataMenuButton = (CardButton) findViewCached(R.id.mydocuments_change_data_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsChangeDataMenuButton, "mydocuments_change_data_button");
        String string2 = getString(R.string.mydocuments_change_data);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.mydocuments_change_data)");
        CardButton.bindButton$default(myDocumentsChangeDataMenuButton, string2, null, null, 62);

        // The documents button is fetched again, and this second lookup is a cache hit.
        CardButton myDocumentsElDocumentsBtn = (CardButton) findViewCached(R.id.mydocuments_el_documents_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsElDocumentsBtn, "mydocuments_el_documents_button");
        // The presenter is read through requirePresenter at click time. Each click builds a
        // NavigationCommand from a route key and a screen object and passes it to the presenter's
        // Router; the lambda returns Unit because setOnClickAction takes a Kotlin function.
        ViewUtils.setOnClickAction(myDocumentsElDocumentsBtn, () -> {
            Router router = requirePresenter().getRouter();
            router.navigateTo(new NavigationCommand("DocumentsHistory", DocumentsHistoryScreen.INSTANCE, true));
            return Unit.INSTANCE;
        });

        CardButton myDocumentsChangeDataBtn = (CardButton) findViewCached(R.id.mydocuments_change_data_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsChangeDataBtn, "mydocuments_change_data_button");
        ViewUtils.setOnClickAction(myDocumentsChangeDataBtn, () -> {
            Router router = requirePresenter().getRouter();
            // Navigates to the "ProfileEdit" route, with a MapClinicsCallback as its screen
            // object.
            router.navigateTo(new NavigationCommand("ProfileEdit", new MapClinicsCallback(null, 14), true));
            return Unit.INSTANCE;
        });

        AppCompatButton myDocumentsNotSignedBtn = (AppCompatButton) findViewCached(R.id.mydocuments_not_signed_button);
        Intrinsics.checkNotNullExpressionValue(myDocumentsNotSignedBtn, "mydocuments_not_signed_button");
        ViewUtils.setOnClickAction(myDocumentsNotSignedBtn, () -> {
            Router router = requirePresenter().getRouter();
            // Navigates to the "ServiceContractForm" route, with an OpmuScreen as its screen
            // object.
            router.navigateTo(new NavigationCommand("ServiceContractForm", new OpmuScreen(true), true));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    // Looks a view up by id and keeps it cached until the view is destroyed.
    public final View findViewCached(int id) {
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        // Example: the first call for mydocuments_toolbar misses, finds the view under getView()
        // and stores it, and later calls return the stored view. A null root or an unknown id
        // returns null and stores nothing, so a later call tries again.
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
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops the views of the destroyed hierarchy, so a
        // recreated view gets fresh lookups.
        this.viewCache.clear();
    }
}
