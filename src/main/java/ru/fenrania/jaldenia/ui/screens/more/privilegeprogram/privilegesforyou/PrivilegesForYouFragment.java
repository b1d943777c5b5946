/*
 * Fragment that renders the privileges-for-you screen and implements the view interface the
 * presenter drives. onViewReady wires the two program buttons and the activate button to click
 * actions bound to the presenter. showOfferProgram and showCustomProgram swap which adapter the
 * shared list uses and which program button is marked enabled. Views are found through an id-keyed
 * cache that onDestroyView empties. Confirming the activation dialog shows progress and launches
 * the presenter's activation coroutine with an error handler.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ItemAdapter;

import app.search.BaseFragment;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import app.privileges.activation.ActivationContinuation;
import app.privileges.activation.HideProgressAction;
import app.privileges.activation.PrivilegesForYouView;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.view.PrivilegeProgramButton;
import ru.fenrania.fdocmob.R;

public final class PrivilegesForYouFragment extends BaseFragment implements PrivilegesForYouView {
    public static final Companion Companion = new Companion();

    public final int layoutId;

    @InjectPresenter
    public PrivilegesForYouPresenter presenter;

    /**
     * Offer list adapter, read through getOfferAdapter by both onViewReady and showOfferProgram.
     */
    public final SynchronizedLazy offerAdapter;

    /**
     * Custom list adapter whose rows report clicks to a CustomServiceClickListener bound to this
     * fragment. showCustomProgram swaps it onto the shared RecyclerView.
     */
    public final SynchronizedLazy customAdapter;
    /**
     * Maps view ids to found views so repeated findCachedView calls skip findViewById. It is
     * cleared in onDestroyView and in _$_clearFindViewByIdCache, so views from a destroyed layout
     * are not handed out again.
     */
    public LinkedHashMap viewCache;

    public PrivilegesForYouFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        layoutId = R.layout.fragment_privileges_for_you;
        offerAdapter = (SynchronizedLazy) DataMapper.createLazy(OfferAdapterFactory.INSTANCE);
        customAdapter = (SynchronizedLazy) DataMapper.createLazy(new CustomAdapterFactory());
    }

    public final ItemAdapter<PrivilegeProgramServiceData> getOfferAdapter() {
        return (ItemAdapter) offerAdapter.getValue();
    }

    public final PrivilegesForYouPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void toggleActivateButtonEnabled(boolean enabled) {
        ((AppCompatButton) findCachedView(R.id.privileges_for_you_activate_button)).setEnabled(enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        PrivilegesForYouPresenter presenter = getPresenter();
        // Only custom mode is redrawn here. CustomServiceClickListener nulls a slot before opening
        // the selection screen, so on return the list and the activate button are rebuilt from
        // selectedServices as it now stands.
        if (presenter.programState == 2) {
            ((PrivilegesForYouView) presenter.getViewState()).showCustomProgram(presenter.selectedServices);
            PrivilegesForYouView privilegesForYouView = (PrivilegesForYouView) presenter.getViewState();
            List<PrivilegeProgramServiceData> list = presenter.selectedServices;
            // activation is allowed only when every custom slot has a selected service
            boolean z = true;
            // Same rule as in CustomProgramClickAction: an empty list enables the button, and any
            // single null slot disables it.
            if (!list.isEmpty()) {
                Iterator<PrivilegeProgramServiceData> it = list.iterator();
                while (it.hasNext()) {
                    if (it.next() == null) {
                        z = false;
                        break;
                    }
                }
            }
            privilegesForYouView.toggleActivateButtonEnabled(z);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewReady() {
        MainToolbar privileges_for_you_toolbar = (MainToolbar) findCachedView(R.id.privileges_for_you_toolbar);
        MainToolbar.setTitle$default(privileges_for_you_toolbar, null, 1, null);
        PrivilegeProgramButton privileges_for_you_offer_program = (PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_offer_program);
        ViewUtils.setOnClick(privileges_for_you_offer_program, new OfferProgramClickAction(getPresenter()));
        PrivilegeProgramButton privileges_for_you_custom_program = (PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_custom_program);
        ViewUtils.setOnClick(privileges_for_you_custom_program, new CustomProgramClickAction(getPresenter()));
        ((RecyclerView) findCachedView(R.id.privileges_for_you_list)).setAdapter(getOfferAdapter());
        AppCompatButton privileges_for_you_activate_button = (AppCompatButton) findCachedView(R.id.privileges_for_you_activate_button);
        ViewUtils.setOnClick(privileges_for_you_activate_button, new ActivateClickAction(getPresenter()));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id i, or else finds it under the fragment's root view and caches
     * it. It returns null when there is no root view yet or the id is absent. Misses are not
     * cached, so a later call tries again.
     */
    public final View findCachedView(int i) {
        View findViewById;
        Map map = this.viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (findViewById = view2.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            view = null;
        }
        return view;
    }

    /**
     * Marks the custom button as the active choice and the offer button as not. It then moves the
     * shared list to the custom adapter and passes it selectedServices, whose null entries are
     * slots not yet chosen.
     */
    @Override
    public void showCustomProgram(List<PrivilegeProgramServiceData> list) {
        ((PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_offer_program)).setIsEnable(false);
        ((PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_custom_program)).setIsEnable(true);
        ((RecyclerView) findCachedView(R.id.privileges_for_you_list)).setAdapter((ItemAdapter) customAdapter.getValue());
        ((ItemAdapter) customAdapter.getValue()).setItems(list);
    }

    @Override
    public void showOfferProgram(List<PrivilegeProgramServiceData> list) {
        ((PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_offer_program)).setIsEnable(true);
        ((PrivilegeProgramButton) findCachedView(R.id.privileges_for_you_custom_program)).setIsEnable(false);
        ((RecyclerView) findCachedView(R.id.privileges_for_you_list)).setAdapter(getOfferAdapter());
        getOfferAdapter().setItems(list);
    }

    @Override
    public void showActivationConfirmationDialog() {
        Context context = getContext();
        // getContext is null when the fragment is not attached, and then no dialog is shown.
        // Choosing the OK button runs ActivationConfirmAction.
        if (context != null) {
            ContextExtensionsKt.showAlertDialog(context, R.string.privileges_for_you_activation_confirmation_title, null, R.string.privileges_for_you_activation_confirmation_message, null, R.string.privileges_for_you_activation_confirmation_ok, new ActivationConfirmAction(), R.string.privileges_for_you_activation_confirmation_cancel, null, false, 394);
        }
    }

    @Override
    public void toggleProgressVisibility(boolean z) {
        ProgressOverlay privileges_for_you_progress = (ProgressOverlay) findCachedView(R.id.privileges_for_you_progress);
        privileges_for_you_progress.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the custom list adapter from the item_privilege_for_you_custom layout. Its click
     * listener is tied to this fragment instance, so row clicks reach this fragment's presenter.
     */
    private final class CustomAdapterFactory extends Lambda implements Function0 {
        CustomAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ItemAdapter<>(R.layout.item_privilege_for_you_custom, CustomItemHolderFactory.INSTANCE, new CustomServiceClickListener(PrivilegesForYouFragment.this));
        }
    }

    private final class ActivationConfirmAction extends Lambda implements Function0 {
        ActivationConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            startActivation();
            return Unit.INSTANCE;
        }

        /**
         * Shows the progress overlay before launching the activation coroutine. The error handler
         * is given a HideProgressAction for the same presenter.
         */
        public final void startActivation() {
            PrivilegesForYouPresenter presenter = PrivilegesForYouFragment.this.getPresenter();
            presenter.getViewState().toggleProgressVisibility(true);
            CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new HideProgressAction(presenter)), new ActivationContinuation(presenter, null));
        }
    }

    public static final class Companion {
    }
}
