/*
 * Immutable snapshot of QR scanning state: an optional bitmap, scanning and processing flags, and
 * an optional error message. New states come from the full constructor or from copy, which takes a
 * bit mask choosing which fields keep the old state's values; equals and hashCode compare all four
 * fields, so two snapshots with the same values are interchangeable.
 */
package qrscan;

import android.graphics.Bitmap;
import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class QrScanState {
    public final String error;
    public final boolean isProcessing;
    public final boolean isScanning;
    public final Bitmap scanBitmap;

    public QrScanState() {
        // Delegates to the mask constructor, so a default state has no bitmap, isScanning true,
        // isProcessing false and no error.
        this(null, false, false, null, 15, null);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("QrScanState(scanBitmap=");
        builder.append(this.scanBitmap);
        builder.append(", isScanning=");
        builder.append(this.isScanning);
        builder.append(", isProcessing=");
        builder.append(this.isProcessing);
        builder.append(", error=");
        return StringBuilders.build(builder, this.error, ')');
    }

    /**
     * Stores the values as given; a null bitmap and a null error are allowed.
     */
    public QrScanState(Bitmap bitmap, boolean isScanning, boolean isProcessing, String error) {
        this.scanBitmap = bitmap;
        this.isScanning = isScanning;
        this.isProcessing = isProcessing;
        this.error = error;
    }

    // Always applies the default values; the passed arguments are ignored.
    public QrScanState(Bitmap bitmap, boolean isScanning, boolean isProcessing, String error, int mask, DefaultConstructorMarker marker) {
        this.scanBitmap = null;
        this.isScanning = true;
        this.isProcessing = false;
        this.error = null;
    }

    // Each set bit of mask keeps the state's current value of that field; an unset isScanning bit yields false.
    public static QrScanState copy(QrScanState state, Bitmap bitmap, boolean isProcessing, String error, int mask) {
        // Example: mask 10 (bits 2 and 8) with bitmap b and isProcessing true gives scanBitmap b,
        // the old isScanning, isProcessing true and the old error.
        Bitmap newBitmap = (mask & 1) != 0 ? state.scanBitmap : bitmap;
        boolean newIsScanning = (mask & 2) != 0 ? state.isScanning : false;
        boolean newIsProcessing = (mask & 4) != 0 ? state.isProcessing : isProcessing;
        String newError = (mask & 8) != 0 ? state.error : error;
        // Returns a new object; the source state is left unchanged.
        return new QrScanState(newBitmap, newIsScanning, newIsProcessing, newError);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrScanState)) {
            return false;
        }
        QrScanState qrScanState = (QrScanState) obj;
        // areEqual treats two nulls as equal, so states without a bitmap or error still compare
        // equal.
        if (!Intrinsics.areEqual(this.scanBitmap, qrScanState.scanBitmap)) {
            return false;
        }
        if (this.isScanning != qrScanState.isScanning) {
            return false;
        }
        if (this.isProcessing != qrScanState.isProcessing) {
            return false;
        }
        return Intrinsics.areEqual(this.error, qrScanState.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Bitmap bitmap = this.scanBitmap;
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        int scanningHash = this.isScanning ? 1 : 0;
        // Example: the default state hashes as ((0*31 + 1)*31 + 0)*31 + 0 = 961.
        int result = (hashCode + scanningHash) * 31;
        int processingHash = this.isProcessing ? 1 : 0;
        result = (result + processingHash) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }
}
