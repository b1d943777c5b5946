/*
 * Binds each UiCabinetQueue to a cabinet row: the doctor name and avatar, the room title, the
 * enqueue and leave buttons, an appointment block driven by the reception status, and a list of
 * position views. Taps on the buttons and on the row pass the item to callbacks supplied at
 * construction. The collapse button passes cabinetId through ToggleCallback and ExpandAction.
 * Every bind rewrites the views it touches because holders are reused across items. The item's
 * isExpanded decides whether all positions are listed or only the current user's.
 */
package app.epass.async;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.epass.EpassItemViewHolder;
import app.epass.EqueuePositionView;
import app.epass.ExpandAction;
import app.epass.ToggleCallback;
import app.measurement.AppHelpers;
import app.ui.ViewUtils;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import listeners.ActionClickListener;
import ru.fenrania.jaldenia.domain.models.EqueueReceptionStateData;
import ru.fenrania.jaldenia.domain.models.EqueueReceptionStatus;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.fdocmob.R;
import ui.adapter.BaseViewHolder;
import ui.adapter.ItemAdapter;

public final class CabinetQueueAdapter extends ItemAdapter<UiCabinetQueue> {
    /**
     * Receives the bound item when the row itself is tapped.
     */
    public final Function1<UiCabinetQueue, Unit> onCabinetQueueClickCallback;
    /**
     * Receives the cabinetId of the row whose collapse button was tapped, by way of
     * ToggleCallback.
     */
    public final Function1<Long, Unit> onCollapseCallback;
    /**
     * Receives the item from the enqueue button.
     */
    public final Function1<UiCabinetQueue, Unit> onEnqueueCallback;
    /**
     * Receives the item from the leave button, through ActionClickListener.
     */
    public final Function1<UiCabinetQueue, Unit> onExitCallback;

    public CabinetQueueAdapter(Function1 createViewHolder, Function1 onCabinetQueueClickCallback,
                               Function1 onCollapseCallback, Function1 onEnqueueCallback,
                               Function1 onExitCallback) {
        // Every row uses view_equeue_cabinet_item. createViewHolder is handed to ItemAdapter
        // unchanged and must build EpassItemViewHolder instances, because onBindViewHolder casts
        // to that type.
        super(R.layout.view_equeue_cabinet_item, createViewHolder, null);
        this.onCabinetQueueClickCallback = onCabinetQueueClickCallback;
        this.onCollapseCallback = onCollapseCallback;
        this.onEnqueueCallback = onEnqueueCallback;
        this.onExitCallback = onExitCallback;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<UiCabinetQueue> holder, int position) {
        UiCabinetQueue item = (UiCabinetQueue) this.items.get(position);
        EpassItemViewHolder viewHolder = (EpassItemViewHolder) holder;
        // The callbacks are copied to locals so that the click lambdas below capture them.
        Function1<UiCabinetQueue, Unit> onCabinetQueueClickCallback = this.onCabinetQueueClickCallback;
        Function1<Long, Unit> onCollapseCallback = this.onCollapseCallback;
        Function1<UiCabinetQueue, Unit> onEnqueue = this.onEnqueueCallback;
        Function1<UiCabinetQueue, Unit> onExit = this.onExitCallback;
        View itemView = viewHolder.itemView;
        TextView fullNameView = (TextView) itemView.findViewById(R.id.equeue_cabinet_doctor_full_name);
        PersonalDoctorData doctor = item.doctor;
        // A missing doctor leaves the name empty, since TextView treats null text as empty.
        fullNameView.setText(doctor != null ? doctor.getFullName() : null);
        TextView numberView = (TextView) itemView.findViewById(R.id.equeue_cabinet_number);
        Context context = itemView.getContext();
        SpecialtyPreviewData specialty = item.specialty;
        // The room line fills equeue_room_template with the cabinet name and the specialty title.
        // The title is null when no specialty is set.
        numberView.setText(context.getString(R.string.equeue_room_template, item.cabinetName,
                specialty != null ? specialty.getTitle() : null));
        PersonalDoctorData avatarDoctor = item.doctor;
        String avatar = avatarDoctor != null ? avatarDoctor.getAvatar() : null;
        // Glide shows the placeholder until the avatar has loaded.
        Glide.with(viewHolder.itemView).load(avatar).placeholder(R.drawable.ic_long_photo_placeholder)
                .into((ImageView) viewHolder.itemView.findViewById(R.id.equeue_cabinet_doctor_avatar));

        View view = viewHolder.itemView;
        EqueueReceptionStateData state = item.state;
        AppCompatButton enqueueButton = (AppCompatButton) view.findViewById(R.id.equeue_cabinet_enqueue_button);
        // 0 is View.VISIBLE and 8 is View.GONE. Enqueue shows only when there is a state whose
        // status is not COMPLETED, so AWAITING, CANCEL or a null status keep it visible.
        enqueueButton.setVisibility(state != null && state.getStatus() != EqueueReceptionStatus.COMPLETED ? 0 : 8);
        ((AppCompatButton) view.findViewById(R.id.equeue_cabinet_enqueue_button))
                .setOnClickListener(v -> onEnqueue.invoke(item));
        AppCompatButton leaveButton = (AppCompatButton) view.findViewById(R.id.equeue_cabinet_leave_button);
        // Leave shows only when there is no state at all. With a COMPLETED state neither button
        // shows.
        leaveButton.setVisibility(state == null ? 0 : 8);
        ((AppCompatButton) view.findViewById(R.id.equeue_cabinet_leave_button))
                .setOnClickListener(new ActionClickListener(onExit, item, 5));

        // The appointment block appears only when a status exists. Its start time is parsed to
        // epoch milliseconds for formatting.
        if ((state != null ? state.getStatus() : null) != null) {
            LinearLayout appointment = (LinearLayout) view.findViewById(R.id.equeue_cabinet_appointment);
            appointment.setVisibility(0);
            long timeInMills = AppHelpers.parseEpochMillis(state.getStartTime());
            // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so only the time of day is shown.
            String date = DateUtils.formatDateTime(view.getContext(), timeInMills, 1);
            EqueueReceptionStatus status = state.getStatus();
            int titleTemplate;
            // Each known status picks its own title template, and any other value throws
            // NoWhenBranchMatchedException. The subtitle is a fixed hint for CANCEL and the
            // state's own message for the others.
            switch (status) {
                case AWAITING:
                    titleTemplate = R.string.equeue_reception_time_template;
                    break;
                case CANCEL:
                    titleTemplate = R.string.equeue_cancelled_time_template;
                    break;
                case COMPLETED:
                    titleTemplate = R.string.equeue_completed_time_template;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            ((TextView) view.findViewById(R.id.equeue_cabinet_appointment_title))
                    .setText(view.getContext().getString(titleTemplate, date));
            ((TextView) view.findViewById(R.id.equeue_cabinet_appointment_subtitle))
                    .setText(state.getStatus() == EqueueReceptionStatus.CANCEL
                            ? view.getContext().getString(R.string.equeue_cancelled_hint) : state.getMessage());
        } else {
            LinearLayout appointment = (LinearLayout) view.findViewById(R.id.equeue_cabinet_appointment);
            ViewUtils.hide(appointment);
        }

        ((LinearLayout) viewHolder.itemView.findViewById(R.id.equeue_cabinet_positions)).removeAllViews();
        EqueueReceptionStateData currentState = item.state;
        EqueueReceptionStatus currentStatus;
        if (currentState != null) {
            currentStatus = currentState.getStatus();
        } else {
            currentStatus = null;
        }

        // The container was emptied above, so a reused holder never keeps old position views. It
        // is refilled only when there is no status or the status is AWAITING. For CANCEL or
        // COMPLETED it stays empty and its visibility is left unchanged.
        if (currentStatus == null || currentStatus == EqueueReceptionStatus.AWAITING) {
            View positionsRoot = viewHolder.itemView;
            if (!item.positions.isEmpty()) {
                // A collapsed queue shows only the current user's own positions
                ArrayList<UiEqueuePosition> visiblePositions = new ArrayList<>();
                for (UiEqueuePosition queuePosition : item.positions) {
                    // Example: the user at index 1 and others at 2 and 3 give one view when
                    // collapsed and three when expanded.
                    if (item.isExpanded || queuePosition.isCurrentUser) {
                        visiblePositions.add(queuePosition);
                    }
                }

                for (UiEqueuePosition queuePosition : visiblePositions) {
                    Context positionContext = positionsRoot.getContext();
                    // A new EqueuePositionView is built for each visible position and appended in
                    // list order with a top margin of 8.
                    EqueuePositionView positionView = new EqueuePositionView(positionContext, null);
                    ViewUtils.setTopMargin(positionView, 8);
                    positionView.showPosition(queuePosition);
                    ((LinearLayout) positionsRoot.findViewById(R.id.equeue_cabinet_positions)).addView(positionView);
                }

                LinearLayout positionsLayout = (LinearLayout) positionsRoot.findViewById(R.id.equeue_cabinet_positions);
                positionsLayout.setVisibility(0);
            } else {
                LinearLayout positionsLayout = (LinearLayout) positionsRoot.findViewById(R.id.equeue_cabinet_positions);
                // An empty position list hides the container.
                ViewUtils.hide(positionsLayout);
            }
        }

        long cabinetId = item.cabinetId;
        // ExpandAction gets the holder, the wrapped onCollapseCallback and this row's cabinetId.
        ToggleCallback toggleCallback = new ToggleCallback(onCollapseCallback);
        ImageView collapseButton = (ImageView) viewHolder.itemView.findViewById(R.id.equeue_cabinet_collapse_button);
        ViewUtils.setClickAction(collapseButton, new ExpandAction(viewHolder, toggleCallback, cabinetId));

        // Collapsing only makes sense when there are positions other than the user's own
        UiEqueuePosition otherPosition = null;
        for (UiEqueuePosition queuePosition : item.positions) {
            if (!queuePosition.isCurrentUser) {
                otherPosition = queuePosition;
                break;
            }
        }

        ImageView collapseButtonView = (ImageView) viewHolder.itemView.findViewById(R.id.equeue_cabinet_collapse_button);
        // The button is hidden when the list is empty or every position is the current user's. It
        // becomes visible as soon as one other position exists.
        collapseButtonView.setVisibility(otherPosition == null ? 8 : 0);
        if (!item.isExpanded) {
            // A collapsed row animates its collapse button on every bind.
            viewHolder.animateCollapseButton();
        }

        // Taps on the whole row report the item.
        viewHolder.itemView.setOnClickListener(v -> onCabinetQueueClickCallback.invoke(item));
    }
}
