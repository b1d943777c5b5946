/*
 * Lists a doctor's shifts, one row per ShiftSlot, each row holding clinic details and its own
 * nested list of time slots. A full bind of ShiftViewHolder creates a new AppointmentTimesAdapter,
 * fills the clinic title, distance, subway and warning views, then swaps in the shift's schedules.
 * A payload bind instead passes the TimeSlotSelection to the row's time-slot adapter at
 * selected.scheduleId. That path relies on a full bind having run first for the same holder.
 */
package app.appointment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.setClickListener
import app.ui.getString
import appointments.search.ScheduleSlot
import appointments.search.ShiftSlot
import org.koin.core.component.KoinComponent
import ru.fenrania.fdocmob.R
import ui.adapter.BaseViewHolder
import ui.adapter.ItemAdapter

class ShiftsAdapter(
	holderFactory: (View) -> BaseViewHolder<ShiftSlot>
) : ItemAdapter<ShiftSlot>(
	R.layout.appointments_shift_item,
	holderFactory,
	null
) {

	/**
	 * A non-empty payload list must start with a TimeSlotSelection and the holder must be a
	 * ShiftViewHolder; an empty list falls back to the ordinary full bind.
	 */
	override fun onBindViewHolder(holder: BaseViewHolder<ShiftSlot>, position: Int, payloads: MutableList<Any>) {
		if (payloads.isNotEmpty()) {
			val h = holder as ShiftViewHolder
			val selected = payloads[0] as TimeSlotSelection
			h.timeSlotsAdapter.notifyItemChanged(selected.scheduleId, selected)
		} else {
			onBindViewHolder(holder, position)
		}
	}

	class ShiftViewHolder(
		itemView: View,
		@JvmField val onClinicLocationClick: (ShiftSlot) -> Unit,
		@JvmField val onTimeSlotClick: (shiftId: Int, position: Int, slot: ScheduleSlot) -> Unit
	) : BaseViewHolder<ShiftSlot>(itemView), KoinComponent {

		/**
		 * Assigned on every full bind; reading it before the first bind throws
		 * UninitializedPropertyAccessException.
		 */
		lateinit var timeSlotsAdapter: AppointmentTimesAdapter

		override fun bind(item: ShiftSlot, position: Int, factory: Function2<in ShiftSlot, in Int, Unit>?) {
			item as ShiftSlot

			timeSlotsAdapter = AppointmentTimesAdapter(ScheduleClickAction(this, position) as (Int, ScheduleSlot) -> Unit)

			itemView.findViewById<TextView>(R.id.entry_clinic_detail_title)!!.text = item.clinic.title

			// The distance text is set only when the slot has a distance.
			if (item.distance != null) {
				itemView.findViewById<TextView>(R.id.entry_clinic_detail_distance)!!.text = itemView.getString(
					R.string.entry_free_appointment_clinic_distance, item.distance ?: 0.0F
				)
			}
			itemView.setClickListener(ClinicLocationClickAction(this, item) as () -> Unit)

			itemView.findViewById<TextView>(R.id.entry_clinic_detail_nearest_subway)!!.text = item.clinic.nearestSubway
			itemView.findViewById<View>(R.id.entry_clinic_detail_subway_color)!!.backgroundTintList = item.clinic.resolveSubwayColorAsTint()

			itemView.findViewById<RecyclerView>(R.id.entry_time_slots_recycler)!!.adapter = timeSlotsAdapter
			// The time-slot recycler is hidden when the shift has no schedules.
			itemView.findViewById<RecyclerView>(R.id.entry_time_slots_recycler)!!.visibility =
				if (item.schedules.isNotEmpty()) View.VISIBLE else View.GONE

			itemView.findViewById<TextView>(R.id.appointment_warning)!!.visibility =
				if (item.warning == null) View.GONE else View.VISIBLE

			// replace the time slot items and redraw
			timeSlotsAdapter.items.run {
				clear()
				addAll(item.schedules)
			}
			// The item list was changed in place, so the whole list is redrawn.
			timeSlotsAdapter.notifyDataSetChanged()
		}
	}
}
