/*
 * Static helpers that parse and format dates, convert domain models to entity or list-item types
 * and back, read system properties with range checks, manage coroutine jobs, wrap sockets and
 * streams as okio sources and sinks, and set up views and dialogs. Each helper takes the value it
 * acts on as its first parameter. Date strings go through parseZonedDateTime, parseLocalDate or
 * parseEpochMillis into java.time values. The format methods then render those values with
 * patterns looked up by key in DatePatterns, using the default locale. No mutable state is kept,
 * and getValue is the only instance method, reached through INSTANCE.
 */
package app.measurement;

import android.content.Context;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import ru.fenrania.jaldenia.domain.models.FeedbackDocument;
import ru.fenrania.jaldenia.domain.models.MarkAction;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesDataKt;
import ru.fenrania.jaldenia.domain.models.ProfileDocument;
import ru.fenrania.jaldenia.domain.models.TalonData;
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import app.entity.PrescriptionMarkEntity;
import app.entity.ProfileDocumentEntity;
import dates.DatePatterns;
import app.promo.PromoCardData;
import app.tasks.ActionKind;
import app.ui.ContextExtensionsKt;
import app.ui.DismissOnlyListener;
import appointments.UiServiceType;
import family.ui.NicknameDialogClickListener;
import referral.ui.UiReferral;
import request.RequestListItem;
import request.RequestType;
import ui.payment.UiService;

public class AppHelpers implements ValueProvider {
    /**
     * The single shared instance; every other member is static, so it is needed only to call
     * getValue.
     */
    public static final AppHelpers INSTANCE = new AppHelpers();
    /**
     * Chooses a pattern by whether the text contains '+': with one, it expects an offset timestamp
     * and keeps only the date part; without one, it expects a bare year-month-day. If the chosen
     * pattern fails, it retries with LocalDate.parse, and a second failure escapes as
     * DateTimeParseException.
     */
    @NonNull
    public static LocalDate parseLocalDate(@NonNull String $this$parseLocalDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$parseLocalDate, "<this>");
        String defaultPattern = "yyyy-MM-dd";
        LocalDate date;
        try {
            // In DateTimeFormatter, "ZZ" reads an offset written as +HHMM with no colon, so text
            // such as "...T10:00:00+03:00" throws here and is handled by the catch.
            String ptn = kotlin.text.StringsKt.contains($this$parseLocalDate, "+", false) ? "yyyy-MM-dd'T'HH:mm:ssZZ" : defaultPattern;
            date = LocalDate.parse($this$parseLocalDate, DateTimeFormatter.ofPattern(ptn));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "{\n    val ptn = when {\n \u2026rmatter.ofPattern(ptn))\n}");
        } catch (DateTimeParseException e) {
            // Uses the ISO local-date format, so this branch accepts only a plain date with no
            // time part.
            date = LocalDate.parse($this$parseLocalDate);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "{\n    LocalDate.parse(this)\n}");
        }
        return date;
    }

    /**
     * Inflates the nickname layout into a Material dialog and pre-fills the input when a nickname
     * is given. The inflated view and the callback go to NicknameDialogClickListener for the
     * positive button; the negative button uses the shared DismissOnlyListener.
     */
    public static final void showChangeNicknameDialog(@NonNull Fragment $this$showChangeNicknameDialog, @Nullable String nickname, @Nullable kotlin.jvm.functions.Function1 onNicknameChanged) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showChangeNicknameDialog, "<this>");
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is added.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder($this$showChangeNicknameDialog.requireContext());
        // The builder's context carries the dialog theme, and inflating from it makes the custom
        // view match the dialog's styling.
        Context context = builder.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        View dialogView = ContextExtensionsKt.inflateView(context, R.layout.dialog_change_nickname);
        builder.setView(dialogView);
        ((MainEditText) dialogView.findViewById(R.id.family_change_nickname_input)).setInputType(InputType.TYPE_CLASS_TEXT);
        if (nickname != null) {
            ((MainEditText) dialogView.findViewById(R.id.family_change_nickname_input)).setText(nickname);
        }
        builder.setPositiveButton(R.string.family_change_nickname_positive_btn, new NicknameDialogClickListener(onNicknameChanged, dialogView));
        DismissOnlyListener listener = DismissOnlyListener.dismissOnlyAlt;
        builder.setNegativeButton(R.string.family_change_nickname_negative_btn, listener);
        // show() must come first: the focus request below targets a view that is attached only
        // once the dialog is displayed.
        builder.show();
        ((MainEditText) dialogView.findViewById(R.id.family_change_nickname_input)).post(() -> dialogView.findViewById(R.id.family_change_nickname_input).requestFocus());
    }
    /**
     * Adapts the socket's output to an okio Sink; the IOException comes from obtaining the
     * socket's stream, for example when it is not connected.
     */
    @NonNull
    public static final okio.Sink openSocketSink(@NonNull Socket $this$openSocketSink) throws IOException {
        return okio.Okio.sink($this$openSocketSink);
    }
    /**
     * Adapts the socket's input to an okio Source; like openSocketSink, it fails with IOException
     * if the stream cannot be obtained.
     */
    @NonNull
    public static final okio.Source openSocketSource(@NonNull Socket $this$openSocketSource) throws IOException {
        return okio.Okio.source($this$openSocketSource);
    }
    /**
     * Converts a stored mark into the update form, the inverse of toPrescriptionMarkForm. The mark
     * string goes back to an enum through MarkAction.valueOf, which throws
     * IllegalArgumentException for a name that is not a constant. Zero ids become null, so
     * scheduleId 0 gives null and 42 gives 42L.
     */
    @NonNull
    public static final UpdatePrescriptionMarkForm toUpdatePrescriptionMarkForm(@NonNull PrescriptionMarkEntity $this$toUpdatePrescriptionMarkForm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toUpdatePrescriptionMarkForm, "<this>");
        return new UpdatePrescriptionMarkForm($this$toUpdatePrescriptionMarkForm.prescriptionId, MarkAction.valueOf($this$toUpdatePrescriptionMarkForm.mark), $this$toUpdatePrescriptionMarkForm.usageTime, $this$toUpdatePrescriptionMarkForm.comment, $this$toUpdatePrescriptionMarkForm.reason, $this$toUpdatePrescriptionMarkForm.markTimestamp, $this$toUpdatePrescriptionMarkForm.changedTimeInMs, $this$toUpdatePrescriptionMarkForm.scheduleId != 0 ? Long.valueOf($this$toUpdatePrescriptionMarkForm.scheduleId) : null, $this$toUpdatePrescriptionMarkForm.factId != 0 ? Long.valueOf($this$toUpdatePrescriptionMarkForm.factId) : null);
    }
    /**
     * Builds a new SimpleDateFormat on each call from the pattern stored under this key in
     * DatePatterns. Month and day names follow the device locale. A fresh instance per call also
     * avoids sharing SimpleDateFormat, which is not thread-safe.
     */
    @NonNull
    public static final SimpleDateFormat toSimpleDateFormat(int $this$toSimpleDateFormat) {
        androidx.activity.Preconditions.checkEnumNotNull($this$toSimpleDateFormat, "<this>");
        return new SimpleDateFormat(DatePatterns.pattern($this$toSimpleDateFormat), Locale.getDefault());
    }
    /**
     * Same lookup as toSimpleDateFormat, but it returns an immutable DateTimeFormatter in the
     * default locale.
     */
    @NonNull
    public static final DateTimeFormatter toDateTimeFormatter(int $this$toDateTimeFormatter) {
        androidx.activity.Preconditions.checkEnumNotNull($this$toDateTimeFormatter, "<this>");
        return DateTimeFormatter.ofPattern(DatePatterns.pattern($this$toDateTimeFormatter), Locale.getDefault());
    }
    /**
     * Builds a request list row from a feedback document in several steps. The status is resolved
     * by scanning the ActionKind values. The row text is the status label, followed by the
     * external id when present and then the creation date. The request type is looked up among
     * RequestType values.
     */
    @NonNull
    public static final RequestListItem toFeedbackItem(@NonNull FeedbackDocument $this$toFeedbackItem, @NonNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toFeedbackItem, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String statusId = $this$toFeedbackItem.getStatus();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusId, "id");
        // Candidate statuses are scanned in array order, and the first match wins.
        int[] statuses = ActionKind.allOf(4);
        int statusCount = statuses.length;
        int typeIndex = 0;
        int statusIndex = 0;
        int status;
        while (true) {
            if (statusIndex >= statusCount) {
                status = 0;
                break;
            }
            status = statuses[statusIndex];
            // A miss on every candidate leaves status at 0 after the loop, which the next step
            // replaces.
            if (kotlin.jvm.internal.Intrinsics.areEqual(android.support.v4.media.c_2.c(status), statusId)) {
                break;
            }
            statusIndex++;
        }
        // unknown status ids fall back to the first status
        int resolvedStatus = status == 0 ? 1 : status;
        // The label comes from a string resource, so the row text is in the device language.
        String statusName = context.getString(android.support.v4.media.c_2.f(resolvedStatus));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusName, "context.getString(status.nameRes)");
        StringBuilder builder = android.support.v4.media.c_2.i(statusName);
        // The id part is added only when the document has an external id; otherwise the date part
        // follows the status label directly.
        if ($this$toFeedbackItem.getExtId() != null) {
            builder.append(android.support.v4.media.c_2.i(" \u2116").append($this$toFeedbackItem.getExtId()).toString());
        }
        String datePrefix = builder.append(android.support.v4.media.c_2.i(" \u043e\u0442 ")
                .append(formatDigitDateTime(parseZonedDateTime($this$toFeedbackItem.getDateCreated()))).toString()).toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(datePrefix, "StringBuilder().apply {\n\u2026tDate}\")\n    }.toString()");
        int id = $this$toFeedbackItem.getId();
        String typeId = $this$toFeedbackItem.getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeId, "id");
        // RequestType is matched on its value field. Unlike status, an unknown type id is not
        // defaulted and reaches RequestListItem as null.
        RequestType[] types = RequestType.values();
        int typeCount = types.length;
        RequestType type;
        while (true) {
            if (typeIndex >= typeCount) {
                type = null;
                break;
            }
            type = types[typeIndex];
            if (kotlin.jvm.internal.Intrinsics.areEqual(type.value, typeId)) {
                break;
            }
            typeIndex++;
        }
        String title = $this$toFeedbackItem.getTitle();
        String comment = $this$toFeedbackItem.getComment();
        Integer extId = $this$toFeedbackItem.getExtId();
        // The creation time is parsed again here so the row keeps the full zoned value for sorting
        // or display, not just the formatted text.
        ZonedDateTime dateCreated = parseZonedDateTime($this$toFeedbackItem.getDateCreated());
        return new RequestListItem(id, type, resolvedStatus, title, datePrefix, comment, extId, dateCreated);
    }
    @NonNull
    public static final UiServiceType toDocumentItem(@NonNull UiReferral $this$toDocumentItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toDocumentItem, "<this>");
        String procedure;
        return new UiServiceType($this$toDocumentItem.referralId, (int) $this$toDocumentItem.typeId, (procedure = $this$toDocumentItem.procedure) == null ? $this$toDocumentItem.title : procedure, procedure);
    }
    /**
     * Accepts radixes 2 through 36 inclusive and returns the value unchanged. For example, 16
     * returns 16, while 1 throws IllegalArgumentException with the message "radix 1 was not in
     * valid range 2..36".
     */
    public static final int checkRadix(int $this$checkRadix) {
        if (!new kotlin.ranges.IntRange(2, 36).contains($this$checkRadix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append($this$checkRadix).append(" was not in valid range ")
                    .append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
        return $this$checkRadix;
    }

    /**
     * Does nothing when the context holds no Job. If the Job is no longer active, whether
     * cancelled or completed, it throws that job's CancellationException, which stops the calling
     * coroutine code at this point.
     */
    public static final void ensureJobActive(@NonNull kotlin.coroutines.CoroutineContext $this$ensureJobActive) {
        kotlinx.coroutines.Job job = $this$ensureJobActive.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }
    /**
     * Requires both a non-null cause and a message containing "getsockname failed", matched
     * case-sensitively. An error with that message but no cause returns false.
     */
    public static final boolean isGetsockNameFailure(@NonNull AssertionError $this$isGetsockNameFailure) {
        if ($this$isGetsockNameFailure.getCause() == null) return false;
        String message = $this$isGetsockNameFailure.getMessage();
        return message != null ? kotlin.text.StringsKt.contains(message, "getsockname failed", false) : false;
    }
    @Override
    public Object getValue() {
        FlagSource source = FlagSources.DEFAULT;
        return ((u6.ec_2) u6.dc_2.b.a.c()).c();
    }
    /**
     * Character.isWhitespace excludes non-breaking spaces such as U+00A0, and isSpaceChar includes
     * them. Checking both treats ordinary whitespace and every Unicode space separator as blank.
     */
    public static final boolean isWhitespaceOrSpace(char $this$isWhitespaceOrSpace) {
        return Character.isWhitespace($this$isWhitespaceOrSpace) || Character.isSpaceChar($this$isWhitespaceOrSpace);
    }


    /**
     * Maps a privilege program to a promo card in three steps. haveUnactivated sets the card's
     * flag and also picks which of two button labels it shows. The remaining count is count minus
     * used, so a count of 5 with 2 used gives 3.
     */
    @NonNull
    public static final PromoCardData toVelviRel(@NonNull PrivilegeProgramActionServiceData $this$toVelviRel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toVelviRel, "<this>");
        return new PromoCardData($this$toVelviRel.getId(), $this$toVelviRel.getIconUrl(), $this$toVelviRel.getName(), $this$toVelviRel.getExpireText(), PrivilegesDataKt.haveUnactivated($this$toVelviRel), PrivilegesDataKt.haveUnactivated($this$toVelviRel) ? Integer.valueOf(R.string.privilege_card_promotional_offers_button) : Integer.valueOf(R.string.privilege_card_promotional_offers_alternative_button), Integer.valueOf($this$toVelviRel.getCount() - $this$toVelviRel.getUsed()));
    }
    /**
     * Copies the talon fields one for one into the payment row. isChecked is passed through as
     * given, including null.
     */
    @NonNull
    public static final UiService toTalonItem(@NonNull TalonData $this$toTalonItem, @Nullable Boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toTalonItem, "<this>");
        return new UiService($this$toTalonItem.getId(), $this$toTalonItem.getDate(), $this$toTalonItem.getTitle(), $this$toTalonItem.getSubtitle1(), $this$toTalonItem.getSubtitle2(), $this$toTalonItem.getPrice(), $this$toTalonItem.getPriceComment(), $this$toTalonItem.getDateExpire(), $this$toTalonItem.getSale(), $this$toTalonItem.getSpecialOffer(), $this$toTalonItem.getUrl(), isChecked);
    }
    /**
     * First tries the offset pattern, which expects +HHMM with no colon. On failure it falls back
     * to ZonedDateTime.parse's ISO format, which accepts "+03:00", "Z" and bracketed zone ids.
     * Text matching neither escapes as DateTimeParseException.
     */
    @NonNull
    public static ZonedDateTime parseZonedDateTime(@NonNull String $this$parseZonedDateTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$parseZonedDateTime, "<this>");
        ZonedDateTime zonedDateTime;
        try {
            zonedDateTime = ZonedDateTime.parse($this$parseZonedDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ"));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "{\n    ZonedDateTime.pars\u2026ter.ofPattern(pattern))\n}");
        } catch (DateTimeParseException e) {
            zonedDateTime = ZonedDateTime.parse($this$parseZonedDateTime);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "{\n    ZonedDateTime.parse(this)\n}");
        }
        return zonedDateTime;
    }
    /**
     * setRawInputType writes the input type bits directly. Unlike setInputType, it leaves the key
     * listener and text transformation unchanged.
     */
    public static final void setNoSuggestionsInputType(@NonNull EditText $this$setNoSuggestionsInputType) {
        $this$setNoSuggestionsInputType.setRawInputType(8288);
    }
    /**
     * Compares the field's current text with value through Intrinsics.areEqual, which means the
     * Editable's own equals is called with the String, and returns early only when that reports a
     * match.
     */
    public static final void setTextIfChanged(@NonNull MainEditText $this$setTextIfChanged, @NonNull String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        if (kotlin.jvm.internal.Intrinsics.areEqual($this$setTextIfChanged.getText(), value)) return;
        $this$setTextIfChanged.setText(value);
    }
    /**
     * Wraps the stream in an okio Source. Closing the Source also closes the stream.
     */
    @NonNull
    public static final okio.Source toSource(@NonNull InputStream $this$source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$source, "$this$source");
        return okio.Okio.source($this$source);
    }
    /**
     * Delegates to getLongProperty with int bounds. The result therefore always lies within
     * min..max, or is the int default, and the narrowing cast loses nothing.
     */
    public static final int getIntProperty(@NonNull String name, int defaultValue, int min, int max) {
        return (int) getLongProperty(name, defaultValue, min, max);
    }
    /**
     * Returns defaultValue when the property is absent or unreadable, without range-checking that
     * default. Text that is not a number, or a number outside min..max, throws
     * IllegalStateException. For example, with range 1..10, "5" returns 5, "0" and "abc" throw,
     * and an unset property with default 0 returns 0.
     */
    public static final long getLongProperty(@NonNull String name, long defaultValue, long min, long max) {
        long result;
        String value = getSystemProperty(name);
        if (value == null) {
            result = defaultValue;
        } else {
            Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + '\'').toString());
            }
            long parsedValue = parsed;
            if (!(min <= parsedValue && parsedValue <= max)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsedValue + '\'').toString());
            }
            result = parsedValue;
        }
        return result;
    }
    /**
     * Returns null both when the property is unset and when a SecurityException denies access, so
     * callers cannot tell the two cases apart.
     */
    @Nullable
    public static final String getSystemProperty(@NonNull String $this$getSystemProperty) {
        int propertyMarker = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            value = System.getProperty($this$getSystemProperty);
        }
        catch (SecurityException securityException) {}
        return value;
    }
    /**
     * Boolean.parseBoolean is true only for "true", in any letter case. Any other value that is
     * present, such as "yes" or "1", gives false rather than defaultValue.
     */
    public static final boolean getBooleanProperty(@NonNull String name, boolean defaultValue) {
        String value = getSystemProperty(name);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    /**
     * Fills in omitted bounds from mask bits: bit 4 sets min to 1, and bit 8 sets max to
     * Integer.MAX_VALUE. A mask of 12 therefore checks the range 1..Integer.MAX_VALUE.
     */
    public static int getIntProperty$default(String name, int defaultValue, int min, int max, int mask) {
        return AppHelpers.getIntProperty(name, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }
    /**
     * The lower bound 1 makes "0" and negative values throw IllegalStateException, while an unset
     * property returns defaultValue unchecked.
     */
    public static long getPositiveLongProperty(@NonNull String $this$getPositiveLongProperty, long defaultValue) {
        return getLongProperty($this$getPositiveLongProperty, defaultValue, 1L, Long.MAX_VALUE);
    }
    /**
     * Stores a form as an entity, the inverse of toUpdatePrescriptionMarkForm. Null schedule and
     * fact ids are stored as 0L, which the reverse mapping turns back into null. The mark is
     * stored by enum name, so MarkAction.valueOf can read it back.
     */
    @NonNull
    public static final PrescriptionMarkEntity toPrescriptionMarkForm(@NonNull UpdatePrescriptionMarkForm $this$toPrescriptionMarkForm) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toPrescriptionMarkForm, "<this>");
        Long scheduleId = $this$toPrescriptionMarkForm.getScheduleId();
        Long factId = $this$toPrescriptionMarkForm.getFactId();
        return new PrescriptionMarkEntity($this$toPrescriptionMarkForm.getPrescriptionId(), scheduleId != null ? scheduleId.longValue() : 0L, factId != null ? factId.longValue() : 0L, $this$toPrescriptionMarkForm.getMark().name(), $this$toPrescriptionMarkForm.getUsageTime(), $this$toPrescriptionMarkForm.getMarkTimestamp(), $this$toPrescriptionMarkForm.getComment(), $this$toPrescriptionMarkForm.getReason(), $this$toPrescriptionMarkForm.getChangedTimeInMs());
    }
    /**
     * Sets the enter and exit animations the animator applies on its next child switch;
     * setLeftSlideAnimation sets the mirrored pair.
     */
    public static final void setRightSlideAnimation(@NonNull BetterViewAnimator $this$setRightSlideAnimation, @NonNull Context context) {
        $this$setRightSlideAnimation.setInAnimation(context, R.anim.in_from_right);
        $this$setRightSlideAnimation.setOutAnimation(context, R.anim.out_to_left);
    }
    /**
     * The result is the instant since the epoch, so two values showing the same moment in
     * different zones give the same millis.
     */
    public static final long toEpochMillis(@NonNull ZonedDateTime $this$toEpochMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toEpochMillis, "<this>");
        return $this$toEpochMillis.toInstant().toEpochMilli();
    }
    /**
     * Expects dates sorted ascending. A gap of more than one day starts a new range, while equal
     * or out-of-order dates stay in the current one. A multi-day range prints as start with
     * formatter, an en dash, then end with formatterWithYear, and a single-day range prints only
     * the end. For example, days 1, 2, 3 and 5 of one month give "1–3, 5", each end carrying the
     * year. An empty list gives "".
     */
    @NonNull
    public static final String formatDateRanges(@NonNull List<LocalDate> $this$formatDateRanges, @NonNull DateTimeFormatter formatter, @NonNull DateTimeFormatter formatterWithYear) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$formatDateRanges, "<this>");
        if ($this$formatDateRanges.isEmpty()) return "";
        // consecutive days are grouped into one range
        ArrayList<List> ranges = new ArrayList<>();
        List currentRange = new ArrayList<>();
        Iterator<LocalDate> iterator = $this$formatDateRanges.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            LocalDate currentDate = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow on extremely long iterables, the same
            // way Kotlin's indexed iteration does.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!currentRange.isEmpty()) {
                LocalDate previousDate = (LocalDate) kotlin.collections.CollectionsKt.last(currentRange);
                if (ChronoUnit.DAYS.between(previousDate, currentDate) > 1L) {
                    ranges.add(currentRange);
                    currentRange = new ArrayList<>();
                }
            }
            currentRange.add(currentDate);
            // The loop closes a range only when a gap appears, so the final range has to be added
            // on reaching the last element or it would be lost.
            if (index == kotlin.collections.CollectionsKt.getLastIndex($this$formatDateRanges)) {
                ranges.add(currentRange);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder();
        for (List range : ranges) {
            // A separator goes before every range except the first, so the output has no leading
            // or trailing comma.
            if (sb.length() != 0) {
                sb.append(", ");
            }
            LocalDate start = (LocalDate) kotlin.collections.CollectionsKt.first(range);
            LocalDate end = (LocalDate) kotlin.collections.CollectionsKt.last(range);
            // Compares start and end by value, so a range holding one date, or the same date
            // repeated, prints once.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(start, end)) {
                sb.append(start.format(formatter));
                sb.append("\u2013");
            }
            sb.append(end.format(formatterWithYear));
        }
        String result = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
    /**
     * Sets the enter and exit animations for the opposite direction to setRightSlideAnimation.
     */
    public static final void setLeftSlideAnimation(@NonNull BetterViewAnimator $this$setLeftSlideAnimation, @NonNull Context context) {
        $this$setLeftSlideAnimation.setInAnimation(context, R.anim.in_from_left);
        $this$setLeftSlideAnimation.setOutAnimation(context, R.anim.out_to_right);
    }
    /**
     * Formats in Russian currency style with the ruble sign. Fractional amounts keep at most two
     * digits, using NumberFormat's default half-even rounding: 1500.0 prints with no fraction, and
     * 12.5 prints as 12,50.
     */
    @NonNull
    public static String formatCurrency(float $this$formatCurrency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("ru", "RU"));
        // whole amounts are shown without kopecks
        format.setMaximumFractionDigits(!($this$formatCurrency % 1 == 0.0F) ? 2 : 0);
        String result = format.format(Float.valueOf($this$formatCurrency));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "format.format(this)");
        return result;
    }

    /**
     * Returns a new active Job with no parent, so cancelling it affects no other job. It behaves
     * the same as createJob.
     */
    @NonNull
    public static kotlinx.coroutines.CompletableJob createEmptyJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
    /**
     * Maps each profile document to a storage entity in input order. The data and files fields are
     * serialised to JSON strings with the given Gson, and the other fields are copied as they are.
     * The list is pre-sized from the input size when it is a Collection, or 10 otherwise; an empty
     * input gives an empty list.
     */
    @NonNull
    public static final List<ProfileDocumentEntity> toDocumentDtos(@NonNull List<ProfileDocument> $this$toDocumentDtos, @NonNull Gson gson) {
        Iterable<ProfileDocument> $this$map$iv = $this$toDocumentDtos;
        Collection<ProfileDocumentEntity> destination$iv$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (ProfileDocument it : $this$map$iv) {
            int id = it.getId();
            String dateCreated = it.getDateCreated();
            String dateModified = it.getDateModified();
            long pid = it.getPid();
            String statusId = it.getStatusId();
            String dataJson = gson.toJson(it.getData());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataJson, "gson.toJson(data)");
            boolean readOnly = it.getReadOnly();
            String commentAuthor = it.getCommentAuthor();
            String comment = it.getComment();
            String filesJson = gson.toJson(it.getFiles());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesJson, "gson.toJson(files)");
            String typeId = it.getTypeId();
            destination$iv$iv.add(new ProfileDocumentEntity(id, dateCreated, dateModified, pid, statusId, dataJson, readOnly, commentAuthor, comment, filesJson, typeId));
        }
        return (List<ProfileDocumentEntity>) destination$iv$iv;
    }
    /**
     * Parses with the same two steps as parseZonedDateTime and converts the result to epoch
     * millis. Text that neither format accepts escapes as DateTimeParseException from the
     * fallback.
     */
    public static long parseEpochMillis(@NonNull String $this$parseEpochMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$parseEpochMillis, "<this>");
        try {
            String pattern = "yyyy-MM-dd'T'HH:mm:ssZZ";
            ZonedDateTime zonedDateTime = ZonedDateTime.parse($this$parseEpochMillis, DateTimeFormatter.ofPattern(pattern));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "parse(this, DateTimeFormatter.ofPattern(pattern))");
            return AppHelpers.toEpochMillis(zonedDateTime);
        }
        catch (DateTimeParseException e) {
            ZonedDateTime zonedDateTime = ZonedDateTime.parse($this$parseEpochMillis);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "parse(this)");
            return AppHelpers.toEpochMillis(zonedDateTime);
        }
    }
    /**
     * Adds block's result only for a strictly positive value. Null, zero, negative values and NaN
     * are all skipped, because NaN > 0 is false.
     */
    public static final void addIfPositive(@NonNull List $this$addIfPositive, @Nullable Float value, @NonNull kotlin.jvm.functions.Function1 block) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        if (value == null || !(value.floatValue() > 0.0f)) return;
        $this$addIfPositive.add(block.invoke(Float.valueOf(value.floatValue())));
    }
    /**
     * Starts from the current moment and replaces its year and month. withMonth clamps the day to
     * the month's last day, so running on the 31st for a 30-day month still works.
     */
    @NonNull
    public static final String currentMonthName(@NonNull YearMonth $this$currentMonthName) {
        ZonedDateTime zonedDateTime = ZonedDateTime.now().withYear($this$currentMonthName.getYear()).withMonth($this$currentMonthName.getMonthValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "now()\n        .withYear(\u2026   .withMonth(monthValue)");
        return AppHelpers.formatMonthName(zonedDateTime);
    }
    /**
     * Every space in the formatted month-year text is replaced with divider, including any spaces
     * inside the month name itself.
     */
    @NonNull
    public static final String currentMonthYearName(@NonNull YearMonth $this$currentMonthYearName, @NonNull String divider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(divider, "divider");
        ZonedDateTime zonedDateTime = ZonedDateTime.now().withYear($this$currentMonthYearName.getYear()).withMonth($this$currentMonthYearName.getMonthValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zonedDateTime, "now()\n        .withYear(\u2026   .withMonth(monthValue)");
        return kotlin.text.StringsKt.replace(AppHelpers.formatMonthYear(zonedDateTime), " ", divider, false);
    }
    /**
     * Each call creates a new buffer. Bytes written through one wrapper stay in it until flushed,
     * so use a single wrapper per sink.
     */
    @NonNull
    public static final okio.BufferedSink toBufferedSink(@NonNull okio.Sink $this$buffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$buffer, "$this$buffer");
        return new okio.RealBufferedSink($this$buffer);
    }
    /**
     * Each call creates a new buffer, and reading through two wrappers of the same source splits
     * the data between their buffers.
     */
    @NonNull
    public static final okio.BufferedSource toBufferedSource(@NonNull okio.Source $this$buffer) {
        return new okio.RealBufferedSource($this$buffer);
    }
    /**
     * Does nothing if the context has no Job. A null exception makes the job use its default
     * cancellation cause.
     */
    public static final void cancelJob(@NonNull kotlin.coroutines.CoroutineContext $this$cancelJob, @Nullable CancellationException jobCancellationException) {
        kotlinx.coroutines.Job job = $this$cancelJob.get(kotlinx.coroutines.Job.Key);
        if (job == null) return;
        job.cancel(jobCancellationException);
    }

    /**
     * Chars that are already equal match at once. Without ignoreCase, nothing else matches. With
     * ignoreCase, the chars are compared in upper case and then as the lower case of those upper
     * forms, which catches letters whose upper cases differ but whose lower cases agree. For
     * example, 'a' and 'A' give 'A' == 'A' and return true.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) return false;
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }
    /**
     * Parses with inDateFormatter and re-renders with outDateFormatter. A ParseException, or a
     * null parse result turned into IllegalArgumentException, is logged as a warning, and the
     * input string is returned unchanged, so the caller always gets text back.
     */
    @NonNull
    public static final String reformatDate(@NonNull String $this$reformatDate, @NonNull SimpleDateFormat inDateFormatter, @NonNull SimpleDateFormat outDateFormatter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reformatDate, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inDateFormatter, "inDateFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outDateFormatter, "outDateFormatter");
        try {
            // SimpleDateFormat.parse(String) starts at the first character and may leave trailing
            // text unread, so a partly matching string can still succeed.
            Date parsedDate = inDateFormatter.parse($this$reformatDate);
            if (parsedDate == null) throw new IllegalArgumentException("Parsed date is null");
            String formatted = outDateFormatter.format(parsedDate);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "{\n        val parsedDate\u2026.format(parsedDate)\n    }");
            return formatted;
        }
        catch (IllegalArgumentException | ParseException throwable) {
            Log.w("DateFormatters", throwable);
        }
        return $this$reformatDate;
    }
    /**
     * Each of these format helpers builds a fresh formatter from DatePatterns on every call. A
     * pattern key shared by a LocalDate and a ZonedDateTime variant prints the same date fields
     * for both.
     */
    @NonNull
    public static final String formatDigitDate(@NonNull LocalDate $this$formatDigitDate) {
        String formatted = $this$formatDigitDate.format(AppHelpers.toDateTimeFormatter(5));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.DIGIT.toFormatter())");
        return formatted;
    }
    @NonNull
    public static final String formatDigitDateTime(@NonNull ZonedDateTime $this$formatDigitDateTime) {
        String formatted = $this$formatDigitDateTime.format(AppHelpers.toDateTimeFormatter(5));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.DIGIT.toFormatter())");
        return formatted;
    }
    @NonNull
    public static final String formatLongYearDate(@NonNull LocalDate $this$formatLongYearDate) {
        String formatted = $this$formatLongYearDate.format(AppHelpers.toDateTimeFormatter(4));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.LONG_YEAR.toFormatter())");
        return formatted;
    }
    @NonNull
    public static final String formatLongYearDateTime(@NonNull ZonedDateTime $this$formatLongYearDateTime) {
        String formatted = $this$formatLongYearDateTime.format(AppHelpers.toDateTimeFormatter(4));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.LONG_YEAR.toFormatter())");
        return formatted;
    }
    /**
     * Formats a zoned value in the default locale with the pattern stored under this key.
     */
    @NonNull
    public static final String formatIsoDateTime(@NonNull ZonedDateTime $this$formatIsoDateTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$formatIsoDateTime, "<this>");
        String formatted = $this$formatIsoDateTime.format(AppHelpers.toDateTimeFormatter(1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.ISO.toFormatter())");
        return formatted;
    }
    /**
     * Uses the device's default zone, so the same millis can produce different calendar days on
     * devices in different zones.
     */
    @NonNull
    public static final LocalDate toLocalDate(long $this$toLocalDate) {
        LocalDate localDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli($this$toLocalDate), ZoneId.systemDefault()).toLocalDate();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDate, "ofInstant(\n        Insta\u2026ult()\n    ).toLocalDate()");
        return localDate;
    }
    /**
     * Goes through epoch millis and SimpleDateFormat, which formats in the default time zone, not
     * in the zone of the given value.
     */
    @NonNull
    public static final String formatMonthName(@NonNull ZonedDateTime $this$formatMonthName) {
        String formatted = AppHelpers.toSimpleDateFormat(9).format(Long.valueOf($this$formatMonthName.toInstant().toEpochMilli()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "MONTH.toFormat().format(\u2026Instant().toEpochMilli())");
        return formatted;
    }
    /**
     * Like formatMonthName, it formats the instant in the default time zone with the month-year
     * pattern.
     */
    @NonNull
    public static final String formatMonthYear(@NonNull ZonedDateTime $this$formatMonthYear) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$formatMonthYear, "<this>");
        String formatted = AppHelpers.toSimpleDateFormat(8).format(Long.valueOf($this$formatMonthYear.toInstant().toEpochMilli()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "MONTH_YEAR.toFormat().fo\u2026Instant().toEpochMilli())");
        return formatted;
    }
    @NonNull
    public static final String formatShortTime(@NonNull ZonedDateTime $this$formatShortTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$formatShortTime, "<this>");
        String formatted = $this$formatShortTime.format(AppHelpers.toDateTimeFormatter(12));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(DatePatterns.SHORT_TIME.toFormatter())");
        return formatted;
    }
    /**
     * Gives the millis of local midnight in the default zone, while toUtcEpochMillis gives those
     * of UTC midnight. In a UTC+3 zone, this result is 10,800,000 ms smaller for the same date.
     */
    public static final long toEpochMillisStartOfDay(@NonNull LocalDate $this$toEpochMillisStartOfDay) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toEpochMillisStartOfDay, "<this>");
        return $this$toEpochMillisStartOfDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
    public static final long toUtcEpochMillis(@NonNull LocalDate $this$toUtcEpochMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toUtcEpochMillis, "<this>");
        return $this$toUtcEpochMillis.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli();
    }
    /**
     * Year.now() reads the system clock in the default zone, so the answer can change around New
     * Year depending on the device's zone.
     */
    public static final boolean isCurrentYear(@NonNull YearMonth $this$isCurrentYear) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isCurrentYear, "<this>");
        return Year.now().getValue() == $this$isCurrentYear.getYear();
    }

    /**
     * A new job with no parent, for a component that is its own coroutine scope.
     */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
