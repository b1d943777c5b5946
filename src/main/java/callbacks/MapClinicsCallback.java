/*
 * Builds screens and handles pull-to-refresh for many callers through one class: kind, fixed at
 * construction, selects a branch, and argument is cast to whatever that branch needs. create
 * serves navigation and returns a fragment whose arguments Bundle carries the argument under the
 * key that fragment reads. onRefresh serves SwipeRefreshLayout. Each kind belongs to one role
 * only, so a refresh kind passed to create, or a screen kind passed to onRefresh, throws
 * IllegalArgumentException. Casts run at call time, so a wrong argument type surfaces as
 * ClassCastException when the screen opens or the list is pulled.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.fenrania.jaldenia.ui.screens.home.HomePresenter;

/**
 * Screen creator whose kind picks the screen and argument its parameter: 19 is the doctor profile
 * for a DoctorProfileParams, 15 the clinics map for a ClinicSelection, 17 the promotions, 18 the
 * booking confirmation for an AppointmentRegisterParams, 22 the payment for services of an
 * InvoiceType, 24 the privileges for you, 25 a promotional offer. As a
 * pull-to-refresh listener, 28 updates the home screen's cache (argument: the HomePresenter).
 */
public final class MapClinicsCallback implements Creator<FragmentFactory, Fragment>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Untyped so that one class can carry every branch's input; it may be null where a branch
     * tolerates that, since casting null never fails.
     */
    public final Object argument;
    public final int kind;

    public MapClinicsCallback(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // Two ways to build: kinds 14, 16, 21, 24 and 25 give FragmentByName a class name and a
        // Bundle, while the others are instantiated here and given their arguments directly.
        switch (kind) {
            case 14: {
                // The profile edit form for a document's id (the documents sign screen's edit
                // button); the fragment reads an absent or 0 "docId" as none.
                Bundle bundle = new Bundle();
                // Unboxes the Integer, so any other argument type fails here; for null the key is
                // left out, e.g. argument 7 stores docId 7 and null stores nothing.
                if (argument != null) bundle.putInt("docId", (Integer) argument);
                return new app.tasks.FragmentByName("ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditFragment", bundle).create(factory);
            }
            case 24: {
                // The privileges for you (the privilege card's programmes), for a PrivilegesForYouData.
                Bundle bundle = new Bundle();
                // No null check here, unlike kind 14: a null argument passes the cast and is
                // stored as a null Parcelable under the key.
                bundle.putParcelable("privileges_for_you", (android.os.Parcelable) argument);
                return new app.tasks.FragmentByName("ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.PrivilegesForYouFragment", bundle).create(factory);
            }
            case 25: {
                // A promotional offer of the privilege programme, for a PrivilegeProgramActionServiceData.
                Bundle bundle = new Bundle();
                bundle.putParcelable("PROMOTIONAL_OFFER", (android.os.Parcelable) argument);
                return new app.tasks.FragmentByName("ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer.PromotionalOfferFragment", bundle).create(factory);
            }
            case 16: {
                // The analyses result copy request for an AnalyzeId, or a new request for null.
                Bundle bundle = new Bundle();
                // Casting null succeeds, so the null that starts a new request reaches the Bundle
                // as a null value under this key rather than as a missing key.
                bundle.putSerializable("analyzesResultCopyDetailParams", (Serializable) argument);
                return new app.tasks.FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment", bundle).create(factory);
            }
            case 21: {
                // The tax deduction request for an IntHolder, or a new request for null.
                Bundle bundle = new Bundle();
                // The same null handling as kind 16, under this screen's own key.
                bundle.putSerializable("taxDeductionDetailParams", (Serializable) argument);
                return new app.tasks.FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment", bundle).create(factory);
            }
            case 19: {
                // Made by the navigator's factory from the class name, as FragmentFactory does for
                // every restored fragment.
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfileFragment");
                Bundle bundle = new Bundle();
                // The key DoctorProfileFragment.providePresenter reads the params back from.
                bundle.putSerializable("DoctorProfileFragment.params", (Serializable) argument);
                // Set before the fragment is returned, so the arguments are in place before the
                // navigator adds it; setArguments is not allowed once a fragment's state is saved.
                fragment.setArguments(bundle);
                return fragment;
            }
            case 15: {
                // The clinics on the map: the screen for a ClinicSelection (app.tasks.ClinicsListCallback
                // kind 21 opens the same fragment, the list form of it).
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.entry.map.ClinicsListFragment");
                Bundle bundle = new Bundle();
                // The key ClinicsListFragment's presenter binder reads the selection back from.
                bundle.putSerializable("MapFragment.params", (Serializable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 18: {
                // The booking confirmation for the chosen slot (the appointments screen's next
                // button), under the key MelvaTiaFragment's presenter binder reads it from.
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaFragment");
                Bundle bundle = new Bundle();
                // The slot params go under "entryParams"; renaming the key on only one side would
                // leave the confirmation screen with no params.
                bundle.putSerializable("entryParams", (Serializable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 17: {
                // The promotions, with the PromotionsData given (null: the screen loads them).
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.promotions.PromotionsFragment");
                Bundle bundle = new Bundle();
                bundle.putParcelable("PromotionsFragment.Params", (android.os.Parcelable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 22: {
                // Payment for services of the given InvoiceType, under the key
                // PaymentForServicesFragment reads it back from.
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.balance.paymentforservices.PaymentForServicesFragment");
                Bundle bundle = new Bundle();
                // The InvoiceType has to be Serializable for this cast; an argument of any other
                // type fails here when the screen is created.
                bundle.putSerializable("type", (Serializable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 26: {
                // The avatar cropper for the chosen image (a photochooser ImageAttachment).
                Fragment fragment = factory.instantiate(MapClinicsCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperFragment");
                Bundle bundle = new Bundle();
                // The key ImageCropperFragment's presenter binder reads the image back from.
                bundle.putSerializable("photoUri", (Serializable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Reached by any kind without a screen, including the refresh kinds 27 and 28, so
                // a refresh listener must never be handed to the navigator as a creator.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            // The argument must be the HomePresenter itself, not the fragment, unlike kind 27,
            // where the fragment is passed and its presenter is looked up at refresh time.
            case 28:
                ((HomePresenter) argument).updateCache();
                return;
            case 27:
                // The analyses list's pull-to-refresh (argument: the AnalyzesListFragment).
                ((ru.fenrania.jaldenia.ui.screens.analyzes.list.AnalyzesListFragment) argument).getPresenter().refreshHistory();
                return;
            default:
                // Screen kinds such as 15 or 19 land here if the object is registered as a refresh
                // listener.
                throw new IllegalArgumentException("Unknown refresh kind " + kind);
        }
    }
}
