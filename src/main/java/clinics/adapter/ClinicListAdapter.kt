/*
 * Shows a list of clinics in a RecyclerView, with each row a MapClinicPreview inflated from one
 * layout. The adapter keeps its own list: setItems replaces it wholesale, and updateClinic redraws
 * one row found by clinic id. When showCheckbox is true, rows show a checkbox that mirrors each
 * clinic's selected flag; otherwise they show a chevron.
 */
package clinics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.fennotia.UiMapClinic
import ru.fenrania.jaldenia.ui.screens.entry.map.view.MapClinicPreview
import ru.fenrania.fdocmob.R

internal class ClinicListAdapter(
    val showCheckbox: Boolean,
    private val clinicClickListener: (UiMapClinic) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<UiMapClinic>()

    /** Rows show a checkbox (the clinics are being picked) rather than a chevron. */
    private val isInEdit get() = showCheckbox

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AppointmentItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.map_clinics_clinic_item, parent, false), showCheckbox,
            clinicClickListener
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder here comes from onCreateViewHolder.
        with(holder as AppointmentItemViewHolder) {
            val item = items[position]

            // The root view of the inflated layout must be a MapClinicPreview, or this cast
            // throws.
            with(itemView as MapClinicPreview) {
                bindClinic(
                    item,
                    if (isInEdit) MapClinicPreview.IconVisibility.CHECKBOX else MapClinicPreview.IconVisibility.CHEVRON,
                    null
                )

                // The checkbox state is set again on every bind because rows are recycled.
                if (isInEdit) {
                    item.selected.also {
                        (findChildView(R.id.map_clinics_item_short_checkbox) as CheckBox).isChecked = it
                    }
                }


                // The callback is replaced on every bind, so a recycled row never reports its
                // previous clinic.
                setRootClickCallback(
                    ItemClickAction(
                        holder,
                        item
                    )
                )
            }
        }
    }

    /**
     * @param clinics new clinic list that replaces the current one
     */
    fun setItems(clinics: List<UiMapClinic>) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // alter the rows.
        items.clear()
        items.addAll(clinics)
        // The count may change, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * @param mapClinic clinic whose item is refreshed
     */
    fun updateClinic(mapClinic: UiMapClinic) {
        // Only the first entry with a matching id is used, and an unknown id does nothing. For
        // example, a match at index 3 rebinds only row 3.
        items.indexOfFirst { it.data.id == mapClinic.data.id }.takeIf { it != -1 }?.let {
            notifyItemRangeChanged(it, 1, null)
        }
    }
}
