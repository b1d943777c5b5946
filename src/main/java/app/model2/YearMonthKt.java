/*
 * Collects unrelated static helpers: a resource lookup for the app id, lenient string formatting,
 * byte escaping, lifecycle coroutine scopes, view inflation, date conversion, slider value
 * snapping, a cached entry lookup, delivery of a Status into a task result, camera rotation math
 * and margin totals. Two pieces of static state are created lazily on first use: decimalFormat,
 * which snapValue uses, and cache, which getCachedEntry fills under the class lock. As a
 * ValueProvider, the singleton returns a flag read from ConfigProvider.
 */
package app.model2;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.Status;

import j$.time.LocalDate;
import j$.time.YearMonth;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.analytics.ByteSequence;
import app.analytics.ConfigProvider;
import app.codec.BundleUtils;
import app.eventloop.CompletableWork;
import app.eventloop.Dispatch;
import app.eventloop.MainDispatch;
import app.eventloop.WorkHandle;
import app.measurement.CollectionSizes;
import app.measurement.FlagSupplier;
import app.measurement.FlagSuppliers;
import app.measurement.PackageNameResolver;
import app.measurement.ValueProvider;
import camera.CameraLog;
import coroutine.context.ScopeContext;
import dispatch.MainLoader;
import scheduler.SharedPool;
import support.ResultUtils;
import tasks.ResultHolder;
import widget.SegmentView;

public class YearMonthKt implements ValueProvider {
    public static final YearMonthKt INSTANCE = new YearMonthKt();
    public static DecimalFormat decimalFormat;
    public static EntryCache cache;

    /**
     * Looks up the "google_app_id" string resource in the package named by uniqueAppId, or in the
     * resolved package of context when uniqueAppId is null or empty. It returns null when the
     * identifier is 0 or the resource cannot be read.
     */
    public static String getGoogleAppId(Context context, String uniqueAppId) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        String str = null;
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(uniqueAppId) ? PackageNameResolver.resolvePackageName(context) : uniqueAppId);
        if (identifier != 0) {
            try {
                str = resources.getString(identifier);
            } catch (Resources.NotFoundException unused) {
                return null;
            }
        }
        return str;
    }

    @Override
    public Object getValue() {
        FlagSupplier state = FlagSuppliers.instance;
        return ConfigProvider.instance.get().flagValue();
    }

    /**
     * Pairs keys[i] with values[i] up to the shorter array, and returns the value of the first
     * matching key, where a null key matches a null entry. Null is returned both when nothing
     * matches and when the matched value is null.
     */
    public static String lookupByKey(String key, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            if ((key == null && keys[i] == null) || (key != null && key.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * True for the same reference, which covers two nulls. Otherwise the first argument's equals
     * decides, and a null first argument never equals a non-null second one.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    /**
     * Replaces each element of args in place with its string form, so the caller's array is
     * changed. Each %s is then filled in order, and any arguments left over are appended in
     * brackets. For example, ("a %s b", 1, 2) yields "a 1 b [2]", while extra %s markers stay as
     * written.
     */
    public static String formatMessage(String template, Object... args) {
        String defaultValue;
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                defaultValue = "null";
            } else {
                try {
                    defaultValue = args[i].toString();
                } catch (Exception e) {
                    String obj = args[i].getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(args[i]));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(obj), e);
                    defaultValue = "<" + obj + " threw " + e.getClass().getName() + '>';
                }
            }
            args[i] = defaultValue;
        }
        // The buffer is pre-sized at 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int i2 = 0;
        int i3 = 0;
        while (i2 < args.length) {
            int indexOf = template.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, i3, indexOf);
            sb.append(args[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb.append(template, i3, template.length());
        if (i2 < args.length) {
            sb.append(" [");
            sb.append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Renders bytes as an escaped literal. Quotes, the apostrophe and the backslash get a
     * backslash, codes 7 to 13 use their letter escapes, and printable ASCII from 32 to 126 passes
     * through unchanged.
     */
    public static String escapeBytes(ByteSequence byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            int b = byteString.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Non-printable bytes become three-digit octal escapes
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    b = (b & 7) + 48;
                                }
                                sb.append((char) b);
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the scope already stored in the lifecycle's a_5 reference if there is one. Otherwise
     * it builds a scope from a supervisor job and the immediate main dispatcher, and tries to
     * install it with compareAndSet(null, ...). A failed install loops and returns the scope
     * another thread stored first. Only the call that installs a scope launches the follow-up
     * coroutine.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        yc.f_2.m(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        yc.f_2.l(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainDispatch mainDispatch;
        do {
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a_5.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            CompletableWork job = ResultUtils.supervisorJob();
            SharedPool defaultPool = Dispatch.background;
            mainDispatch = MainLoader.dispatcher;
            MainDispatch immediate = mainDispatch.immediate();
            ScopeContext context = ScopeContext.Member.Defaults.plus((WorkHandle) job, immediate);
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!lifecycle.a_5.compareAndSet(null, lifecycleCoroutineScopeImpl));
        CollectionSizes.launch(lifecycleCoroutineScopeImpl, mainDispatch.immediate(), 0, new androidx.lifecycle.k_2(lifecycleCoroutineScopeImpl, null), 2);
        return lifecycleCoroutineScopeImpl;
    }

    /**
     * Passing the parent with attachToRoot false lets the inflater build layout params from
     * viewGroup without adding the view to it.
     */
    public static View inflateView(ViewGroup viewGroup, int layoutResId) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        yc.f_2.l(inflate, "LayoutInflater.from(cont\u2026tRes, this, attachToRoot)");
        return inflate;
    }

    /**
     * Keeps the year and month of the date and drops the day.
     */
    public static final YearMonth toYearMonth(LocalDate localDate) {
        yc.f_2.m(localDate, "$this$yearMonth");
        YearMonth yearMonth = YearMonth.of(localDate.getYear(), localDate.getMonth());
        yc.f_2.l(yearMonth, "YearMonth.of(year, month)");
        return yearMonth;
    }

    /**
     * The format uses the "#.##" pattern with an English locale and '.' forced as the separator,
     * so Float.parseFloat can read back its output. Created on first call and reused after that.
     */
    public static float snapValue(SegmentView view, float step, float position) {
        if (decimalFormat == null) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
        }
        DecimalFormat decimalFormat2 = decimalFormat;
        // Position as a fraction of the view's width from its left edge, rounded to two decimals.
        // The result is then snapped to the nearest multiple of step and subtracted from tag - 1.
        // For example, left 0, width 200, position 50, step 0.25 and tag 3 give 0.25 and then
        // 2.25. The view's tag must be an Integer.
        float parseFloat = Float.parseFloat(decimalFormat2.format((position - view.getLeft()) / view.getWidth()));
        return Float.parseFloat(decimalFormat2.format(((Integer) view.getTag()).intValue() - (1.0f - (Math.round(parseFloat / step) * step))));
    }

    /**
     * Clamps value to [0, range]. It returns the clamped value only if it is an exact multiple of
     * step, and returns step itself otherwise. For example, value 7, range 10 and step 2 return 2.
     */
    public static float clampToStep(float value, int range, float step) {
        if (value < ((float) 0)) {
            value = 0.0f;
        }
        if (value > range) {
            value = range;
        }
        if (value % step == ((float) 0)) {
            return value;
        }
        return step;
    }

    /**
     * Both the lazy creation of cache and the lookup happen while holding the YearMonthKt class
     * lock. The inner block takes the same monitor again, which Java allows.
     */
    public static CacheEntry getCachedEntry(String str) {
        CacheEntry entry;
        synchronized (YearMonthKt.class) {
            EntryKey key = EntryKey.builder(str).build();
            synchronized (YearMonthKt.class) {
                if (cache == null) {
                    cache = new EntryCache();
                }
                entry = (CacheEntry) cache.get(key);
            }
        }
        return entry;
    }

    /**
     * Returns whether the holder accepted the result. A failed Status is turned into an exception
     * through BundleUtils.toResult.
     */
    public static boolean dispatchBooleanResult(Status status, Object obj, ResultHolder holder) {
        if (status.isSuccess()) {
            return holder.trySetResult(obj);
        }
        return holder.trySetException(BundleUtils.toResult(status));
    }

    /**
     * Same split as above, using the non-try setters of the holder.
     */
    public static void dispatchResult(Status status, Object obj, ResultHolder holder) {
        if (status.isSuccess()) {
            holder.setResult(obj);
        } else {
            holder.setException(BundleUtils.toResult(status));
        }
    }

    /**
     * With hasCameraTransform, the result is (image - target + 360) % 360, and it stays
     * non-negative for inputs in 0..359. Otherwise it is (image + target) % 360. For example,
     * target 90 and image 270 give 180 when true and 0 when false.
     */
    public static int getRelativeImageRotation(int targetRotationDegrees, int imageFormatDegrees, boolean hasCameraTransform) {
        int i = (hasCameraTransform ? imageFormatDegrees - targetRotationDegrees + 360 : imageFormatDegrees + targetRotationDegrees) % 360;
        if (CameraLog.isDebugEnabled("CameraOrientationUtil")) {
            CameraLog.debug("CameraOrientationUtil", String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s", Integer.valueOf(targetRotationDegrees), Integer.valueOf(imageFormatDegrees), Boolean.valueOf(hasCameraTransform), Integer.valueOf(i)));
        }
        return i;
    }

    /**
     * Maps surface rotation codes 0 to 3 onto 0, 90, 180 and 270 degrees, and throws for any other
     * value.
     */
    public static int surfaceRotationToDegrees(int surfaceRotation) {
        if (surfaceRotation == 0) {
            return 0;
        }
        if (surfaceRotation != 1) {
            if (surfaceRotation != 2) {
                if (surfaceRotation == 3) {
                    return 270;
                }
                throw new IllegalArgumentException(androidx.appcompat.widget.b_2.a("Unsupported surface rotation: ", surfaceRotation));
            }
            return 180;
        }
        return 90;
    }

    /**
     * Sums the top and bottom margins when the layout params carry margins, and returns 0
     * otherwise.
     */
    public static final int getVerticalMargins(View view) {
        Integer valueOf = null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        int i = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
        if (marginLayoutParams != null) {
            valueOf = Integer.valueOf(marginLayoutParams.bottomMargin);
        }
        return i + (valueOf != null ? valueOf.intValue() : 0);
    }
}
