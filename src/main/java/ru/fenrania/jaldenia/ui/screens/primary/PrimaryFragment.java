/*
 * Hosts the main screen: a container whose child fragment is swapped per tab, plus a bottom bar
 * wired to the Moxy-injected PrimaryPresenter. onViewReady checks the stored session id. With no
 * id it opens the Auth root screen; otherwise it attaches a TabClickListener so that tab taps
 * reach the presenter. The presenter then drives the PrimaryView callbacks: showChildFragment
 * swaps the content, setTabIcon highlights the matching tab, and requestServiceContractSignAction
 * may show a dialog leading to the contract form. The bottom bar lookup is cached until the view
 * is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.primary;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;

import app.tasks.SystemInteractor;

import ui.dialog.ActionDialogCallback;
import ui.dialog.ActionDialogFragment;

import app.search.BaseFragment;

import app.storage.CurrentSessionStorage;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import moxy.presenter.InjectPresenter;

import app.navigation.OpmuScreen;
import app.navigation.ScreenFactory;

import app.navigation.Router;

import ru.fenrania.jaldenia.ui.screens.primary.view.BottomBarView;
import ru.fenrania.fdocmob.R;

import app.navigation.NavigationCommand;
import navigation.ScreenIds;

import app.primary.presenter.PrimaryView;

/**
 * Фрагмент главного экрана с нижней навигационной панелью.
 */
public final class PrimaryFragment extends BaseFragment implements PrimaryView {

	public static final Companion companion = new Companion();

	@InjectPresenter
	public PrimaryPresenter presenter;

	/**
	 * Holds the found bottom bar keyed by its id. It is emptied on view destruction so that a View
	 * from an earlier inflation is never handed back.
	 */
	public LinkedHashMap viewCache = new LinkedHashMap();

	public final int layoutRes;

	@Override
	public final int getLayoutId() {
		return this.layoutRes;
	}

	// Only the bottom bar is ever looked up through this cache.
	public final View findCachedView(int id) {
		LinkedHashMap cache;
		View view = (View) ((cache = this.viewCache).get(R.id.primary_bottom_bar));
		// On a miss the bar is searched in the current root view. If getView is null, or the id is
		// absent, the method returns null and caches nothing.
		if(view == null) {
			view = this.getView();
			if(view == null) {
				return null;
			}

			view = view.findViewById(R.id.primary_bottom_bar);
			if(view == null) {
				return null;
			}

			cache.put(R.id.primary_bottom_bar, view);
		}

		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Cleared after the base teardown, so the next inflation fills the cache with fresh views.
		this.viewCache.clear();
	}

	@Override
	public final void clearPendingRequests() {
		this.viewCache.clear();
	}

	public PrimaryFragment() {
		super();
		this.layoutRes = R.layout.fragment_primary;
	}

	@Override
	public final void onViewReady() {
		PrimaryPresenter primaryPresenter = this.requirePresenter();
		// The session id is the value held by the presenter's notificationService, read as
		// CurrentSessionStorage. A null value means no stored user.
		Long userId = ((CurrentSessionStorage) primaryPresenter.notificationService.getValue()).get();
		boolean proceed;
		// Without a stored id the user is sent to the Auth screen instead.
		if(userId == null) {
			Router router = primaryPresenter.getRouter();
			int screenId = ScreenIds.DEFAULT;
			SystemInteractor creator = SystemInteractor.INSTANCE;
			// Auth is opened as a new root screen, and the tab listener below is never attached
			// for this view.
			router.newRootScreen(new NavigationCommand("Auth", creator, true));
			proceed = false;
		} else {
			proceed = true;
		}

		// Tab taps are routed to the presenter only for a known user. Each tap ends in
		// PrimaryPresenter.showScreen through TabClickListener.
		if(proceed) {
			((BottomBarView) this.findCachedView(R.id.primary_bottom_bar)).setTabListener(new TabClickListener(this.requirePresenter()));
		}

	}

	@Override
	public final void setTabIcon(ScreenFactory screen) {
		// The tab is chosen by the screen's Kotlin class, not by the instance. Any HomeScreen
		// instance therefore highlights the home tab.
		Intrinsics.checkNotNullParameter(screen, "screen");
		((BottomBarView) this.findCachedView(R.id.primary_bottom_bar)).setActiveTabByScreen(Reflection.getOrCreateKotlinClass(screen.getClass()));
	}

	@Override
	public final void showChildFragment(ScreenFactory screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
		// replace drops the fragment currently in primary_fragment_container and adds a new one
		// from the factory. commit only schedules the transaction, so the swap runs
		// asynchronously.
		transaction.replace(R.id.primary_fragment_container, screen.createFragment(), (String) null);
		transaction.commit();
	}

	public final PrimaryPresenter requirePresenter() {
		PrimaryPresenter primaryPresenter = this.presenter;
		// Throws UninitializedPropertyAccessException instead of returning null when the presenter
		// field has not been filled yet.
		if(primaryPresenter != null) {
			return primaryPresenter;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
	}

	@Override
	public final void requestServiceContractSignAction(int contractState) {
		int messageRes;
		// Only states 2 and 3 lead to a dialog: 2 selects the new-contract text and 3 the renewal
		// text. Any other value, such as 1 or 4, returns without showing anything.
		if(contractState == 2) {
			messageRes = R.string.opmu_sign_description_new;
		} else {
			if(contractState != 3) {
				return;
			}

			messageRes = R.string.opmu_sign_description_renewal;
		}

		String title = this.getString(R.string.opmu_sign_title);
		Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.opmu_sign_title)");
		String message = this.getString(messageRes);
		Intrinsics.checkNotNullExpressionValue(message, "getString(messageRes)");
		String action = this.getString(R.string.opmu_sign_action);
		Intrinsics.checkNotNullExpressionValue(action, "getString(R.string.opmu_sign_action)");
		ActionDialogFragment dialog = new ActionDialogFragment();
		// Both secondary action labels are null; only the title, message and main action carry
		// text.
		dialog.setArguments(BundleKt.bundleOf(new Pair[] { new Pair<>("title", title), new Pair<>("message", message), new Pair<>("action", action), new Pair<>("secondaryAction", null), new Pair<>("secondaryAction2", null)}));
		// Confirming navigates through the presenter's router to the ServiceContractForm screen,
		// built on an OpmuScreen. Dismissal and both secondary actions do nothing.
		dialog.listener = new ActionDialogCallback() {
			@Override
			public final void onConfirm() {
				Router router = PrimaryFragment.this.requirePresenter().getRouter();
				int screenId = ScreenIds.DEFAULT;
				OpmuScreen opmuScreen = new OpmuScreen(true);
				NavigationCommand navigationCommand = new NavigationCommand("ServiceContractForm", opmuScreen, true);
				router.navigateTo(navigationCommand);
			}

			@Override
			public final void onDismiss() {

			}

			@Override
			public final void onSecondaryAction() {

			}

			@Override
			public final void onSecondaryAction2() {

			}
		};
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
		dialog.showIfNotAdded(childFragmentManager);
	}

	public static final class Companion {
	}
}
