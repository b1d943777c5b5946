/*
 * Static helpers grouped only by sharing a class: a run-length penalty over a byte grid, bitmap
 * conversion through a shared factory, layer construction from a document source, biometric error
 * messages, an interrupt-preserving Future wait, a column scan, clamping, a view tag setter and
 * typed Bundle access. Only toBitmapDescriptor depends on shared state, the
 * bitmapDescriptorFactory field, which must be assigned first. The four layer builders all go
 * through LayerBuilder.parse with different scales, parsers and flags.
 */
package app.mapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import animation.PrimaryLayer;
import animation.QuaternaryLayer;
import animation.SecondaryLayer;
import animation.TertiaryLayer;

import app.analytics.AnalyticsHolder;
import app.measurement.SecondaryDescriptor;
import app.measurement.SettingsHolder;
import app.measurement.SettingsSource;
import app.measurement.TertiaryDescriptor;
import app.measurement.ValueProvider;
import app.measurement.Variant;

import checks.NullChecks;

import composition.Composition;

import conversion.FloatConversion;

import errors.BitmapException;

import mapicons.IconDescriptor;

import maps.DescriptorFactory;

import parsing.LayerBuilder;
import parsing.MultimapBase;

import qrcode.ByteGrid;

import reader.DocumentSource;
import reader.EncodingException;

import ru.fenrania.fdocmob.R;

import scale.ScaleFactors;

import state.SavedStateOwner;

import wrapper.DescriptorHandle;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BiometricUtils implements ValueProvider {

    /**
     * Read by toBitmapDescriptor on each call; it must be assigned before the first conversion,
     * which checks it for null.
     */
    public static DescriptorFactory bitmapDescriptorFactory;

    public static final BiometricUtils instance = new BiometricUtils();

    // Penalty for runs of five or more equal cells along rows or columns.
    public static int runPenalty(final ByteGrid grid, final boolean horizontal) {
        // Cells are indexed [row][column]: horizontal true walks each row across its width, and
        // false swaps the loops to walk each column down its height.
        int outerLimit = horizontal ? grid.height : grid.width;
        int innerLimit = horizontal ? grid.width : grid.height;
        byte[][] cells = grid.cells;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            byte previous = -1;
            int runLength = 0;
            for (int j = 0; j < innerLimit; j++) {
                byte current;
                if (horizontal) {
                    current = cells[i][j];
                } else {
                    current = cells[j][i];
                }
                if (current == previous) {
                    runLength++;
                } else {
                    // A run is scored when a differing cell ends it: 5 cells add 3 and each extra
                    // cell adds 1, so 7 cells add 7 - 5 + 3 = 5.
                    if (runLength >= 5) {
                        penalty += runLength - 5 + 3;
                    }
                    runLength = 1;
                    previous = current;
                }
            }
            // A run that reaches the end of the line is never ended by a differing cell, so it is
            // scored here; a line of 6 equal cells adds 4.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }
        return penalty;
    }

    public static IconDescriptor toBitmapDescriptor(final Bitmap bitmap) {
        try {
            DescriptorFactory factory = bitmapDescriptorFactory;
            NullChecks.requireNonNull(factory, "IBitmapDescriptorFactory is not initialized");
            DescriptorHandle handle = factory.fromBitmap(bitmap);
            return new IconDescriptor(handle);
        } catch (RemoteException e) {
            throw new BitmapException(e);
        }
    }

    public static PrimaryLayer createPrimaryLayer(final DocumentSource documentSource, final Composition composition, final boolean scaled) throws EncodingException {
        // The scale is exactly 1.0 unless scaled is true, in which case the screen scale is used.
        return new PrimaryLayer(LayerBuilder.parse(documentSource, composition, scaled ? ScaleFactors.screenScale() : 1.0F, FloatConversion.INSTANCE, false));
    }

    public static String getBiometricErrorMessage(final Context context, final int i) {
        if (context == null) {
            return "";
        }
        String str;
        switch (i) {
            // Temporary and permanent lockout share one message.
            case BiometricPrompt.ERROR_LOCKOUT:
                str = context.getString(R.string.fingerprint_error_lockout);
                break;
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                str = context.getString(R.string.fingerprint_error_hw_not_available);
                break;
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                str = context.getString(R.string.fingerprint_error_lockout);
                break;
            case BiometricPrompt.ERROR_USER_CANCELED:
                str = context.getString(R.string.fingerprint_error_user_canceled);
                break;
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                str = context.getString(R.string.fingerprint_error_no_fingerprints);
                break;
            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                str =  context.getString(R.string.fingerprint_error_hw_not_present);
                break;
            default:
                Log.e("BiometricUtils", "Unknown error code: " + i);
                str =  context.getString(R.string.default_error_msg);
                break;
        }

        return str;
    }

    /**
     * Each InterruptedException is recorded and get() is retried, so the call blocks until the
     * Future completes; the interrupt flag is restored on exit so callers can still see it.
     */
    public static <V> V getUninterruptibly(Future<V> future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // The ExecutionException itself, not its cause, escapes undeclared through the
                    // helper below.
                    throw BiometricUtils.<RuntimeException>rethrowUnchecked(e);
                }
            }
        } finally {
            // Setting the flag inside the loop would make the next get() throw at once and spin,
            // so it is restored only here.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * True only if start >= 0, end <= array.length and no row in [start, end) holds 1 at column;
     * start 2 and end 5 check rows 2 to 4, and start >= end counts as clear.
     */
    public static boolean isColumnClear(final byte[][] array, final int column, final int start, final int end) {
        boolean clear = false;
        if (start >= 0 && array.length >= end) {
            int row = start;
            while (true) {
                while (row < end) {
                    if (array[row][column] == 1) {
                        return clear;
                    } else {
                        ++row;
                    }
                }
                clear = true;
                return clear;
            }
        } else {
            return false;
        }
    }

    public static List loadItems(final DocumentSource documentSource, final Composition composition, final MultimapBase parser) throws EncodingException {
        return LayerBuilder.parse(documentSource, composition, 1.0F, parser, false);
    }

    public static SecondaryLayer createSecondaryLayer(final DocumentSource documentSource, final Composition composition) throws EncodingException {
        return new SecondaryLayer(loadItems(documentSource, composition, SecondaryDescriptor.INSTANCE), 0);
    }

    public static TertiaryLayer createTertiaryLayer(final DocumentSource documentSource, final Composition composition) throws EncodingException {
        return new TertiaryLayer(loadItems(documentSource, composition, TertiaryDescriptor.INSTANCE), 0);
    }

    public static QuaternaryLayer createQuaternaryLayer(final DocumentSource documentSource, final Composition composition) throws EncodingException {
        // Unlike the other builders, this one always uses the screen scale, the SCALED parser,
        // true as the final flag and 1 for the layer.
        return new QuaternaryLayer(LayerBuilder.parse(documentSource, composition, ScaleFactors.screenScale(), Variant.SCALED, true), 1);
    }


    /**
     * Expects min <= max: with min above max, values below min give min and all others give max.
     * For example, clamp(15, 0, 10) returns 10.
     */
    public static int clamp(final int value, final int min, final int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }


    public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    @Override
    public Object getValue() {
        SettingsSource source = SettingsHolder.INSTANCE;
        return AnalyticsHolder.INSTANCE.current().value();
    }

    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses, so a Long passes where Number is expected, but an
        // Integer where Long is expected throws IllegalStateException.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * Always writes under the key "value"; types other than Double and Long are stored as their
     * toString(), and a null value throws NullPointerException there.
     */
    public static void putBundleValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double)value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long)value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception propagates unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }

}
