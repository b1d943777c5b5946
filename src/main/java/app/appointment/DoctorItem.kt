/*
 * Renders one doctor's row in a date-sectioned appointment list, made of a doctor preview, a
 * nested list of shifts and a row tint. A full bind builds a fresh ShiftsAdapter for the holder,
 * attaches it to the shifts recycler and fills it with the doctor's quants. A bind with a
 * TimeSlotSelection payload only forwards that selection to the shift at selected.shiftId, and
 * ShiftsAdapter passes it on to that shift's time-slot adapter. Partial updates therefore depend
 * on a full bind having already created the nested adapters.
 */
package app.appointment

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import appointments.search.AppointmentListItem
import appointments.search.ShiftSlot
import appointments.search.ScheduleSlot
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import ui.adapter.BaseViewHolder
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview
import ru.fenrania.fdocmob.R

class DoctorItem(
	val data: AppointmentListItem.DoctorItem,
	private val onPreviewClick: ((TimeSlotSelection) -> Unit)?,
	private val onClinicClick: ((ShiftSlot) -> Unit)?,
	private val onDoctorClick: ((AppointmentListItem.DoctorItem) -> Unit)?,
	header: AppointmentDateItem?
) : AbstractSectionableItem<AppointmentSlotsHolder, AppointmentDateItem>(header) {

	/**
	 * Identity is the date plus the doctor and specialty ids; the callbacks and the header are
	 * ignored, so two items built for the same doctor, specialty and date count as the same entry.
	 */
	override fun equals(other: Any?): Boolean =
		other is DoctorItem
			&& data.date == other.data.date
			&& data.doctor.id == other.data.doctor.id
			&& data.specialty.id == other.data.specialty.id

	/**
	 * Hashes the same three fields that equals compares, so equal items always get equal hashes.
	 */
	override fun hashCode() = (data.date + data.doctor.id + data.specialty.id).hashCode()

	override fun getLayoutRes() = R.layout.appointments_doctor_item

	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<*>>,
		holder: AppointmentSlotsHolder,
		position: Int,
		payloads: MutableList<Any?>
	) {
		// Only the first payload is read, and it must be a TimeSlotSelection or the cast throws.
		if (payloads.isNotEmpty()) {
			val selected = payloads[0] as TimeSlotSelection
			holder.shiftsAdapter.notifyItemChanged(selected.shiftId, selected)
		} else {
			val itemData = data
			val viewHolder = holder
			
			with(viewHolder) {
				shiftsAdapter = ShiftsAdapter(CallbackItemFactory(this, TimeSlotSelectAction(this, position) as (Int, Int, ScheduleSlot) -> Unit) as (View) -> BaseViewHolder<ShiftSlot>)
				with(itemView.findViewById<DoctorBarePreview>(R.id.appointments_shift_item_doctor_preview)) {
					show(itemData.doctor)
				}
				itemView.findViewById<RecyclerView>(R.id.appointments_shifts_item_recycler).adapter = shiftsAdapter
				// The row is tinted gray only when the doctor has exactly one quant and that quant
				// carries a warning; otherwise null clears any tint left over from a recycled
				// view.
				itemView.findViewById<LinearLayout>(R.id.appointments_doctor_item_layout).backgroundTintList =
					if (itemData.quants.size == 1 && itemData.quants.first().warning != null)
						ColorStateList.valueOf(grayColor.value) else null
				itemView.setOnClickListener { onDoctorClick?.invoke(itemData) }
				shiftsAdapter.setItems(itemData.quants)
			}
		}
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>) =
		AppointmentSlotsHolder(view, onPreviewClick, onClinicClick, onDoctorClick, adapter)
}
