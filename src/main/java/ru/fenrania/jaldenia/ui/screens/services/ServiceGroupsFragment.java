/*
 * Shows the service catalogue screen. A view animator switches between the loading shimmer, the
 * error, the empty state, the browse content and the search results as the presenter calls the
 * ServiceGroupsView methods. onViewReady wires the toolbar, the promotions pager and the search
 * bar. setContentState fills the promotions and two group lists, and setSearchState rebuilds the
 * search list from scratch. Each clickable element gets a function reference bound to the
 * presenter, and views are looked up through an id cache that is emptied when the view is
 * destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import ui.adapter.ItemAdapter;
import app.search.BaseFragment;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.ui.extensions.AppExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PromotionClickHandler;
import app.ui2.ServiceGroupItemView;
import app.ui2.ViewWrapperFactory;
import app.norrora.TypedClickListener;
import app.measurement.PagerConfigurator;
import app.service.PromotionClickAction;
import app.service.ServiceCategoryCardView;
import app.service.ServiceCategoryView;
import app.service.ServiceClickAction;
import app.service.ServiceGroupClickAction;
import app.service.ServiceItemView;
import app.service.ServiceSearchSectionView;
import app.servicegroups.async.ServiceGroupsView;
import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.services.view.ServiceGroupsListView;
import ru.fenrania.jaldenia.ui.screens.services.view.ServicePromotionsView;

import ru.fenrania.fdocmob.R;

public final class ServiceGroupsFragment extends BaseFragment implements ServiceGroupsView {

	/**
	 * Moxy fills this through the generated binder. Read it through getPresenter, which throws
	 * while the field is still unset.
	 */
	@InjectPresenter
	public ServiceGroupsPresenter presenter;

	/**
	 * The layout resource is fixed at construction, and getLayoutId returns it.
	 */
	public final int layoutId;

	public ServiceGroupsFragment() {
		super();
		// The cache must exist before the first findCachedView call, so it is created here rather
		// than when the view is ready.
		this.viewCache = new LinkedHashMap<>();
		this.layoutId = R.layout.fragment_service_groups;
	}

	@Override
	public void clearPendingRequests() {
		// Only the view lookup cache is emptied. Later lookups search the current root view again.
		viewCache.clear();
	}

	@Override
	public int getLayoutId() {
		return layoutId;
	}

	@Override
	public final void onViewReady() {
		MainToolbar toolbar = (MainToolbar) findCachedView(R.id.service_groups_toolbar);
		// The toolbar must be in the layout; if the id is missing, this throws with the given
		// name.
		Intrinsics.checkNotNullExpressionValue(toolbar, "service_groups_toolbar");
		MainToolbarHelper.addCallMenuItem(toolbar);
		ServicePromotionsView promotionsView = (ServicePromotionsView) findCachedView(R.id.service_promotions);
		// Both delegates bind the presenter now, so getPresenter must already succeed when the
		// view is ready.
		PromotionListClickRef promotionClickDelegate = new PromotionListClickRef(getPresenter());
		AllPromotionsClickRef allPromotionsClickDelegate = new AllPromotionsClickRef(getPresenter());
		// The adapter is stored on the promotions view first, because it is read back from that
		// field and attached to the pager just below.
		promotionsView.promotionsAdapter = new ItemAdapter<>(R.layout.view_service_promotion_item,
			ViewWrapperFactory.INSTANCE, new PromotionClickHandler(promotionClickDelegate));
		ViewPager2 pager = (ViewPager2) promotionsView.findViewCached(R.id.service_promotion_pager);
		ItemAdapter<PromotionData> adapter = promotionsView.promotionsAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("promotionsAdapter");
			throw null;
		}
		pager.setAdapter(adapter);
		PagerConfigurator.configure(pager);
		((TextView) promotionsView.findViewCached(R.id.service_promotion_all))
			.setOnClickListener(new TypedClickListener(allPromotionsClickDelegate, 2));
		SearchBar searchBar = (SearchBar) findCachedView(R.id.service_groups_search_bar);

		// Cancel resets the presenter's view state. Typed text goes to the presenter's query or,
		// when blank, also resets the view state.
		searchBar.setOnCancelClickListener(
			new CancelClickListener());
		searchBar.addSearchTextListener(
			new SearchTextListener());
	}

	/**
	 * Shows the browse content first, then fills the promotions view and both group lists. Each
	 * list gets a fresh delegate bound to the current presenter.
	 */
	@Override
	public final void setContentState(List<PromotionData> promotions, List<ServiceGroupData> serviceGroups,
			List<ServiceGroupData> additional) {
		Intrinsics.checkNotNullParameter(promotions, "promotions");
		Intrinsics.checkNotNullParameter(serviceGroups, "serviceGroups");
		Intrinsics.checkNotNullParameter(additional, "additional");
		((BetterViewAnimator) findCachedView(R.id.service_groups_view_animator))
			.setVisibleChildId(((ScrollView) findCachedView(R.id.service_groups_content)).getId());

		ServicePromotionsView promotionsView = (ServicePromotionsView) findCachedView(R.id.service_promotions);
		promotionsView.setData(promotions);
		ServiceGroupsListView groupsListView = (ServiceGroupsListView) findCachedView(R.id.service_groups_list);
		GroupsClickRef groupsClickDelegate = new GroupsClickRef(getPresenter());
		groupsListView.setGroups(serviceGroups, groupsClickDelegate);
		ServiceGroupsListView additionalListView = (ServiceGroupsListView) findCachedView(R.id.service_groups_additional_list);
		AdditionalGroupClickRef additionalClickDelegate = new AdditionalGroupClickRef(getPresenter());
		additionalListView.setGroups(additional, additionalClickDelegate);
	}

	@Override
	public final void setSearchState(List<PromotionData> promotions, List<ServiceGroupData> serviceGroups,
			List<ServiceGroupData> serviceCategories, List<ServiceData> services) {
		// Every list must be non-null. After the rebuild the animator shows the search list
		// container, even when all four lists are empty and it holds no rows.
		Intrinsics.checkNotNullParameter(promotions, "promotions");
		Intrinsics.checkNotNullParameter(serviceGroups, "serviceGroups");
		Intrinsics.checkNotNullParameter(serviceCategories, "serviceCategories");
		Intrinsics.checkNotNullParameter(services, "services");

		// Here -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so each row spans the
		// container's width and wraps its height, with an 8 dp top margin converted to pixels. One
		// params object is shared by every row added below.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
		layoutParams.setMargins(0, (int) AppExtensions.dpToPx(8), 0, 0);

		LinearLayout container = (LinearLayout) findCachedView(R.id.service_search_list);
		// Removing all children first makes each call a full rebuild, so results from an earlier
		// query never remain under new ones.
		container.removeAllViews();

		// The id is boxed once so the same key serves the view-cache lookups of every promotion
		// and category row.
		Integer titleId = R.id.service_category_item_title;
		// Sections are added only for non-empty lists, always in the order promotions, groups,
		// categories, services, with a header before each section's rows. For example, with one
		// promotion and two services the container gets a header, one promotion row, a header and
		// two service rows.
		if (!promotions.isEmpty()) {
			ServiceSearchSectionView sectionView =
				new ServiceSearchSectionView(requireContext(), null);

			String promotionsTitle = getString(R.string.promotions_title);
			Intrinsics.checkNotNullExpressionValue(promotionsTitle, "getString(R.string.promotions_title)");

			sectionView.setSectionTitle(promotionsTitle);
			container.addView(sectionView);

			Iterator


				iterator = promotions.iterator();
			while (iterator.hasNext()) {
				final PromotionData item = (PromotionData) iterator.next();
				ServiceCategoryView view =
					new ServiceCategoryView(requireContext(), null);

				// A new reference is made per row, and each one binds the same presenter.
				final PromotionItemClickRef ref =
					new PromotionItemClickRef(getPresenter());

				Intrinsics.checkNotNullParameter(item, "item");
				// the item view caches its child views by id
				LinkedHashMap titleCache = view.viewCache;
				// The row's own cache is checked first. A found view is stored only when
				// findViewById returns it, so the row layout must contain the title id for the
				// setText below.
				View titleView = (View) titleCache.get(titleId);
				if (titleView == null) {
					titleView = view.findViewById(R.id.service_category_item_title);
					if (titleView != null) {
						titleCache.put(titleId, titleView);
					}
				}
				((TextView) titleView).setText(item.getTitle());
				// The action carries both the presenter-bound reference and this row's item, so
				// each row reports its own promotion.
				ViewUtils.setOnClick(view, new PromotionClickAction(ref, item));

				view.setLayoutParams(layoutParams);
				container.addView(view);
			}
		}

		if (!serviceGroups.isEmpty()) {
			ServiceSearchSectionView sectionView =
				new ServiceSearchSectionView(requireContext(), null);

			String groupsTitle = getString(R.string.services_groups_title);
			Intrinsics.checkNotNullExpressionValue(groupsTitle, "getString(R.string.services_groups_title)");

			sectionView.setSectionTitle(groupsTitle);
			container.addView(sectionView);

			Iterator


				iterator2 = serviceGroups.iterator();
			while (iterator2.hasNext()) {
				final ServiceGroupData groupItem = (ServiceGroupData) iterator2.next();

				ServiceGroupItemView groupItemView =
					new ServiceGroupItemView(requireContext(), null);

				final GroupItemClickRef groupRef =
					new GroupItemClickRef(getPresenter());

				// The group row binds its own content from the item and reference. Promotion and
				// category rows set their title here instead.
				groupItemView.bind(groupItem, groupRef);
				groupItemView.setLayoutParams(layoutParams);
				container.addView(groupItemView);
			}
		}

		if (!serviceCategories.isEmpty()) {
			ServiceSearchSectionView sectionView =
				new ServiceSearchSectionView(requireContext(), null);

			String categoriesTitle = getString(R.string.services_categories_title);
			Intrinsics.checkNotNullExpressionValue(categoriesTitle, "getString(R.string.services_categories_title)");

			sectionView.setSectionTitle(categoriesTitle);
			container.addView(sectionView);

			Iterator


				iterator3 = serviceCategories.iterator();
			while (iterator3.hasNext()) {
				final ServiceGroupData catItem = (ServiceGroupData) iterator3.next();

				ServiceCategoryCardView cardView =
					new ServiceCategoryCardView(requireContext(), null);

				final CategoryClickRef catRef =
					new CategoryClickRef(getPresenter());

				// A null category throws here, naming "item", before its card is filled.
				Intrinsics.checkNotNullParameter(catItem, "item");
				LinkedHashMap titleCache = cardView.viewCache;
				View titleView = (View) titleCache.get(titleId);
				if (titleView == null) {
					titleView = cardView.findViewById(R.id.service_category_item_title);
					if (titleView != null) {
						titleCache.put(titleId, titleView);
					}
				}
				((TextView) titleView).setText(catItem.getTitle());
				// Clicking a card calls the presenter's onGroupClick with this card's category.
				ViewUtils.setOnClick(cardView, new ServiceGroupClickAction(catRef, catItem));

				cardView.setLayoutParams(layoutParams);
				container.addView(cardView);
			}
		}

		if (!services.isEmpty()) {
			ServiceSearchSectionView sectionView =
				new ServiceSearchSectionView(requireContext(), null);

			String servicesTitle = getString(R.string.services_title);
			Intrinsics.checkNotNullExpressionValue(servicesTitle, "getString(R.string.services_title)");

			sectionView.setSectionTitle(servicesTitle);
			container.addView(sectionView);

			Iterator


				iterator4 = services.iterator();
			while (iterator4.hasNext()) {
				final ServiceData serviceItem = (ServiceData) iterator4.next();

				ServiceItemView serviceItemView =
					new ServiceItemView(requireContext(), null);

				final ServiceClickRef serviceRef =
					new ServiceClickRef(getPresenter());

				// Service rows fill title, price and code through the row's own cached lookup
				// helper instead of the title-cache code used above.
				Intrinsics.checkNotNullParameter(serviceItem, "item");
				((TextView) serviceItemView.findCachedViewById(R.id.service_item_title))
					.setText(serviceItem.getTitle());
				((TextView) serviceItemView.findCachedViewById(R.id.service_item_price))
					.setText(serviceItem.getPrice());
				((TextView) serviceItemView.findCachedViewById(R.id.service_item_code))
					.setText(serviceItem.getCode());
				// Clicking here goes through ServiceClickRef, which navigates straight to the
				// service detail screen with this item.
				ViewUtils.setOnClick(serviceItemView, new ServiceClickAction(serviceRef, serviceItem));

				serviceItemView.setLayoutParams(layoutParams);
				container.addView(serviceItemView);
			}
		}

		((BetterViewAnimator) findCachedView(R.id.service_groups_view_animator))
			.setVisibleChildId(((ScrollView) findCachedView(R.id.service_search_list_container)).getId());
	}

	/**
	 * Loading shows the shimmer placeholder and leaves the lists as they are.
	 */
	@Override
	public final void setLoadingState() {
		((BetterViewAnimator) findCachedView(R.id.service_groups_view_animator))
			.setVisibleChildId(((ShimmerFrameLayout) findCachedView(R.id.service_groups_progress)).getId());
	}

	/**
	 * Shows the full-screen error view and passes the retry callback to it, so a retry there runs
	 * whatever the presenter supplied.
	 */
	@Override
	public final void setErrorState(ErrorInfo info, Function0<Unit> retryCallback) {
		Intrinsics.checkNotNullParameter(info, "info");
		Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
		((BetterViewAnimator) findCachedView(R.id.service_groups_view_animator))
			.setVisibleChildId(((ErrorFullScreenView) findCachedView(R.id.service_groups_fullscreen_error)).getId());
		((ErrorFullScreenView) findCachedView(R.id.service_groups_fullscreen_error))
			.showErrorInfo(info, retryCallback);
	}

	/**
	 * The empty state switches the animator to the layout's empty view.
	 */
	@Override
	public final void setEmptyState() {
		((BetterViewAnimator) findCachedView(R.id.service_groups_view_animator))
			.setVisibleChildId(((ConstraintLayout) findCachedView(R.id.services_empty)).getId());
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Cached views belong to the torn-down view hierarchy, so the cache is cleared after the
		// base teardown. A recreated view is then searched afresh.
		viewCache.clear();
	}

	/**
	 * The cache maps a view id to the view found for it. findCachedView reads it, and
	 * clearPendingRequests and onDestroyView clear it.
	 */
	public LinkedHashMap viewCache;

	/**
	 * Looks up a view of the fragment's root view, caching found views by id.
	 */
	public final View findCachedView(int id) {
		// A hit returns the cached view directly. A miss searches the root view, and a null root
		// or an unknown id returns null and caches nothing, so the next call searches again.
		View view = (View) viewCache.get(id);
		if (view == null) {
			View root;
			root = getView();
			if (root != null) {
				view = root.findViewById(id);
				if (view != null) {
					viewCache.put(id, view);
				}
			} else {
				view = null;
			}
		}
		return view;
	}

	public final ServiceGroupsPresenter getPresenter() {
		ServiceGroupsPresenter presenter$KtInjectedField = this.presenter;
		if (presenter$KtInjectedField != null) {
			return presenter$KtInjectedField;
		} else {
			// This throws an uninitialized-property exception naming "presenter" when Moxy has not
			// yet bound the field.
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	private final class CancelClickListener extends Lambda implements Function0 {

		public CancelClickListener() {
			super(0);
		}

		@Override
		public final Object invoke() {
			// Clearing the search brings back the presenter's normal view state.
			getPresenter().updateViewState();
			return Unit.INSTANCE;
		}
	}

	private final class SearchTextListener extends Lambda implements Function1 {

		public SearchTextListener() {
			super(1);
		}

		@Override
		public final Object invoke(Object p) {
			ServiceGroupsPresenter presenter = getPresenter();
			CharSequence text = (CharSequence) p;
			// Null text is treated as empty. Non-blank text such as "  x " is sent untrimmed into
			// the presenter's query flow, while blank text such as "   " resets the view state
			// instead.
			if (text == null) {
				text = "";
			}

			if (!kotlin.text.StringsKt.isBlank(text)) {
				String query = text.toString();
				presenter.queryFlow.setValue(query);
			} else {
				presenter.updateViewState();
			}
			return Unit.INSTANCE;
		}
	}
}
