/*
 * Builds navigation screens and handles swipe-to-refresh from one object: `kind` picks which
 * fragment `create` builds from `target`, and `onRefresh` starts a coroutine on the prescriptions
 * screen's presenter. Each branch casts `target` to the type its screen needs, so a `target` that
 * does not match its `kind` throws ClassCastException only when the screen or refresh is run.
 */
package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode.PromoCodeFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard.NewCardFragment;
import app.model.avatar.DoctorAvatarParams;
import promotions.PromotionDetailFragment;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.screens.entry.doctorimage.DoctorViewAvatarFragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import appointments.search.AppointmentsParams;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;
import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import zenvitra.HideLoadingAction;
import zenvitra.OnRefreshCoroutine;
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.PrescriptionsTodayFragment;

/**
 * Screen creator whose kind picks the screen and what its parameter is: 21 is the medical document
 * copy request (ZenlaLia) for an ItemId, or a new request for null; 19 the new privilege card
 * screen for its VelviRelData; 23 the appointments screen for AppointmentsParams; 24 the promo code
 * for a relative (PrivilegeProgramRelativesServiceData); as a refresh listener, the pull on today's
 * prescription events (PrescriptionsTodayFragment) syncs the marks. The other callbacks this name
 * stands for are unchanged in RefreshListenerPending (out of the build).
 */
public final class RefreshListener implements Creator<FragmentFactory, Fragment>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Untyped payload whose runtime type must suit `kind`; `onRefresh` needs a
     * PrescriptionsTodayFragment here whatever `kind` holds.
     */
    public final Object target;
    /**
     * `create` handles only 19 to 24; any other value makes it throw.
     */
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // For example, kind 23 with an AppointmentsParams target yields an AppointmentsFragment
        // whose arguments hold that object under "appointmentFragment.params".
        switch (kind) {
            case 21: {
                // With a null target the bundle stays null, so the screen is created with no
                // arguments at all.
                Bundle bundle = null;
                if (target != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("zenlaLiaDetailParams", (Serializable) target);
                }
                // The fragment is built from its class name through FragmentByName, with the
                // caller's factory passed along.
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment", bundle).create(factory);
            }
            case 20: {
                PromotionData owner = (PromotionData) target;
                Fragment fragment = new PromotionDetailFragment();
                // The pair is stored under a fixed key; a null target is cast without error and
                // stored as a null value rather than being rejected.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("PROMOTION_PARAMS", owner)));
                return fragment;
            }
            case 22: {
                DoctorAvatarParams owner = (DoctorAvatarParams) target;
                Fragment fragment = new DoctorViewAvatarFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("DoctorViewAvatarFragment.params", owner)));
                return fragment;
            }
            case 19: {
                VelviRelData owner = (VelviRelData) target;
                Fragment fragment = new NewCardFragment();
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("NewCardFragment.params", owner)));
                return fragment;
            }
            case 24: {
                // Unlike case 21, a null target here still reaches the bundle.
                PrivilegeProgramRelativesServiceData owner = (PrivilegeProgramRelativesServiceData) target;
                Fragment fragment = new PromoCodeFragment();
                Bundle bundle = new Bundle();
                // A plain Bundle is filled by hand here, so the target type must be Parcelable for
                // this call to accept it.
                bundle.putParcelable("promo_code", owner);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 23: {
                AppointmentsParams owner = (AppointmentsParams) target;
                Fragment fragment = new AppointmentsFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("appointmentFragment.params", owner)));
                return fragment;
            }
            default:
                // Unknown kinds fail at creation instead of returning a null screen.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }

    @Override
    public final void onRefresh() {
        // `kind` is not consulted, so any instance whose target is not this fragment type fails
        // here on refresh.
        PrescriptionsTodayFragment owner = (PrescriptionsTodayFragment) target;
        ZenviTraPresenter presenter = owner.getPresenter();
        // The coroutine runs in the presenter's scope, and its error handler is built from the
        // presenter together with a HideLoadingAction bound to that same presenter.
        CoroutinesExtKt.launch(presenter,
                ErrorHandling.createHandler(presenter, new HideLoadingAction(presenter)),
                new OnRefreshCoroutine(presenter, null));
    }
}
