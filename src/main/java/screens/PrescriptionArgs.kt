/*
 * Kotlin screen creator for the prescription detail screen. create writes the id and the optional
 * data into a Bundle under ARG_ID and ARG_DATA, then builds the fragment by class name through
 * FragmentByName.
 */
package screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.tasks.FragmentByName
import com.github.terrakok.cicerone.androidx.Creator
import ru.fenrania.jaldenia.domain.models.PrescriptionData

/**
 * The prescription details screen for one prescription: its id, and the data already loaded by a
 * search when there is any (null: the screen loads it by id).
 */
class PrescriptionArgs(val id: Long, val data: PrescriptionData?) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment =
        FragmentByName(
            "ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment",
            Bundle().apply {
                putLong(ARG_ID, id)
                // When data is null, putSerializable stores a null value under ARG_DATA rather
                // than leaving the key out.
                putSerializable(ARG_DATA, data)
            }
        ).create(argument)

    /**
     * Public constants, so the reading side can use the same keys; they equal the strings
     * PrescriptionDetailArgs writes.
     */
    companion object {
        const val ARG_ID = "PrescriptionDetailFragment.prescriptionId"
        const val ARG_DATA = "PrescriptionDetailFragment.prescriptionData"
    }
}
