/*
 * Gathers static helpers and a few callback implementations in one class. The static methods turn
 * storage and domain lists into UI or domain types, build display strings and text spans, parse
 * and format dates, and fade views in and out. Instances act as a Glide encoder that writes a
 * GIF's raw bytes to a file, a Firebase component factory, and a value provider backed by an
 * analytics setting. The class has no instance fields, so its methods share no state.
 */
package app.ui.extensions;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;

import com.bumptech.glide.load.engine.Resource;

import com.google.gson.Gson;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import measurement.MeasurementConfig;
import measurement.MeasurementConfigs;
import app.measurement.ValueProvider;

import app.ui.ErrorInvokeRunnable;
import app.ui.ViewUtils;

import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.entity.ActiveAppointmentEntity;
import analytics.AnalyticsSettingValues;
import analytics.AnalyticsSettings;

import analyzes.AnalyzeDataItem;
import appointments.UiServiceType;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import listeners.AuthUiRequestListener;
import prescription.model.UiPrescription;
import repository.ServiceTypeDataList;

import ru.fenrania.jaldenia.domain.models.ActiveAppointmentData;
import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.ServiceParams;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.fdocmob.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.util.ByteBufferUtil;

public final class AppExtensions implements AppExtensionsProvider, ValueProvider, ResourceEncoder, ComponentFactory {
    /**
     * Two separate instances, plus a third in AppExtensionsProvider; with no instance fields they
     * behave the same.
     */
    public static final AppExtensions DEFAULT = new AppExtensions();
    public static final AppExtensions SHARED = new AppExtensions();

    /**
     * Maps each stored row to an ActiveAppointmentData in list order, decoding the doctor, clinic
     * and specialty JSON columns with the given Gson; the result list is presized to the input's
     * size.
     */
    public static final List<ActiveAppointmentData> toActiveAppointments(List<ActiveAppointmentEntity> $this$toActiveAppointments, Gson gson) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$toActiveAppointments, 10));
        for (ActiveAppointmentEntity entity : $this$toActiveAppointments) {
            long id = entity.appointmentId;
            String date = entity.date;
            String cabinet = entity.cabinet;
            PersonalDoctorData doctorData = gson.fromJson(entity.doctorJson, PersonalDoctorData.class);
            ClinicData clinicData = gson.fromJson(entity.clinicJson, ClinicData.class);
            SpecialtyPreviewData specialtyData = gson.fromJson(entity.specialtyJson, SpecialtyPreviewData.class);
            boolean planned = entity.planned;
            String dueDate = entity.dueDate;
            String str = entity.referralsJson;
            List services;
            if (str != null) {
                services = (List) gson.fromJson(str, new ServiceTypeDataList().getType());
            } else {
                services = null;
            }
            // Covers both a null column and a null result from Gson, so services is never null and
            // a missing referrals column gives an empty list.
            if (services == null) {
                services = EmptyList.INSTANCE;
            }
            // A null title becomes "" and a null duration becomes 0, so neither null is passed on.
            String str2 = entity.referralsTitle;
            String servicesTitle = str2 == null ? "" : str2;
            Integer num = entity.duration;
            int duration = num == null ? 0 : num.intValue();
            arrayList.add(new ActiveAppointmentData(id, date, cabinet, doctorData, clinicData, specialtyData, planned, dueDate, services, servicesTitle, duration));
        }
        return arrayList;
    }

    /**
     * Marks the view visible, then fades it in. Mask 6 sets bit 2, forcing the start delay to 0,
     * and bit 3, which fadeIn ignores; bit 1 is clear, so duration is used as passed.
     */
    public static final void showWithFade(View view, long duration) {
        ViewUtils.setVisible(view, true, 8);
        fadeIn(view, duration, 0L, 6);
    }

    public static final List<UiPrescription> toPrescriptionItems(List<Prescription> $this$toPrescriptionItems) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$toPrescriptionItems, 10));
        for (Prescription prescription : $this$toPrescriptionItems) {
            arrayList.add(new UiPrescription(prescription));
        }
        return arrayList;
    }

    public static final ServiceParams toServiceParams(UiServiceType $this$toServiceParams) {
        ServiceParams serviceParams = new ServiceParams($this$toServiceParams.id, $this$toServiceParams.type);
        return serviceParams;
    }

    /**
     * Builds one line per service from the " • " prefix and its title, then joins the lines with
     * newlines. Limit -1 means no truncation, so "..." is never added. Titles A and B give " • A\n
     * • B"; an empty list gives "".
     */
    public static final String formatServiceList(List<UiServiceType> $this$formatServiceList) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$formatServiceList, 10));
        for (UiServiceType serviceType : $this$formatServiceList) {
            arrayList.add(android.support.v4.media.StringBuilderFactory.create(" \u2022 ").append(serviceType.title).toString());
        }
        return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
    }

    @Override
    public Object getValue() {
        // Reading the holder initializes it before the analytics setting is queried.
        MeasurementConfig config = MeasurementConfigs.DEFAULT;
        // The (int) cast narrows the setting's value before it is autoboxed into the Integer
        // returned as Object.
        return (int) ((AnalyticsSettingValues) AnalyticsSettings.instance.supplier.get()).value();
    }

    /**
     * Expects a Glide Resource holding a GifDrawable; any other type throws ClassCastException
     * before the try. Writes the drawable's buffer to outputFile without re-encoding.
     */
    @Override
    public boolean encode(Object obj, File outputFile, Options options) {
        GifDrawable drawable = (GifDrawable) ((Resource) obj).get();
        boolean encoded;
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), outputFile);
            encoded = true;
        } catch (IOException encResult) {
            // Level 5 is Log.WARN, so the warning is logged only when the tag allows it; false is
            // returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", encResult);
            }
            encoded = false;
        }
        return encoded;
    }

    // Bit 1 of mask selects the default duration, bit 2 the default start delay.
    public static void fadeIn(View $this$fadeIn, long durationMillis, long startDelay, int mask) {
        long durationMillis2 = (mask & 1) != 0 ? 300 : durationMillis;
        long startDelay2 = (mask & 2) != 0 ? 0 : startDelay;
        // clearAnimation drops any View Animation attached to the view. Alpha then animates from
        // its current value, so a view already at 1 shows no change.
        $this$fadeIn.clearAnimation();
        ViewPropertyAnimator viewPropertyAnimatorAlpha = $this$fadeIn.animate().alpha(1.0f);
        ViewPropertyAnimator viewPropertyAnimatorDuration = viewPropertyAnimatorAlpha.setDuration(durationMillis2);
        ViewPropertyAnimator viewPropertyAnimatorStartDelay = viewPropertyAnimatorDuration.setStartDelay(startDelay2);
        ViewPropertyAnimator interpolator = viewPropertyAnimatorStartDelay.setInterpolator(new DecelerateInterpolator());
        interpolator.start();
    }

    // Bit 1 of mask selects the default duration, bit 3 drops the end action.
    public static void fadeOut(View view, long duration, Function0 endAction, int mask) {
        if ((mask & 1) != 0) {
            duration = 300L;
        }
        if ((mask & 4) != 0) {
            endAction = null;
        }
        view.clearAnimation();
        ViewPropertyAnimator animator = view.animate().alpha(0.0f).setDuration(duration).setStartDelay(0L)
                .setInterpolator(new DecelerateInterpolator());
        // withEndAction runs the wrapped action only if the fade ends normally, not if it is
        // cancelled.
        if (endAction != null) {
            animator.withEndAction(new ErrorInvokeRunnable(endAction, 0));
        }
        animator.start();
    }

    public static final void invokeWithUnit(AuthUiRequestListener $this$invokeWithUnit) {
        $this$invokeWithUnit.invoke(Unit.INSTANCE);
    }

    /**
     * Appends one newline sized in dip (AbsoluteSizeSpan's true argument); on a 5-char builder the
     * span covers only 5..6. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text appended later does not
     * take this size.
     */
    public static final SpannableStringBuilder appendSizedNewline(SpannableStringBuilder $this$appendSizedNewline, int size) {
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
        int start = $this$appendSizedNewline.length();
        $this$appendSizedNewline.append("\n");
        $this$appendSizedNewline.setSpan(absoluteSizeSpan, start, $this$appendSizedNewline.length(), 17);
        return $this$appendSizedNewline;
    }

    public static final List<AnalyzeDataItem> toAnalyzeItems(List<AnalyzeData> $this$toAnalyzeItems, String searchString) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$toAnalyzeItems, 10));
        for (AnalyzeData data : $this$toAnalyzeItems) {
            arrayList.add(new AnalyzeDataItem(data, searchString));
        }
        return arrayList;
    }

    /**
     * When the box already has the requested state, setChecked is never called.
     */
    public static final void setCheckedSafely(CheckBox $this$setCheckedSafely, boolean value) {
        if ($this$setCheckedSafely.isChecked() != value) {
            $this$setCheckedSafely.setChecked(value);
        }
    }

    // Bit 3 of mask defaults showToday to true, bit 4 isNeedDateAndTime to false, bit 5 drops the fallback.
    public static String toDateString(String $this$toDateString, Context context, SimpleDateFormat inDateFormatter, boolean showToday, boolean isNeedDateAndTime, SimpleDateFormat fallbackFormatter, int mask) {
        // Parses the receiver and returns the date_today string when showToday holds and the date
        // is today, otherwise DateUtils output. If no formatter parses it, the receiver comes back
        // unchanged.
        boolean showToday2 = (mask & 4) != 0 ? true : showToday;
        if ((mask & 8) != 0) {
            isNeedDateAndTime = false;
        }
        SimpleDateFormat fallbackFormatter2 = (mask & 0x10) != 0 ? null : fallbackFormatter;
        try {
            Date parsedDate = inDateFormatter.parse($this$toDateString);
            if (parsedDate == null) {
                throw new IllegalArgumentException("Parsed date is null");
            }
            // The date-and-time form uses flag 4 (FORMAT_SHOW_YEAR) with FORMAT_SHOW_DATE and
            // FORMAT_SHOW_TIME; the other form passes flags 0.
            $this$toDateString = (showToday2 && DateUtils.isToday(parsedDate.getTime())) ? context.getString(R.string.date_today) : isNeedDateAndTime ? DateUtils.formatDateTime(context, parsedDate.getTime(), 4 | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME) : DateUtils.formatDateTime(context, parsedDate.getTime(), 0);
        } catch (ParseException parseEx) {
            if (fallbackFormatter2 != null) {
                // Retries once. Mask 16 clears the fallback for the nested call, so it cannot
                // recurse again. Bits 3 and 4 are clear, so showToday and isNeedDateAndTime carry
                // over. The receiver still holds the original text because the assignment never
                // ran.
                $this$toDateString = toDateString($this$toDateString, context, fallbackFormatter2, showToday2, isNeedDateAndTime, null, 16);
            } else {
                Log.w("DateFormatters", parseEx);
            }
        } catch (IllegalArgumentException thEx) {
            Log.w("DateFormatters", thEx);
        }
        return $this$toDateString;
    }

    /**
     * Uses the system Resources' density; 16 dp at density 2.0 gives 32.0f.
     */
    public static final float dpToPx(int $this$dpToPx) {
        return $this$dpToPx * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Concatenation turns charSequence into a String, so its spans are dropped; a null argument
     * appends "null\n".
     */
    public static final SpannableStringBuilder appendLine(SpannableStringBuilder $this$appendLine, CharSequence charSequence) {
        return $this$appendLine.append(charSequence + "\n");
    }

    /**
     * SOURCE makes Glide cache the original source data, matching encode, which writes the GIF
     * buffer unchanged.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public Object create(ComponentContainer lookup) {
        Set set = lookup.setOf(MultiFlavorDetectorCreator.Registration.class);
        return new MultiFlavorDetectorCreator(set);
    }
}
