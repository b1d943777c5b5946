package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.measurement.AppHelpers;

import app.navigation.FormOrPrescriptionScreen;

import app.ui.MainToolbarHelper;

import app.privilege.card.VelviRelView;

import app.promo.PromoCardAdapter;
import app.promo.PromoCardData;
import app.promo.PromoCardListener;

import clicks.ClickHandler;

import app.ui.click.ClickDispatcher;

import app.search.BaseFragment;

import app.dialog.BaseMvpBottomSheetDialog;

import velvirel.VelviRelDialog;

import ui.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.VelviRelServiceData;
import ru.fenrania.jaldenia.domain.models.VelviRelServicesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.common.views.promocard.PromoCard;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen for the privilege card. Adapters and the offered-card dialog are built lazily on first
 * getValue(), so every instance lives as long as the fragment rather than the view.
 */
public final class VelviRelFragment extends BaseFragment implements VelviRelView {

  @InjectPresenter
  public VelviRelPresenter presenter;

  /**
   * Offers use the unblock listener, so a card must be activated through the presenter before its
   * action opens the offer.
   */
  public final Lazy promotionalOffersAdapter =
      (Lazy) kotlin.LazyKt.lazy(() -> new PromoCardAdapter(new PromoCardUnblockListener(this)));

  public final Lazy promoCodesAdapter =
      (Lazy) kotlin.LazyKt.lazy(() -> new PromoCardAdapter(new PromoCardClickListener(this)));

  public final Lazy privilegesUsedAdapter =
      (Lazy) kotlin.LazyKt.lazy(PrivilegeForYouAdapterFactory.INSTANCE);

  public final Lazy servicesAdapter =
      (Lazy) kotlin.LazyKt.lazy(() -> new PromoCardAdapter(new VelviRelListener(this)));

  /**
   * One dialog instance is reused for every showOfferedCardDialog call; its listener is attached
   * once, here.
   */
  public final Lazy offeredCardDialog = (Lazy) kotlin.LazyKt.lazy(() -> {
    BaseMvpBottomSheetDialog dialog = new VelviRelDialog();
    dialog.listener = new OfferedCardDialogListener(this);
    return dialog;
  });

  /**
   * Holds found views by id. It is cleared in onDestroyView so that views from a destroyed layout
   * are never returned.
   */
  public LinkedHashMap viewCache = new LinkedHashMap();

  public final int layoutId = ru.fenrania.fdocmob.R.layout.fragment_privilege_card;

  @Override
  public final void onViewReady() {
    // The views are looked up through the cache. Before onCreateView, or after the view is
    // destroyed, a lookup returns null and the cast call would throw.
    MainToolbar toolbar = (MainToolbar) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_toolbar);
    toolbar.setNavigationAction(null);
    MainToolbarHelper.addCallMenuItem(toolbar);

    CeruleanSwipeRefreshLayout swipeToRefresh = (CeruleanSwipeRefreshLayout)
        findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_swipe_to_refresh);
    swipeToRefresh.setOnRefreshListener(
        new FormOrPrescriptionScreen(getPresenter(), 4)
    );

    ((TextView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promotional_offers_all))
        .setOnClickListener(new ClickHandler(this, 25));
    // A fresh b0_2 is attached to each list; the same instance is not shared across RecyclerViews.
    new LinearSnapHelper().attachToRecyclerView((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promotional_offers_list));
    ((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promotional_offers_list))
        .setAdapter((PromoCardAdapter) promotionalOffersAdapter.getValue());

    new LinearSnapHelper().attachToRecyclerView((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promo_codes_list));
    ((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promo_codes_list))
        .setAdapter((PromoCardAdapter) promoCodesAdapter.getValue());

    ((PromoCard) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you)).bindData(
        new PromoCardData(
            getString(ru.fenrania.fdocmob.R.string.privilege_card_privileges_title),
            Integer.valueOf(ru.fenrania.fdocmob.R.string.privilege_card_privileges_button),
            Integer.valueOf(ru.fenrania.fdocmob.R.drawable.image_privilege_card_placeholder)
        ), new PromoCardListener(false, 1, null) {
          @Override
          public final void onCardClick(PromoCardData promoCard) {
            getPresenter().showPrivilegesForYou();
          }

          @Override
          public final void onCardAction(PromoCardData promoCard) {
            getPresenter().showPrivilegesForYou();
          }
        });
    ((TextView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you_used_all))
        .setOnClickListener(new ClickDispatcher(this, 23));
    new LinearSnapHelper().attachToRecyclerView((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you_used));
    ((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you_used))
        .setAdapter((ItemAdapter) privilegesUsedAdapter.getValue());

    new LinearSnapHelper().attachToRecyclerView((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_services_list));
    ((RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_services_list))
        .setAdapter((PromoCardAdapter) servicesAdapter.getValue());
  }

  @Override
  public final void bindData(PrivilegeProfileData privilegeProfile) {
    ConstraintLayout content = (ConstraintLayout) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_content);
    content.setVisibility(View.VISIBLE);

    VelviRel card = (VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card);
    VelviRelData currentCard0 = privilegeProfile.getCurrentCard();
    // A missing current card passes a null type on to the card view.
    card.setType(currentCard0 != null ? currentCard0.getCardType() : null);

    Integer nextLevelPoints = privilegeProfile.getNextLevelPoints();
    Integer currentPoints = privilegeProfile.getCurrentPoints();
    // Progress is cleared when either point value is absent. In that case the left and right texts
    // keep whatever was set earlier.
    if ((nextLevelPoints == null) || (currentPoints == null)) {
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card)).setProgress((Integer) null);
    } else {
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card))
          .setRightText(AppHelpers.formatCurrency(nextLevelPoints - currentPoints));
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card))
          .setLeftText(privilegeProfile.getNextLevelText());
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card))
          .setProgress((currentPoints * 100) / nextLevelPoints);
    }

    VelviRel card2 = (VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card);
    VelviRelData currentCard = privilegeProfile.getCurrentCard();
    String date = null;
    if (currentCard != null) {
      String currentDate = currentCard.getDate();
      if (currentDate != null) {
        // The date string is reparsed from format 1 into format 4; a null or missing date clears
        // it.
        date = AppHelpers.reformatDate(currentDate, AppHelpers.toSimpleDateFormat(1), AppHelpers.toSimpleDateFormat(4));
      }
    }
    card2.setDate(date);

    ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card)).setOnButtonClickListener(null);

    VelviRelData offeredCard = privilegeProfile.getOfferedCard();
    if (offeredCard != null) {
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card)).setCenterText(offeredCard.getAlertTitle());
      ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card)).setOnButtonClickListener(new ActivateOfferedCard(getPresenter()));
    }

    VelviRelServicesData services = privilegeProfile.getServices();
    // With no services, the section groups keep the visibility and items from the previous bind.
    if (services == null) {
      return;
    }

    Group group = (Group) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promotional_offers_group);
    // This flag is only cleared in the services section further down; the sections above use their
    // own emptiness checks.
    boolean nonEmpty = true;
    group.setVisibility(((services.getOffers() == null || services.getOffers().isEmpty()) ^ true) ? View.VISIBLE : View.GONE);
    Iterable offers = services.getOffers();
    // A null offers list hides the group but leaves the adapter's old items in place. An empty
    // list replaces them with nothing.
    if (offers != null) {
      List privileges = new ArrayList();
      for (PrivilegeProgramActionServiceData data : (Iterable<PrivilegeProgramActionServiceData>) offers) {
        privileges.add(AppHelpers.toVelviRel(data));
      }
      ((PromoCardAdapter) promotionalOffersAdapter.getValue()).setItems(privileges);
    }

    Group group2 = (Group) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_promo_codes_group);
    group2.setVisibility(((services.getRelatives() == null || services.getRelatives().isEmpty()) ^ true) ? View.VISIBLE : View.GONE);
    Iterable relatives = services.getRelatives();
    if (relatives != null) {
      List promoCards = new ArrayList();
      for (PrivilegeProgramRelativesServiceData data2 : (Iterable<PrivilegeProgramRelativesServiceData>) relatives) {
        // Remaining codes are count minus used. Only exactly zero disables activation, so a
        // negative value still counts as available.
        int remaining = data2.getCount() - data2.getUsed();
        boolean canActivate = remaining != 0;

        promoCards.add(new PromoCardData(
            data2.getId(),
            data2.getIconUrl(),
            data2.getName(),
            null,
            canActivate,
            canActivate
                ? Integer.valueOf(ru.fenrania.fdocmob.R.string.privilege_card_promo_codes_button)
                : Integer.valueOf(ru.fenrania.fdocmob.R.string.privilege_card_promo_codes_are_over_button),
            Integer.valueOf(remaining)
        ));
      }
      ((PromoCardAdapter) promoCodesAdapter.getValue()).setItems(promoCards);
    }

    Group group3 = (Group) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_group);
    // The group is visible when both program lists are non-empty, or when the used list is
    // non-empty.
    group3.setVisibility(((services.getOfferProgram() == null || services.getOfferProgram().isEmpty())
        || (services.getCustomProgram() == null || services.getCustomProgram().isEmpty())) ^ true
        || !(services.getUsed() == null || services.getUsed().isEmpty()) ? View.VISIBLE : View.GONE);

    PromoCard forYou = (PromoCard) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you);
    // The privileges-for-you card needs both offerProgram and customProgram to be non-empty.
    forYou.setVisibility(!(services.getOfferProgram() == null || services.getOfferProgram().isEmpty())
        && !(services.getCustomProgram() == null || services.getCustomProgram().isEmpty()) ? View.VISIBLE : View.GONE);

    RecyclerView rvUsed = (RecyclerView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you_used);
    rvUsed.setVisibility(((services.getUsed() == null || services.getUsed().isEmpty()) ^ true) ? View.VISIBLE : View.GONE);

    TextView usedAll = (TextView) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_privileges_for_you_used_all);
    usedAll.setVisibility(((services.getUsed() == null || services.getUsed().isEmpty()) ^ true) ? 0 : 8);

    List<PrivilegeProgramServiceData> used = services.getUsed();
    if (used != null) {
      ((ItemAdapter) privilegesUsedAdapter.getValue()).setItems(used);
    }

    Group group4 = (Group) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_services_group);
    if (services.getServices() == null || services.getServices().isEmpty()) {
      nonEmpty = false;
    }
    group4.setVisibility(nonEmpty ? View.VISIBLE : View.GONE);
    Iterable serviceItems = services.getServices();
    if (serviceItems != null) {
      List cards2 = new ArrayList();
      for (VelviRelServiceData data3 : (Iterable<VelviRelServiceData>) serviceItems) {
        cards2.add(new PromoCardData(
            data3.getId(),
            null,
            data3.getName(),
            data3.getDescription(),
            true,
            null,
            null
        ));
      }
      ((PromoCardAdapter) servicesAdapter.getValue()).setItems(cards2);
    }
  }

  @Override
  public final int getLayoutId() {
    return layoutId;
  }

  @Override
  public final void showLoading() {
    BetterViewAnimator animator = (BetterViewAnimator) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_animator);
    // The animator's visible child is switched to the contract-limited layout.
    animator.setVisibleChildId(ru.fenrania.fdocmob.R.id.layout_limited_by_service_contract_root);
  }

  @Override
  public final void hideLoading() {
  }

  @Override
  public final void toggleSwipeToRefreshProgress(boolean visible) {
    ((CeruleanSwipeRefreshLayout) findViewCached(ru.fenrania.fdocmob.R.id.privilege_card_swipe_to_refresh))
        .setRefreshing(visible);
  }

  @Override
  public final void showOfferedCardDialog(VelviRelData offeredCard) {
    VelviRelDialog dialog = (VelviRelDialog) offeredCardDialog.getValue();
    FragmentManager childFragmentManager = getChildFragmentManager();
    // The card is stored before showing, so the dialog can bind it once its views are created.
    dialog.cardData = offeredCard;
    // The dialog only binds directly when its views already exist
    if ((TextView) dialog.findViewCached(ru.fenrania.fdocmob.R.id.offered_card_title) != null) {
      dialog.bindCard(offeredCard);
    }
    // Showing under a fixed tag in the child fragment manager.
    dialog.show(childFragmentManager, "offered_card_dialog");
  }

  public final VelviRelPresenter getPresenter() {
    VelviRelPresenter presenter = this.presenter;
    // Moxy injects the presenter; reaching here before injection reports "presenter" through f_2.B
    // and then throws.
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  // Looks up a view by id, caching hits for later calls
  public final View findViewCached(int resId) {
    LinkedHashMap cache = viewCache;
    View view = (View) cache.get(resId);
    if (view == null) {
      View content = getView();
      if (content == null) {
        return null;
      }
      view = content.findViewById(resId);
      if (view == null) {
        return null;
      }
      cache.put(resId, view);
    }
    return view;
  }

  @Override
  public final void clearPendingRequests() {
    // Only the view cache is cleared here.
    viewCache.clear();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Runs after super so cached views are dropped once the view is destroyed.
    clearPendingRequests();
  }

  public static final int DEFAULT_VALUE = 0;
}
