/*
 * Feeds the appointments home list through an asynchronous list differ with two delegates:
 * appointment rows bound from UiAppointmentItem and date headers bound from UiDateItem. Each
 * delegate pairs a matcher that picks its item type, a binding block and an inflater for its
 * layout. Appointment rows send taps on the service line, address, doctor preview and change
 * button to an AppointmentsHomeListener that may be null. DiffCallback decides both item identity
 * and content by equality between items of the same type.
 */
package ui.appointments.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.time.LocalDateTime;

import java.util.List;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;
import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

public final class AppointmentsHomeAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<AppointmentCalendarItem> {

    /**
     * itemRes is the caller's layout for appointment rows; the date header layout is fixed further
     * down.
     */
    public AppointmentsHomeAdapter(int itemRes, AppointmentsHomeListener listener) {
        super(new DiffCallback());

        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate<>(itemRes,
                AppointmentItemMatcher.INSTANCE,
                (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiAppointmentItem> holder) -> {

                    // This block runs on every bind, so each view and listener is set again from
                    // the item now shown. Otherwise a recycled holder would keep the previous
                    // appointment's state.
                    holder.bind(payloads -> {
                        ActiveAppointmentData appointment = holder.getItem().appointment;

                        // setup doctor
                        DoctorBarePreview doctorBarePreview =
                                (DoctorBarePreview) holder.findViewById(R.id.appointments_home_item_doctor);
                        // The appointment's single specialty is wrapped in a one-element list
                        // before it is handed to the doctor preview.
                        DoctorBarePreview.bindWithDefaults(doctorBarePreview,
                                appointment.getDoctor(),
                                CollectionsKt.listOf(appointment.getSpecialty()), 4);

                        //setup time and duration
                        TextView dateTimeTv = (TextView) holder.findViewById(R.id.appointments_home_date_time);
                        // The time line comes from a string resource that is filled with the
                        // preformatted date-time and the appointment duration.
                        dateTimeTv.setText(holder.getString(R.string.common_time_duration_minutes,
                                holder.getItem().formattedDateTime,
                                holder.getItem().appointment.getDuration()));

                        // setup service
                        List<ServiceTypeData> services = holder.getItem().appointment.getReferrals();
                        String serviceTitle;
                        // Exactly one referral shows its own title. Zero or several show a plural
                        // string instead; for three referrals, 3 is passed as both the quantity
                        // and the format argument.
                        if (services.size() == 1) {
                            serviceTitle = CollectionsKt.first(services).getTitle();
                        } else {
                            serviceTitle = holder.getContext().getResources()
                                    .getQuantityString(R.plurals.plural_services,
                                            services.size(), services.size());
                            Intrinsics.checkNotNullExpressionValue(serviceTitle, "context.resources.getQua\u2026ices.size, services.size)");
                        }

                        TextView serviceTv = (TextView) holder.findViewById(R.id.appointments_home_service);
                        serviceTv.setText(serviceTitle);

                        // The start drawable set in the layout is kept and only the end arrow
                        // changes. It is shown for more than one referral and cleared otherwise,
                        // so a recycled row never keeps an old arrow.
                        Drawable startDrawable = serviceTv.getCompoundDrawablesRelative()[0];
                        Drawable endDrawable = services.size() > 1 ?
                                holder.getDrawable(R.drawable.ic_right_arrow_gray) : null;
                        serviceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null,
                                endDrawable, null);

                        // The listener may be null, so every handler checks it before calling.
                        serviceTv.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(holder.getItem());
                            }
                        });

                        // setup address
                        TextView addressTextView = (TextView) holder.findViewById(R.id.appointments_home_address);
                        ClinicData clinic = appointment.getClinic();
                        // The address joins clinic title and cabinet with a comma; a title "A" and
                        // cabinet "12" show "A, 12".
                        addressTextView.setText(clinic.getTitle() + ", " + appointment.getCabinet());

                        ViewUtils.setOnClick(addressTextView, () -> {
                                    if (listener != null) {
                                        listener.onClinicClick(clinic);
                                    }
                                    return Unit.INSTANCE;
                                }
                        );

                        //setup doctor click
                        ViewUtils.setOnPress(doctorBarePreview, () -> {
                            if (listener != null) {
                                listener.onDoctorClick(appointment.getDoctor());
                            }
                            return Unit.INSTANCE;
                        });

                        // Whether a change is allowed is decided again on each bind against the
                        // device clock. The button shows only while a due date exists and the
                        // current time is not after it, so a due date equal to now still counts.
                        AppCompatTextView changeButton = (AppCompatTextView) holder.findViewById(
                                R.id.appointments_home_change_button);
                        //check appointment change is available
                        if (holder.getItem().dueDate != null
                                && !LocalDateTime.now().isAfter(holder.getItem().dueDate)) {
                            // Visibility is restored explicitly because a recycled row may have
                            // been hidden by the other branch.
                            changeButton.setVisibility(View.VISIBLE);
                            ViewUtils.setOnPress(changeButton, () -> {
                                if (listener != null) {
                                    listener.onChangeClick(holder.getItem());
                                }
                                return Unit.INSTANCE;
                            });
                        } else {
                            // The button is hidden here and shown again above when change is available.
                            ViewUtils.hide(changeButton);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                AppointmentsHomeInflater.INSTANCE));

        // Date headers use a fixed layout and stateless shared instances for matching, binding and
        // inflating.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate<>(R.layout.viewholder_appointments_home_calendar_date,
                DateItemMatcher.INSTANCE,
                DateItemDelegate.INSTANCE,
                CalendarDateInflater.INSTANCE));
    }

    /**
     * Both checks use full equality, so any change to an item makes DiffUtil treat it as a removal
     * plus an insertion rather than an update in place.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return haveSameKind((AppointmentCalendarItem) oldItem, (AppointmentCalendarItem) newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return haveSameKind((AppointmentCalendarItem) oldItem, (AppointmentCalendarItem) newItem);
        }

        public final boolean haveSameKind(AppointmentCalendarItem oldItem, AppointmentCalendarItem newItem) {
            // Items of different types never match. Items of the same type compare with their own
            // equals, which covers every field of both item classes.
            if ((oldItem instanceof UiAppointmentItem && newItem instanceof UiAppointmentItem) ||
                    (oldItem instanceof UiDateItem && newItem instanceof UiDateItem)) {
                return Objects.equals(oldItem, newItem);
            }
            return false;
        }
    }
}
