/*
 * Opens the prescription detail screen. create packs the id and the prescription into a fresh
 * Bundle and lets FragmentByName build the fragment by class name through the given factory. The
 * fields are final, so every call builds the same arguments.
 */
package screenargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;

/**
 * Screen creator of a prescription's detail: the detail fragment reads the id and the prescription
 * back under its own keys.
 */
public final class PrescriptionDetailArgs implements Creator<FragmentFactory, Fragment> {
    public final long prescriptionId;
    public final PrescriptionData prescription;

    public PrescriptionDetailArgs(long prescriptionId, PrescriptionData prescription) {
        this.prescriptionId = prescriptionId;
        this.prescription = prescription;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        Bundle bundle = new Bundle();
        // These two key strings must match the ones the fragment reads; PrescriptionArgs writes
        // the very same keys.
        bundle.putLong("PrescriptionDetailFragment.prescriptionId", prescriptionId);
        // This compiles only because PrescriptionData is Serializable; a null prescription is
        // stored as a null value under the key.
        bundle.putSerializable("PrescriptionDetailFragment.prescriptionData", prescription);
        return new FragmentByName("ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment", bundle)
                .create(factory);
    }
}
