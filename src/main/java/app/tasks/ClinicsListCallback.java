/*
 * Builds the fragment for one navigation screen, chosen by the kind given at construction, and
 * packs the single argument into that fragment's arguments Bundle. Most kinds delegate to
 * FragmentByName, which instantiates the class by name through the given FragmentFactory and
 * attaches the bundle. Kinds 21 and 26 instantiate through the factory directly and set the
 * arguments themselves. The argument is cast to Parcelable for kind 29 and to Serializable for the
 * others, so a value of the wrong type fails with ClassCastException inside create. Kinds outside
 * 20 to 27 and 29 throw IllegalArgumentException.
 */
package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

/**
 * Screen creator whose kind picks the screen and what its parameter is: 21 is the list of clinics
 * for a ClinicSelection, 26 the schedule filter for a ScheduleFilterParams, 27 the service detail
 * screen for a ServiceData, 25 the balance product history for a ProductData.
 */
public final class ClinicsListCallback implements Creator<FragmentFactory, Fragment> {
    /**
     * Held as Object and cast only inside create, so the constructor accepts any value and a type
     * mismatch shows up only when the screen is built.
     */
    public final Object argument;
    public final int kind;

    public ClinicsListCallback(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // The cases are not in numeric order, and each builds its own Bundle, so no state carries
        // over from one screen to the next.
        switch (kind) {
            case 29: {
                // A service of the privilege card (VelviRelServiceData), under the key
                // PrivilegeServiceFragment reads it back from.
                Bundle bundle = new Bundle();
                // Stored as a Parcelable rather than a Serializable, so the receiving screen must
                // read it with the Parcelable getter under the same key.
                bundle.putParcelable("privilege_service", (android.os.Parcelable) argument);
                return new FragmentByName("privilege.service.PrivilegeServiceFragment", bundle).create(factory);
            }
            case 23: {
                Bundle bundle = new Bundle();
                // The key SolroRexDetailFragment reads its request back from.
                bundle.putSerializable("solroRexDetailParams", (Serializable) argument);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment", bundle).create(factory);
            }
            case 24: {
                Bundle bundle = new Bundle();
                // The key PatientDocDetailFragment reads its request back from.
                bundle.putSerializable("patientDetailParams", (Serializable) argument);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment", bundle).create(factory);
            }
            case 22: {
                Bundle bundle = new Bundle();
                // The call-back request of the appointments screen's last slot (CallBackParams),
                // under the key CallBackFragment reads it back from.
                bundle.putSerializable("entryParams", (Serializable) argument);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackFragment", bundle).create(factory);
            }
            case 20: {
                Bundle bundle = new Bundle();
                // The key TerminateContractDetailFragment reads its request id back from.
                bundle.putSerializable("terminateDetailParams", (Serializable) argument);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment", bundle).create(factory);
            }
            case 21: {
                // The class loader of this class is passed so the factory resolves the name
                // alongside the app's own classes. An unknown class name makes instantiate throw.
                Fragment fragment = factory.instantiate(ClinicsListCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.entry.map.ClinicsListFragment");
                Bundle bundle = new Bundle();
                // The key ClinicsListFragment's presenter binder reads the selection back from.
                bundle.putSerializable("MapFragment.params", (Serializable) argument);
                // Arguments are set on a fragment that was just created and not yet added
                // anywhere, which Fragment.setArguments requires.
                fragment.setArguments(bundle);
                return fragment;
            }
            case 26: {
                Fragment fragment = factory.instantiate(ClinicsListCallback.class.getClassLoader(),
                        "ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment");
                Bundle bundle = new Bundle();
                // The key ScheduleFilterFragment reads its params back from.
                bundle.putSerializable("filterParams", (Serializable) argument);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 27: {
                Bundle bundle = new Bundle();
                // The key ServiceDetailFragment reads the service back from.
                bundle.putSerializable("ServiceDetailFragment.Params", (Serializable) argument);
                return new FragmentByName("app.servicegroups.async.ServiceDetailFragment", bundle).create(factory);
            }
            case 25: {
                Bundle bundle = new Bundle();
                // The product (or operation) whose history the product screen shows, under the key
                // ProductFragment reads it back from.
                bundle.putSerializable("product", (Serializable) argument);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.product.ProductFragment", bundle).create(factory);
            }
            default:
                // Reached for any kind not listed, including 28 and any value below 20.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
