/*
 * Fragment that shows one visit's details, switching a view animator between progress, error and
 * content as the presenter calls the view methods. Moxy injects its presenter through the
 * generated binder. Child views are looked up through an id cache that is cleared when the view
 * hierarchy is destroyed. showVisit binds the doctor header, five collapsible detail sections and
 * a rating block. It routes section clicks and evaluate clicks back to the presenter through
 * DetailClickFunction and EvaluateClickFunction.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import visit.detail.VisitDetailView;

import com.bumptech.glide.Glide;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.ViewUtils;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;
import ru.fenrania.jaldenia.domain.models.ProtocolData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.entry.common.favorite.FavoriteDoctorButton;
import ru.fenrania.jaldenia.ui.screens.visits.VisitItemView;
import ru.fenrania.jaldenia.ui.screens.visits.views.VisitDetailButtonView;
import ru.fenrania.fdocmob.R;

import ui.visit.UiVisit;
import ui.visit.VisitDetailType;
import ui.visit.ProtocolToggleAction;
import ui.visit.PrescriptionToggleAction;
import ui.visit.ReferralToggleAction;
import ui.visit.AnalyzeToggleAction;
import ui.visit.ServiceToggleAction;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import analyzeresult.ActionClickListener;

import app.norrora.TypedClickListener;

public final class VisitDetailFragment extends BaseFragment implements VisitDetailView {
    public static final Companion Companion = new Companion();

    /**
     * Set by the binder's bind step; showVisit passes it to both click functions as their
     * receiver.
     */
    @InjectPresenter
    public VisitDetailPresenter presenter;

    /**
     * Maps a view id to the child view found for it; the entries are valid only for the current
     * view hierarchy.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutRes = R.layout.fragment_visit_detail;

    @Override
    public final void clearViewCache() {
        // Dropping the cached views makes later lookups search the current hierarchy again.
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void onViewReady() {
        MainToolbar visitDetailToolbar = (MainToolbar) findChildView(R.id.visit_detail_toolbar);
        // Sets up the toolbar's navigation with its default arguments.
        MainToolbar.setupNavigation$default(visitDetailToolbar, null, 1, null);
    }

    /**
     * Returns the cached view for the id or searches the fragment's root view. It returns null
     * before the view exists or when the id is missing, and it caches only hits.
     */
    public final View findChildView(int id) {
        View result = viewCache.get(id);
        if (result == null) {
            View view = getView();
            if (view != null && (result = view.findViewById(id)) != null) {
                viewCache.put(id, result);
            }
        }
        return result;
    }

    @Override
    public void showProgress() {
        // The animator shows the child whose id it is given, here the progress view.
        BetterViewAnimator viewAnimator = (BetterViewAnimator) findChildView(R.id.visit_detail_view_animator);
        viewAnimator.setVisibleChildId(findChildView(R.id.visit_detail_complete_progress).getId());
    }

    @Override
    public void showError(ErrorInfo info, Function0<Unit> retryCallback) {
        BetterViewAnimator viewAnimator = (BetterViewAnimator) findChildView(R.id.visit_detail_view_animator);
        // The error view is made visible and also filled with the error info and the retry
        // callback it was given.
        viewAnimator.setVisibleChildId(findChildView(R.id.visit_detail_complete_error).getId());
        ((ErrorFullScreenView) findChildView(R.id.visit_detail_complete_error)).showErrorInfo(info, retryCallback);
    }

    @Override
    public void showVisit(UiVisit uiVisit) {
        BetterViewAnimator viewAnimator = (BetterViewAnimator) findChildView(R.id.visit_detail_view_animator);
        // Content becomes the visible child before any of its fields are bound.
        viewAnimator.setVisibleChildId(findChildView(R.id.visit_detail_content).getId());

        // The item view keeps its own id cache, so repeated renders look each field up only once.
        VisitItemView visitDetailItem = (VisitItemView) findChildView(R.id.visit_detail_item);

        // New handlers bound to the current presenter are made on each render. Every section
        // button shares detailClick, each wrapped in its own section's toggle action.
        final DetailClickFunction detailClick = new DetailClickFunction(presenter);
        final EvaluateClickFunction evaluateClick = new EvaluateClickFunction(presenter);

        ((TextView) visitDetailItem.findCachedView(R.id.visit_item_doctor_full_name)).setText(uiVisit.doctor.getFullName());
        ((TextView) visitDetailItem.findCachedView(R.id.visit_item_doctor_specialties)).setText(uiVisit.speciality.getTitle());
        ((TextView) visitDetailItem.findCachedView(R.id.visit_item_doctor_clinic)).setText(uiVisit.clinic);
        ((FavoriteDoctorButton) visitDetailItem.findCachedView(R.id.visit_item_favorite_button)).setDoctorId(uiVisit.doctor.getId());

        VisitDetailButtonView protocolsButton = (VisitDetailButtonView) visitDetailItem.findCachedView(R.id.visit_item_protocols);
        List<ProtocolData> protocols = uiVisit.protocols;
        // A section is hidden when its list is null or empty, so an empty protocol list hides the
        // protocol button. Items are handed over only when the list is non-null.
        ViewUtils.setVisible(protocolsButton, !(protocols == null || protocols.isEmpty()), 8);
        if (protocols != null) {
            protocolsButton.showProtocols(protocols);
        }
        // The toggle action wraps detailClick, so a click goes back through the presenter's
        // selected set and ends in another showVisit call.
        protocolsButton.setOnClickCallback(new ProtocolToggleAction(detailClick));
        // Whether items are shown follows uiVisit.expandedDetails; the same pattern repeats for
        // the four sections below.
        protocolsButton.setItemsVisible(uiVisit.expandedDetails.contains(VisitDetailType.PROTOCOL));

        VisitDetailButtonView prescriptionsButton = (VisitDetailButtonView) visitDetailItem.findCachedView(R.id.visit_item_prescriptions);
        List<PrescriptionData> prescriptions = uiVisit.prescriptions;
        ViewUtils.setVisible(prescriptionsButton, !(prescriptions == null || prescriptions.isEmpty()), 8);
        if (prescriptions != null) {
            prescriptionsButton.showPrescriptions(prescriptions);
        }
        prescriptionsButton.setOnClickCallback(new PrescriptionToggleAction(detailClick));
        prescriptionsButton.setItemsVisible(uiVisit.expandedDetails.contains(VisitDetailType.PRESCRIPTION));

        VisitDetailButtonView referralsButton = (VisitDetailButtonView) visitDetailItem.findCachedView(R.id.visit_item_referrals);
        List<ReferralData> referrals = uiVisit.referrals;
        ViewUtils.setVisible(referralsButton, !(referrals == null || referrals.isEmpty()), 8);
        if (referrals != null) {
            referralsButton.showReferrals(referrals);
        }
        referralsButton.setOnClickCallback(new ReferralToggleAction(detailClick));
        referralsButton.setItemsVisible(uiVisit.expandedDetails.contains(VisitDetailType.REFERRAL));

        VisitDetailButtonView analyzesButton = (VisitDetailButtonView) visitDetailItem.findCachedView(R.id.visit_item_analyzes);
        List<AnalyzeInVisitData> analyzes = uiVisit.analyzes;
        ViewUtils.setVisible(analyzesButton, !(analyzes == null || analyzes.isEmpty()), 8);
        if (analyzes != null) {
            analyzesButton.showAnalyzes(analyzes);
        }
        analyzesButton.setOnClickCallback(new AnalyzeToggleAction(detailClick));
        analyzesButton.setItemsVisible(uiVisit.expandedDetails.contains(VisitDetailType.ANALYZE));

        VisitDetailButtonView servicesButton = (VisitDetailButtonView) visitDetailItem.findCachedView(R.id.visit_item_services);
        List<PriceServiceData> services = uiVisit.services;
        ViewUtils.setVisible(servicesButton, !(services == null || services.isEmpty()), 8);
        if (services != null) {
            servicesButton.showServices(services);
        }
        servicesButton.setOnClickCallback(new ServiceToggleAction(detailClick));
        servicesButton.setItemsVisible(uiVisit.expandedDetails.contains(VisitDetailType.SERVICE));

        // Rating block: locked visits only show the rating (or its absence); open ones can be evaluated
        boolean ratingLocked = uiVisit.ratingDisabled;
        // Every branch sets all three rating views explicitly, so a re-render never keeps
        // visibility left over from an earlier state.
        if (ratingLocked && uiVisit.rating == null) {
            ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_no_rating), true, 8);
            ViewUtils.setVisible((LinearLayout) visitDetailItem.findCachedView(R.id.visit_item_user_rating_layout), false, 8);
            ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_evaluate_button), false, 8);
        } else if (ratingLocked && uiVisit.rating != null) {
            ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_no_rating), false, 8);
            ViewUtils.setVisible((LinearLayout) visitDetailItem.findCachedView(R.id.visit_item_user_rating_layout), true, 8);
            ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_evaluate_button), false, 8);
            ((ScaleRatingBar) visitDetailItem.findCachedView(R.id.visit_item_user_rating)).setRating(uiVisit.rating);
        } else {
            // Only the two open branches below attach a listener, each choosing which view sends
            // taps to evaluateClick.
            View clickTarget;
            View.OnClickListener listener;
            // Open with a rating: the rating layout itself becomes the tap target, so tapping the
            // shown rating triggers evaluateClick.
            if (!ratingLocked && uiVisit.rating != null) {
                ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_no_rating), false, 8);
                ViewUtils.setVisible((LinearLayout) visitDetailItem.findCachedView(R.id.visit_item_user_rating_layout), true, 8);
                ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_evaluate_button), false, 8);
                ((ScaleRatingBar) visitDetailItem.findCachedView(R.id.visit_item_user_rating)).setRating(uiVisit.rating);
                clickTarget = (LinearLayout) visitDetailItem.findCachedView(R.id.visit_item_user_rating_layout);
                listener = new ActionClickListener(evaluateClick, 1);
            } else {
                ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_no_rating), false, 8);
                ViewUtils.setVisible((LinearLayout) visitDetailItem.findCachedView(R.id.visit_item_user_rating_layout), false, 8);
                ViewUtils.setVisible((TextView) visitDetailItem.findCachedView(R.id.visit_item_evaluate_button), true, 8);
                clickTarget = (TextView) visitDetailItem.findCachedView(R.id.visit_item_evaluate_button);
                listener = new TypedClickListener(evaluateClick, 3);
            }
            clickTarget.setOnClickListener(listener);
        }

        String avatar = uiVisit.doctor.getAvatar();
        // Glide ties the load to the item view's lifecycle and shows the placeholder drawable
        // until the avatar image arrives.
        Glide.with(visitDetailItem).load(avatar).placeholder(R.drawable.ic_long_photo_placeholder)
                .into((ImageView) visitDetailItem.findCachedView(R.id.visit_item_doctor_avatar));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views from the destroyed hierarchy must not be returned once a new view is created, so
        // the cache is emptied here.
        viewCache.clear();
    }

    public static final class Companion {}
}
