/*
 * Renders one prescription's detail screen as the view half of an MVP pair whose presenter Moxy
 * injects. The presenter drives the fragment by calling showProgress and hideProgress, showContent
 * with the prescription and its schedule, showStateError, and the two picker methods. Clicks go
 * back out through listener objects that hold this fragment. Views are looked up through an
 * id-keyed cache that is emptied when the view is destroyed. Picking a start date runs a date
 * dialog followed by a time dialog, while picking a schedule time launches a coroutine on the
 * presenter directly.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.search.BaseFragment;
import app.ui.click.ClickDispatcher;
import clicklisteners.TargetClickListener;
import app.ext.CoroutinesExtKt;
import app.ui.extensions.AppExtensions;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.measurement.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.analyzes.ItemClickListener;
import kotlin.jvm.internal.Lambda;
import prescription.model.UiPrescription;
import moxy.presenter.InjectPresenter;
import app.prescription.ui.HideProgressAction;
import app.prescription.ui.PrescriptionDetailView;
import app.prescription.ui.ScheduleTimeChangeCoroutine;
import app.prescription.ui.ScreenClickListener;
import app.prescription.ui.UiSchedule;
import kotlin.text.StringsKt;
import kotlin.Unit;
import java.time.DayOfWeek;
import java.time.format.TextStyle;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

public final class PrescriptionDetailFragment extends BaseFragment implements PrescriptionDetailView {

    public static final Companion Companion = new Companion();

    /**
     * Written by the Moxy binder's bind; stays null until then, which is why getPresenter checks
     * it.
     */
    @InjectPresenter
    public PrescriptionDetailPresenter presenter;

    public final int layoutId = R.layout.fragment_prescription_detail;

    /**
     * Maps a boxed view id to the View found for it; only successful lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Only empties the view cache; nothing else is cancelled here.
     */
    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar prescription_detail_toolbar = (MainToolbar) findCachedView(R.id.prescription_detail_toolbar);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_toolbar, "prescription_detail_toolbar");
        // The null argument with mask 1 lets the Kotlin default for the navigation action apply.
        MainToolbar.setNavigationActionDefault$default(prescription_detail_toolbar, null, 1, null);
        TextView textView = (TextView) findCachedView(R.id.prescription_detail_cancel_button);
        // The cancel button's listener is attached once here, while showContent decides later
        // whether the button is visible at all.
        textView.setOnClickListener(new ClickDispatcher(this, 29));
    }

    // Looks up a view of the fragment by id and caches it until the view is destroyed.
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View cachedView = (View) linkedHashMap.get(i);
        // On a miss the lookup goes through getView; if there is no view yet or the id is absent,
        // null is returned and nothing is cached, so a later call tries again.
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(i);
            if (cachedView == null) {
                return null;
            }
            // The key is autoboxed to Integer exactly as in get, so stores and lookups use the
            // same key.
            linkedHashMap.put(i, cachedView);
        }
        return cachedView;
    }

    public final PrescriptionDetailPresenter getPresenter() {
        PrescriptionDetailPresenter prescriptionDetailPresenter = this.presenter;
        if (prescriptionDetailPresenter != null) {
            return prescriptionDetailPresenter;
        }
        // This call always throws when the presenter is unbound, so the throw after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay prescription_detail_progress = (ProgressOverlay) findCachedView(R.id.prescription_detail_progress);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_progress, "prescription_detail_progress");
        ViewUtils.setVisible(prescription_detail_progress, false, 8);
    }

    @Override
    public final void showContent(UiPrescription uiPrescription, List<UiSchedule> list) {
        String format;
        String shortNameOrFull;
        Intrinsics.checkNotNullParameter(uiPrescription, "uiPrescription");
        Intrinsics.checkNotNullParameter(list, "uiSchedule");
        ((BetterViewAnimator) findCachedView(R.id.prescription_detail_animator)).setVisibleChildId(R.id.prescription_detail_content);
        Prescription prescription = uiPrescription.prescription;
        ((TextView) findCachedView(R.id.prescription_detail_title)).setText(prescription.getMedicine());
        CardButton prescription_detail_visit = (CardButton) findCachedView(R.id.prescription_detail_visit);
        String shortName = prescription.getDoctorShortName();
        // The doctor's short name is preferred, and the full name is used only when the short one
        // is null.
        if (shortName == null) {
            shortNameOrFull = prescription.getDoctorFullName();
        } else {
            shortNameOrFull = shortName;
        }
        String speciality = prescription.getDoctorSpecialty();
        String visitDateTime = prescription.getVisitDateTime();
        prescription_detail_visit.bindVisit(shortNameOrFull, speciality, visitDateTime);
        prescription_detail_visit.setOnClickListener(new TargetClickListener(this, 29));
        ((TextView) findCachedView(R.id.prescription_detail_instruction)).setText(StringsKt.trim(prescription.getInstructionFull()).toString());
        boolean isCancelled = prescription.getCancelled();
        TextView prescription_detail_cancel_reason_title = (TextView) findCachedView(R.id.prescription_detail_cancel_reason_title);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_cancel_reason_title, "prescription_detail_cancel_reason_title");
        // The cancel-reason title and text are shown only for a cancelled prescription and are
        // gone otherwise.
        ViewUtils.setVisible(prescription_detail_cancel_reason_title, isCancelled, 8);
        TextView prescription_detail_cancel_reason = (TextView) findCachedView(R.id.prescription_detail_cancel_reason);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_cancel_reason, "prescription_detail_cancel_reason");
        ViewUtils.setVisible(prescription_detail_cancel_reason, isCancelled, 8);
        TextView textView = (TextView) findCachedView(R.id.prescription_detail_cancel_reason);
        String cancelComment = prescription.getCancelComment();
        // A null comment clears the text; otherwise surrounding whitespace is trimmed off.
        if (cancelComment == null) {
            format = null;
        } else {
            format = StringsKt.trim(cancelComment).toString();
        }
        textView.setText(format);
        // The start date can be changed and the prescription cancelled only while it is still running.
        boolean active = prescription.getHistoryDateTime() == null && !prescription.getCancelled();
        String startDateTime = prescription.getStartDateTimeByPatient();
        // The start-date card is filled only when a patient start time exists; otherwise it keeps
        // whatever the layout gives it.
        if (startDateTime != null) {
            CardButton startDateButton = (CardButton) findCachedView(R.id.prescription_detail_start_date);
            long parseEpochMillis = AppHelpers.parseEpochMillis(startDateTime);
            // Flag 16 formats only the date and flag 1 only the time, and both are then put into
            // one template.
            String date = DateUtils.formatDateTime(getContext(), parseEpochMillis, 16);
            String time = DateUtils.formatDateTime(getContext(), parseEpochMillis, 1);
            Intrinsics.checkNotNullExpressionValue(startDateButton, "setStartDate$lambda$6");
            Intrinsics.checkNotNullExpressionValue(date, "date");
            Intrinsics.checkNotNullExpressionValue(time, "time");
            String subtitle = ViewUtils.getFormattedString(startDateButton, R.string.prescription_detail_start_date_template, date, time);
            ((TextView) startDateButton.findCachedViewById(R.id.card_button_title)).setTextAppearance(R.style.TextViewStyle_Caption);
            ((TextView) startDateButton.findCachedViewById(R.id.card_button_subtitle)).setTextAppearance(R.style.TextViewStyle_Body);
            ((TextView) startDateButton.findCachedViewById(R.id.card_button_title)).setText(startDateButton.getContext().getText(R.string.start_date));
            TextView subtitleView = (TextView) startDateButton.findCachedViewById(R.id.card_button_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "bindStartDate$lambda$2");
            ViewUtils.setVisible(subtitleView, true, 8);
            subtitleView.setText(subtitle);
            TextView rightTextView = (TextView) startDateButton.findCachedViewById(R.id.card_button_right_text);
            Intrinsics.checkNotNullExpressionValue(rightTextView, "card_button_right_text");
            ViewUtils.setVisible(rightTextView, false, 8);
            ImageView arrowView = (ImageView) startDateButton.findCachedViewById(R.id.card_button_arrow);
            Intrinsics.checkNotNullExpressionValue(arrowView, "card_button_arrow");
            // 0 is VISIBLE and 8 is GONE, so the arrow shows only for an active prescription,
            // which is also the only case that gets a click listener.
            arrowView.setVisibility(active ? 0 : 8);
            if (active) {
                startDateButton.setOnClickListener(new ScreenClickListener(this, 0));
            }
        }
        // A history date wins over the planned end of medication, so a finished course shows the
        // date it actually ended.
        String endDateTime = prescription.getHistoryDateTime();
        if (endDateTime == null) {
            endDateTime = prescription.getEndMedicationDateTime();
        }
        Integer remainingDays = uiPrescription.daysRemaining;
        // A null day count is treated as 0, which leads to the "complete" branch below.
        int remainingDayCount = remainingDays == null ? 0 : remainingDays.intValue();
        boolean cancelled = prescription.getCancelled();
        // Without any end date only the end-date title is hidden; the end-date text view is left
        // untouched.
        if (endDateTime == null) {
            TextView prescription_detail_end_date_title = (TextView) findCachedView(R.id.prescription_detail_end_date_title);
            Intrinsics.checkNotNullExpressionValue(prescription_detail_end_date_title, "prescription_detail_end_date_title");
            ViewUtils.setGone(prescription_detail_end_date_title);
        } else {
            // Holds the parsed end instant, and only its date part is formatted.
            long parsedStartTimeMillis = AppHelpers.parseEpochMillis(endDateTime);
            String formattedEndTime = DateUtils.formatDateTime(getContext(), parsedStartTimeMillis, 16);
            // For example, a cancelled prescription hides the start card and shows the cancel-date
            // title. A running one with 5 days left fills the end-date template with the date and
            // 5. With 0 or 1 days left, the complete-date title is used instead.
            if (cancelled) {
                CardButton prescription_detail_start_date = (CardButton) findCachedView(R.id.prescription_detail_start_date);
                Intrinsics.checkNotNullExpressionValue(prescription_detail_start_date, "prescription_detail_start_date");
                ViewUtils.setVisible(prescription_detail_start_date, false, 8);
                TextView prescription_detail_cancelled = (TextView) findCachedView(R.id.prescription_detail_cancelled);
                Intrinsics.checkNotNullExpressionValue(prescription_detail_cancelled, "prescription_detail_cancelled");
                ViewUtils.setVisible(prescription_detail_cancelled, true, 8);
                ((TextView) findCachedView(R.id.prescription_detail_end_date_title)).setText(getString(R.string.prescription_detail_cancel_date_title));
                ((TextView) findCachedView(R.id.prescription_detail_end_date)).setText(formattedEndTime);
            } else if (remainingDayCount > 1) {
                ((TextView) findCachedView(R.id.prescription_detail_end_date)).setText(getString(R.string.prescription_detail_end_date_template, formattedEndTime, Integer.valueOf(remainingDayCount)));
            } else {
                ((TextView) findCachedView(R.id.prescription_detail_end_date_title)).setText(getString(R.string.prescription_detail_complete_date_title));
                ((TextView) findCachedView(R.id.prescription_detail_end_date)).setText(formattedEndTime);
            }
        }
        ProgressBar prescription_detail_end_date_progress = (ProgressBar) findCachedView(R.id.prescription_detail_end_date_progress);
        // The percentage is always set, but the bar's visibility changes only when a day count is
        // known.
        prescription_detail_end_date_progress.setProgress(uiPrescription.progressPercent);
        Integer daysLeft = uiPrescription.daysRemaining;
        if (daysLeft != null) {
            boolean progressVisible = true;
            // The bar is hidden once the prescription is in history or at most one day remains.
            // For example, 3 days left with no history date keeps it visible.
            if (uiPrescription.prescription.getHistoryDateTime() != null || daysLeft.intValue() <= 1) {
                progressVisible = false;
            }
            ViewUtils.setVisible(prescription_detail_end_date_progress, progressVisible, 8);
        }
        TextView prescription_detail_cancel_button = (TextView) findCachedView(R.id.prescription_detail_cancel_button);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_cancel_button, "prescription_detail_cancel_button");
        // The cancel action is offered under the same active rule as the start-date change.
        ViewUtils.setVisible(prescription_detail_cancel_button, active, 8);
        String comment = prescription.getComment();
        TextView prescription_detail_comment_title = (TextView) findCachedView(R.id.prescription_detail_comment_title);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_comment_title, "prescription_detail_comment_title");
        // Title and comment are shown for any non-null comment, even an empty one.
        prescription_detail_comment_title.setVisibility(comment != null ? 0 : 8);
        TextView prescription_detail_comment = (TextView) findCachedView(R.id.prescription_detail_comment);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_comment, "prescription_detail_comment");
        prescription_detail_comment.setVisibility(comment != null ? 0 : 8);
        ((TextView) findCachedView(R.id.prescription_detail_comment)).setText(comment);
        TextView prescription_detail_schedule_title = (TextView) findCachedView(R.id.prescription_detail_schedule_title);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_schedule_title, "prescription_detail_schedule_title");
        ViewUtils.setVisible(prescription_detail_schedule_title, true ^ list.isEmpty(), 8);
        LinearLayout prescription_detail_schedule = (LinearLayout) findCachedView(R.id.prescription_detail_schedule);
        // Old rows are removed first, so repeated showContent calls rebuild the schedule instead
        // of appending duplicates.
        prescription_detail_schedule.removeAllViews();
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT. This one params object, with its 8 dp top
        // margin, is shared by every card.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, (int) AppExtensions.dpToPx(8), 0, 0);
        Iterator<UiSchedule> it = list.iterator();
        while (it.hasNext()) {
            UiSchedule uiSchedule = it.next();
            Context context = prescription_detail_schedule.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            CardButton cardButton = new CardButton(context, null, 6);
            cardButton.setLayoutParams(layoutParams);
            String title;
            // The row title comes from a specific date if there is one, else from a weekday, else
            // from the day period's title.
            if (uiSchedule.date != null) {
                title = DateUtils.formatDateTime(prescription_detail_schedule.getContext(), AppHelpers.parseEpochMillis(uiSchedule.date), 0);
            } else {
                Integer weekday = uiSchedule.weekday;
                if (weekday == null) {
                    title = ViewUtils.getString(prescription_detail_schedule, uiSchedule.dayPeriod.titleRes);
                } else {
                    // DayOfWeek.of takes 1 to 7 with Monday as 1 and throws for other values; for
                    // example, 3 gives Wednesday's full name in the default locale.
                    title = DayOfWeek.of(weekday.intValue()).getDisplayName(TextStyle.FULL, Locale.getDefault());
                }
            }
            int iconRes = uiSchedule.dayPeriod.iconRes;
            String subtitle = uiSchedule.subtitle;
            String formattedString = ViewUtils.getFormattedString(prescription_detail_schedule, R.string.prescriptions_time_slot, uiSchedule.hour, uiSchedule.minute);
            // Only active schedule entries show an arrow and get a click listener that carries the
            // entry itself.
            boolean clickable = uiSchedule.isActive;
            ImageView iconView = (ImageView) cardButton.findCachedViewById(R.id.card_button_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "bindPrescription$lambda$3");
            ViewUtils.setVisible(iconView, true, 8);
            iconView.setImageResource(iconRes);
            ((TextView) cardButton.findCachedViewById(R.id.card_button_title)).setText(title);
            // The subtitle row is made visible only when a subtitle exists.
            if (subtitle != null) {
                TextView scheduleSubtitleView = (TextView) cardButton.findCachedViewById(R.id.card_button_subtitle);
                Intrinsics.checkNotNullExpressionValue(scheduleSubtitleView, "card_button_subtitle");
                ViewUtils.setVisible(scheduleSubtitleView, true, 8);
                ((TextView) cardButton.findCachedViewById(R.id.card_button_subtitle)).setText(subtitle);
            }
            ((TextView) cardButton.findCachedViewById(R.id.card_button_right_text)).setTextAppearance(R.style.TextViewStyle_Body);
            TextView slotTextView = (TextView) cardButton.findCachedViewById(R.id.card_button_right_text);
            Intrinsics.checkNotNullExpressionValue(slotTextView, "bindPrescription$lambda$5");
            ViewUtils.setVisible(slotTextView, true, 8);
            slotTextView.setText(formattedString);
            ImageView scheduleArrowView = (ImageView) cardButton.findCachedViewById(R.id.card_button_arrow);
            Intrinsics.checkNotNullExpressionValue(scheduleArrowView, "card_button_arrow");
            ViewUtils.setVisible(scheduleArrowView, clickable, 8);
            if (uiSchedule.isActive) {
                cardButton.setOnClickListener(new ItemClickListener(this, uiSchedule, 7));
            }
            prescription_detail_schedule.addView(cardButton);
        }
        // Both the container and the title above it are hidden for an empty schedule list.
        ViewUtils.setVisible(prescription_detail_schedule, true ^ list.isEmpty(), 8);
    }

    @Override
    public final void showPrescriptionStartDatePicker(Date dateFrom, Date dateTo) {
        // The calendar starts at the current moment and is shared with the callback, so the time
        // dialog that follows opens on the same instance.
        Calendar date = Calendar.getInstance();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "showPrescriptionStartDatePicker$lambda$2");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        // The presenter's from and to dates are passed to the dialog as its bounds.
        ContextExtensionsKt.showDatePickerDialog(context, date, dateFrom, dateTo, new DatePickedCallback(context, date, this));
    }

    @Override
    public final void showProgress() {
        ProgressOverlay prescription_detail_progress = (ProgressOverlay) findCachedView(R.id.prescription_detail_progress);
        Intrinsics.checkNotNullExpressionValue(prescription_detail_progress, "prescription_detail_progress");
        ViewUtils.setVisible(prescription_detail_progress, true, 8);
    }

    @Override
    public final void showScheduleTimePicker(long scheduleId, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the dialog opens at the schedule's
        // current time while the date stays today.
        time.set(11, hour);
        time.set(12, minute);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final class ScheduleTimePickedCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                int pickedHour = ((Number) obj).intValue();
                int pickedMinute = ((Number) obj2).intValue();
                // The presenter is fetched when a time is picked, not when the dialog opens, so it
                // must be bound by then or getPresenter throws.
                PrescriptionDetailPresenter presenter = PrescriptionDetailFragment.this.getPresenter();
                long id = scheduleId;
                // The change runs as a coroutine on the presenter. Its error-handling context is
                // built with HideProgressAction, and it carries the captured schedule id with the
                // picked hour and minute.
                CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandlerContext(presenter, new HideProgressAction(presenter)),
                        new ScheduleTimeChangeCoroutine(presenter, pickedHour, pickedMinute, id, null));
                return Unit.INSTANCE;
            }

            public ScheduleTimePickedCallback() {
                super(2);
            }
        }
        ContextExtensionsKt.showTimePickerDialog(context, time, new ScheduleTimePickedCallback());
    }

    @Override
    public final void showStateError(ErrorInfo errorInfo, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(errorInfo, "info");
        Intrinsics.checkNotNullParameter(function0, "retryCallback");
        ((BetterViewAnimator) findCachedView(R.id.prescription_detail_animator)).setVisibleChildId(((ErrorFullScreenView) findCachedView(R.id.prescription_detail_error)).getId());
        ((ErrorFullScreenView) findCachedView(R.id.prescription_detail_error)).showErrorInfo(errorInfo, function0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops findCachedView from returning views of the destroyed layout
        // after the view is recreated.
        this.viewCache.clear();
    }

    public static final class Companion {
    }
}
