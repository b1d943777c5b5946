/*
 * Shows the screen for joining the privilege program: a list of info pages that does not scroll on
 * its own, an agreement checkbox, two terms links, a join button and pull-to-refresh, all driven
 * by the Moxy-injected PrivilegeProgramJoinPresenter. The constructor builds the info adapter and
 * a lazily created questionnaire dialog, and onViewReady wires each view to the presenter once the
 * layout exists. The presenter calls back through the view interface to bind data, enable the
 * button, show refresh progress or open the dialog. Views are found through getCachedView, whose
 * cache is emptied when the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.adapter.ItemAdapter;
import app.search.BaseFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.CheckedChangeListener;
import app.mapper.DataMapper;
import app.navigation.FormOrPrescriptionScreen;
import app.privilege.OnJoinButtonClickContinuation;
import app.privilege.PrivilegeJoinAction;
import app.privilege.PrivilegeProgramJoinView;
import app.privilege.StartQuestionnaireDialogFragment;
import app.ui.PresenterExtensionsKt;
import app.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.domain.models.PrivilegesDataKt;
import ru.fenrania.jaldenia.ui.common.views.AccentToolbar;
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

/**
 * Экран вступления в программу привилегий
 */
public final class PrivilegeProgramJoinFragment extends BaseFragment implements PrivilegeProgramJoinView {

    /**
     * Set by the Moxy binder; read it through requirePresenter so an unset field fails with a
     * named error.
     */
    @InjectPresenter
    public PrivilegeProgramJoinPresenter presenter;

    /**
     * Maps view ids to views already found in the current layout; only non-null results are
     * stored, and it is cleared in onDestroyView and clearPendingRequests.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutRes = R.layout.fragment_privilege_program_join;

    public static final int startIndex;

    static {
        startIndex = 0;
    }

    public PrivilegeProgramJoinFragment() {
        // Handles a click on one info row, given the item and its boxed position: it opens that
        // page's terms through the presenter with the page url and title, and returns Unit as
        // Kotlin function types require.
        final class InfoItemBinder extends Lambda implements Function2 {
            @Override
            public final Object invoke(final Object item, final Object position) {
                final PrivilegeInfoPageData pageData = (PrivilegeInfoPageData) item;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(pageData, "item");
                // The presenter is fetched at click time because the field is still unset while
                // the constructor runs.
                requirePresenter().openTerms(pageData.getUrl(), pageData.getTitle());
                return Unit.INSTANCE;
            }

            public InfoItemBinder() {
                super(2);
            }
        }

        // Rows are inflated from item_privilege_program_info and turned into holders by
        // PrivilegeInfoHolderFactory.
        infoAdapter = new ItemAdapter<PrivilegeInfoPageData>(R.layout.item_privilege_program_info, PrivilegeInfoHolderFactory.INSTANCE, new InfoItemBinder());

        // Builds the start-questionnaire dialog and attaches a listener that routes its callbacks
        // back to this fragment's presenter.
        final class QuestionnaireDialogFactory extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                final var dialog = new StartQuestionnaireDialogFragment();
                dialog.listener = new QuestionnaireDialogListener(PrivilegeProgramJoinFragment.this);
                return dialog;
            }

            public QuestionnaireDialogFactory() {
                super(0);
            }
        }

        // Held as a Lazy, so the dialog is created on first use and the same instance is returned
        // afterwards, which is what lets showStartQuestionnaireDialog test isAdded on it.
        questionnaireDialog = DataMapper.lazyInit(new QuestionnaireDialogFactory());
    }

    public final ItemAdapter<PrivilegeInfoPageData> infoAdapter;

    public final Lazy questionnaireDialog;

    @Override
    public final void showStartQuestionnaireDialog() {
		final var questionnaireDialogFragment = (StartQuestionnaireDialogFragment) questionnaireDialog.getValue();
        // Because only one dialog instance exists, a second request while it is attached does
        // nothing instead of showing an already added fragment again.
        if (!questionnaireDialogFragment.isAdded()) {
			questionnaireDialogFragment.show(getChildFragmentManager(), "start_questionnaire_dialog");
        }
    }

    @Override
    public final void bindData(final PrivilegesData data) {
        Intrinsics.checkNotNullParameter(data, "privilegesData");
        final List<PrivilegeInfoPageData> pages = data.getInfoPages();
        // A null page list leaves the adapter's current items in place.
        if (pages != null) {
            infoAdapter.setItems(pages);
        }

        // Only ever ticks the box; when terms are not accepted the checkbox keeps its current
        // state.
        if(data.getProfile().getTermsAccepted()) {
            final CheckBox checkBox = (CheckBox) getCachedView(R.id.privilege_program_join_agree_checkbox);
            checkBox.setChecked(true);
        }
    }

	@Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewReady() {
        final MainToolbar toolbar = (AccentToolbar) getCachedView(R.id.privilege_program_join_toolbar);
        // getCachedView returns null for an id that is missing from the layout, so this check
        // fails fast with the view's name.
        Intrinsics.checkNotNullExpressionValue(toolbar, "privilege_program_join_toolbar");
        toolbar.setNavigationAction(null);

        ((RecyclerView) getCachedView(R.id.privilege_program_join_info)).setAdapter(infoAdapter);
        // Turning off vertical scrolling in the layout manager keeps the list from taking vertical
        // scroll gestures itself.
        final RecyclerView infoList = (RecyclerView) getCachedView(R.id.privilege_program_join_info);
        infoList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });

        final SwipeRefreshLayout refreshLayout = (CeruleanSwipeRefreshLayout) getCachedView(R.id.privilege_program_join_swipe_to_refresh);
        // Resolved once here and captured by the refresh listener, unlike the click handlers
        // below, which look the presenter up on each click.
        final var refreshPresenter = requirePresenter();
        refreshLayout.setOnRefreshListener(new FormOrPrescriptionScreen(refreshPresenter, 5));

        ((CheckBox) getCachedView(R.id.privilege_program_join_agree_checkbox)).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

		final TextView firstTerms = (TextView) getCachedView(R.id.privilege_program_join_terms_1);
		Intrinsics.checkNotNullExpressionValue(firstTerms, "privilege_program_join_terms_1");

		// Both terms texts run the same onTermsClick on the presenter.
		final class FirstTermsClick extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				requirePresenter().onTermsClick();
				return Unit.INSTANCE;
			}
			public FirstTermsClick() {
				super(0);
			}
		}

		ViewUtils.setOnClick(firstTerms, new FirstTermsClick());
		final TextView secondTerms = (TextView) getCachedView(R.id.privilege_program_join_terms_2);
		Intrinsics.checkNotNullExpressionValue(secondTerms, "privilege_program_join_terms_2");

		final class SecondTermsClick extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				requirePresenter().onTermsClick();
				return Unit.INSTANCE;
			}
			public SecondTermsClick() {
				super(0);
			}
		}

		ViewUtils.setOnClick(secondTerms, new SecondTermsClick());

		final Button joinButton = (Button) getCachedView(R.id.privilege_program_join_button);
		Intrinsics.checkNotNullExpressionValue(joinButton, "privilege_program_join_button");

		// Join flow: when the loaded privileges have a questionnaire, the start dialog is shown
		// first; otherwise the refresh spinner is turned on and the join request runs through
		// updateCache with the join action and its continuation.
		final class JoinButtonClick extends Lambda implements Function0 {
			@Override
			public final Object invoke() {
				final var presenter = requirePresenter();

				if(PrivilegesDataKt.hasQuestionnaire(presenter.getPrivileges())) {
					presenter.getViewState().showStartQuestionnaireDialog();
				} else {
					presenter.getViewState().toggleSwipeToRefreshProgress(true);
					PresenterExtensionsKt.updateCache(presenter, new OnJoinButtonClickContinuation(presenter, null), new PrivilegeJoinAction(presenter), null);
				}
				return Unit.INSTANCE;
			}
			public JoinButtonClick() {
				super(0);
			}
		}

		ViewUtils.setOnClick(joinButton, new JoinButtonClick());
    }

	/**
	 * Enables the join button only while hasChecked is true.
	 */
	@Override
    public final void toggleJoinButton(final boolean hasChecked) {
        final Button button = (Button) getCachedView(R.id.privilege_program_join_button);
        button.setEnabled(hasChecked);
    }

    @Override
    public final void toggleSwipeToRefreshProgress(final boolean visible) {
        final CeruleanSwipeRefreshLayout refreshLayout = (CeruleanSwipeRefreshLayout) getCachedView(R.id.privilege_program_join_swipe_to_refresh);
        refreshLayout.setRefreshing(visible);
    }

    /**
     * When the field is unset this throws Kotlin's UninitializedPropertyAccessException naming
     * "presenter"; the following throw null is never reached and only ends the branch for Java.
     */
    public final PrivilegeProgramJoinPresenter requirePresenter() {
        final PrivilegeProgramJoinPresenter it = this.presenter;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return it;
    }

    /**
     * Empties the view cache so later lookups search the layout again.
     */
    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    /**
     * Clearing after super.onDestroyView drops the destroyed views; without it a recreated layout
     * would be handed the old views from the cache.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

	/**
	 * Returns the cached view for this id, or searches the fragment's root view and caches the
	 * match; returns null when there is no root view or no such id, and nulls are never cached, so
	 * a later call retries. For example, before the view is created getView is null, so the call
	 * returns null and stores nothing.
	 */
	public final View getCachedView(final int viewId) {
		var view = viewCache.get(viewId);

		if(view == null) {
			final View v = getView();
			view = null;

			if(v != null) {
				view = v.findViewById(viewId);

				if(view != null) {
					viewCache.put(viewId, view);
				}
			}
		}
		return view;
	}
}
