/*
 * Gathers stateless helpers. The image part shrinks photo files in place and turns camera YUV
 * frames into Bitmaps, with decodeRotated, decodeUri and rotateBitmap as shared steps;
 * decodeRotated and rotateBitmap recycle their source bitmap. The rest runs array filter and
 * reduce over ArrayValue with FunctionValue callbacks, and retries a call with cleared Binder
 * identity after a SecurityException. It also tests UTF-8 lead bytes and, as a ValueProvider,
 * reports a LimitFlags count.
 */
package app.measurement;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Binder;

import androidx.camera.core.ImageProxy;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.g0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.analytics.ArgumentChecks;
import app.analytics.ArrayValue;
import app.analytics.ControlValue;
import app.analytics.FunctionValue;
import app.analytics.LimitFlags;
import app.analytics.NumberValue;
import app.analytics.UnrestrictedCall;
import app.analytics.Value;
import files.FileUtils;
import kotlin.Pair;

public final class ImageUtil implements ValueProvider {

    /**
     * Two separate instances of a class with no fields; uriInstance is the one used internally for
     * decodeUri and rotateBitmap.
     */
    public static final ImageUtil INSTANCE = new ImageUtil();

    public static final ImageUtil uriInstance = new ImageUtil();

    /**
     * Rewrites the file at its own path: decodes it at half resolution, applies any EXIF rotation,
     * caps each side at 2000 px, then re-encodes as JPEG. The new bytes are written to a temporary
     * file that then replaces the original, so a failed decode or write leaves the original intact.
     */
    public static File compressImageFile(File file) throws IOException {
        Bitmap decoded;
        Pair<Integer, Integer> pair;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        String path = file.getAbsolutePath();
        Bitmap bitmap = null;
        if (path == null) {
            decoded = null;
        } else {
            // Orientation values 3, 6 and 8 map to 180, 90 and 270 degrees; any other value,
            // including the default 0 when the tag is missing, leaves f at 0 so no rotation is
            // applied.
            float f = 0.0f;
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                switch (exifInterface.getAttributeInt("Orientation", 0)) {
                    case 3:
                        f = 180.0f;
                        break;
                    case 6:
                        f = 90.0f;
                        break;
                    case 8:
                        f = 270.0f;
                        break;
                }
            } catch (IOException e) {
                // EXIF data could not be read: decode without rotation
            }
            // Rotated images are decoded by decodeRotated in RGB_565 and unrotated ones by
            // decodeUri in ARGB_8888; both paths decode at half resolution.
            if (f != 0.0f) {
                decoded = decodeRotated(path, f, true);
            } else {
                Uri parse = Uri.parse(path);
                decoded = uriInstance.decodeUri(parse, true);
            }
        }
        // decoded is null when the path is null or decoding failed, which leaves bitmap null.
        if (decoded != null) {
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            // Scale down so that neither side exceeds the limit
            int number = 2000;
            // The longer side becomes 2000 and the other keeps the ratio: 4000x3000 gives 2000 x
            // (int)(3000 / 2.0) = 2000x1500, 1500x3000 gives 1000x2000, 3000x3000 gives 2000x2000,
            // and 1000x800 is kept.
            if (width > number || height > number) {
                if (width > height) {
                    pair = new Pair<>(number, Integer.valueOf((int) (((float) height) / (((float) width) / ((float) number)))));
                } else if (height > width) {
                    pair = new Pair<>(Integer.valueOf((int) (((float) width) / (((float) height) / ((float) number)))), number);
                } else {
                    pair = new Pair<>(number, number);
                }
            } else {
                pair = new Pair<>(Integer.valueOf(width), Integer.valueOf(height));
            }
            int first = pair.getFirst();
            int second = pair.getSecond();
            // When no scaling is needed the decoded bitmap is used as is; otherwise it is recycled
            // once the scaled copy exists.
            if (first == width && second == height) {
                bitmap = decoded;
            } else {
                bitmap = Bitmap.createScaledBitmap(decoded, first, second, false);
                decoded.recycle();
            }
        }
        // Lower the JPEG quality until the result fits in 1 MiB
        int i = 80;
        if (bitmap == null) {
            // Nothing decoded: the original file is left as it is.
            return file;
        }
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        // Each pass that finds the output over 1048576 bytes re-encodes at quality i and then
        // lowers i by 5, so qualities 80, 80, 75, ... 0 are tried in turn; after quality 0, i is
        // -5 and the loop ends with those bytes whatever their size.
        while (true) {
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray.length <= 1048576 || i < 0) {
                break;
            }
            byteArrayOutputStream.reset();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            }
            i -= 5;
        }

        byte[] byteArray2 = byteArrayOutputStream.toByteArray();
        if (bitmap != null) {
            bitmap.recycle();
        }
        File file2 = new File(path);
        // The temporary file is created in the target's own directory, so renameTo moves it within
        // one directory rather than across file systems.
        File tmp = File.createTempFile("img", ".tmp", file2.getAbsoluteFile().getParentFile());
        try {
            FileUtils.writeBytes(tmp, byteArray2);
        } catch (Exception e2) {
            tmp.delete();
            throw new IOException(e2);
        }
        // On a failed write or rename the temporary file is deleted before the IOException, so no
        // img*.tmp file is left behind.
        if (!tmp.renameTo(file2)) {
            tmp.delete();
            throw new IOException("Could not replace " + path);
        }

        return file2;
    }

    @Override
    public Object getValue() {
        FlagSource source = FlagDefaults.source;

        return Integer.valueOf((int) LimitFlags.INSTANCE.get().primaryCount());
    }

    /**
     * Copies the crop rectangle of a three-plane YUV frame into an NV21 byte array, round-trips it
     * through JPEG at quality 100 to get a Bitmap, and rotates that when a right angle is given.
     * Returns null if the JPEG encode or decode fails.
     */
    public Bitmap yuvToBitmap(ImageProxy image, int rotation) {
        int width = image.getCropRect().width();
        int pixelCount = image.getCropRect().height() * width;
        // The array holds a full-size Y block plus interleaved chroma at a quarter of the pixel
        // count per channel: 640x480 needs 307200 + 153600 = 460800 bytes.
        byte[] bArr = new byte[ImageFormat.getBitsPerPixel(35) * pixelCount / 8];
        image.h();
        Rect cropRect = image.getCropRect();
        int planeIndex = 0;
        for (ImageProxy.PlaneProxy plane : image.getPlanes()) {
            int outputOffset;
            int outputStride;
            // The Y plane is copied first, then V and U are interleaved after it (NV21)
            if (planeIndex == 0) {
                outputOffset = 0;
                outputStride = 1;
            } else if (planeIndex == 1) {
                // For 640x480, plane 1 writes bytes 307201, 307203, ... and plane 2 writes 307200,
                // 307202, ..., so the two chroma planes alternate.
                outputOffset = pixelCount + 1;
                outputStride = 2;
            } else if (planeIndex == 2) {
                outputOffset = pixelCount;
                outputStride = 2;
            } else {
                // A plane past the third is skipped without copying.
                planeIndex++;
                continue;
            }
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();

            // Chroma planes are subsampled by two in each direction, so their crop is the luma
            // crop halved, e.g. (10,20,650,500) becomes (5,10,325,250).
            Rect rect = planeIndex == 0 ? cropRect : new Rect(cropRect.left / 2, cropRect.top / 2, cropRect.right / 2, cropRect.bottom / 2);
            int planeWidth = rect.width();
            int planeHeight = rect.height();
            byte[] rowData = new byte[plane.getRowStride()];
            int rowLength;
            if (pixelStride == 1 && outputStride == 1) {
                rowLength = planeWidth;
            } else {
                // With interleaved samples only the bytes up to the last needed sample are read
                // rather than a full rowStride, e.g. planeWidth 320 with pixelStride 2 reads 639
                // bytes.
                rowLength = (planeWidth - 1) * pixelStride + 1;
            }

            for (int row = 0; row < planeHeight; row++) {
                int rowOffset = (rect.top + row) * rowStride;

                // Each row is positioned separately because rowStride can be wider than the
                // visible row; the left edge is scaled by pixelStride.
                buffer.position(rect.left * pixelStride + rowOffset);
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(bArr, outputOffset, rowLength);
                    outputOffset += rowLength;
                } else {
                    buffer.get(rowData, 0, rowLength);
                    for (int col = 0; col < planeWidth; col++) {
                        // Every pixelStride-th byte is one sample; outputStride 2 leaves a slot
                        // for the other chroma channel.
                        bArr[outputOffset] = rowData[col * pixelStride];
                        outputOffset += outputStride;
                    }
                }
            }
            planeIndex++;
        }
        YuvImage yuvImage = new YuvImage(bArr, 17, image.getCropRect().width(), image.getCropRect().height(), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap decodeByteArray = yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, byteArrayOutputStream) ? BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.toByteArray().length) : null;
        if (decodeByteArray == null) {
            return null;
        }
        // Only 90, 180 and 270 rotate; 0 or any other value returns the decoded bitmap unchanged.
        if (rotation != 90 && rotation != 180 && rotation != 270) {
            return decodeByteArray;
        }
        return uriInstance.rotateBitmap(decodeByteArray, rotation != 90 ? rotation != 180 ? 270.0f : 180.0f : 90.0f);
    }

    /**
     * Decodes the file as a mutable RGB_565 bitmap, at half resolution when z is true, and returns
     * a rotated, filtered copy; the unrotated decode is recycled, so only the returned bitmap may
     * be used.
     */
    public static Bitmap decodeRotated(String str, float f, boolean z) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (z) {
            options.inSampleSize = 2;
        }
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);

        decodeFile.recycle();
        return createBitmap;
    }

    /**
     * Runs the call once; on SecurityException it clears the Binder calling identity so the retry
     * runs as this process, and the finally block restores the identity even if the retry throws.
     * A second SecurityException propagates to the caller.
     */
    public static Object callUnrestricted(UnrestrictedCall functionThatHasToRunInUnrestrictedContext) {
        try {
            return functionThatHasToRunInUnrestrictedContext.call();
        } catch (SecurityException unused) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return functionThatHasToRunInUnrestrictedContext.call();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }


    /**
     * Calls the callback with (element, index, array) for each index the array holds, skipping
     * holes. It returns what it has collected as soon as a result's boolean equals stopValue;
     * otherwise it stores the callback's result, not the element, at the same index when keepValue
     * is null or matches. A null stopValue never matches, so the loop then runs to the end.
     */
    public static ArrayValue arrayFilter(ArrayValue array, g0_2 interpreter, FunctionValue callback, Boolean stopValue, Boolean keepValue) {
        ArrayValue filtered = new ArrayValue();


        Iterator<Integer> t = array.indices();
        while (t.hasNext()) {
            int index = t.next();
            if (array.has(index)) {
                Value result = callback.call(interpreter, Arrays.asList(new Value[]{array.get(index), new NumberValue((double) index), array}));
                if (result.toBoolean().equals(stopValue)) {
                    return filtered;
                }
                if (keepValue == null || result.toBoolean().equals(keepValue)) {
                    filtered.set(index, result);
                }
            }
        }
        return filtered;
    }

    /**
     * Accepts one or two arguments: a callback that must resolve to a FunctionValue and an
     * optional initial value. It walks left to right or right to left, passing (accumulator,
     * element, index, array) to the callback and skipping holes.
     */
    public static Value arrayReduce(ArrayValue arrayHelper, g0_2 interpreter, List list, boolean isLeftReduce) {
        Value accumulator;
        ArgumentChecks.requireAtLeast("reduce", 1, list);
        ArgumentChecks.requireAtMost("reduce", 2, list);
        Value callbackValue = interpreter.m((Value) list.get(0));
        if (callbackValue instanceof FunctionValue) {
            if (list.size() == 2) {
                accumulator = interpreter.m((Value) list.get(1));
                if (accumulator instanceof ControlValue) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (arrayHelper.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            } else {
                // With no initial value, the first element in walk direction becomes the seed and
                // is never passed to the callback.
                accumulator = null;
            }
            FunctionValue callback = (FunctionValue) callbackValue;
            int length = arrayHelper.length();
            int index = isLeftReduce ? 0 : length - 1;
            int step = true == isLeftReduce ? 1 : -1;
            int end = isLeftReduce ? length - 1 : 0;
            if (accumulator == null) {
                accumulator = arrayHelper.get(index);
                index += step;
            }
            while (true) {
                // Stops once index passes end in the direction of step: left over length 3 seeds
                // from 0, visits 1 and 2, and stops at 3 where (2-3)*1 < 0; right seeds from 2,
                // visits 1 and 0, and stops at -1 where (0+1)*-1 < 0.
                if ((end - index) * step < 0) {
                    return accumulator;
                }
                if (arrayHelper.has(index)) {
                    accumulator = callback.call(interpreter, Arrays.asList(new Value[]{accumulator, arrayHelper.get(index), new NumberValue((double) index), arrayHelper}));
                    // A ControlValue returned by the callback aborts the whole reduce.
                    if (accumulator instanceof ControlValue) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
                index += step;
            }
        } else {
            throw new IllegalArgumentException("Callback should be a method");
        }
    }

    /**
     * Compares as a signed byte: 0x00-0x7F and 0xC0-0xFF (-64..-1) pass, while continuation bytes
     * 0x80-0xBF (-128..-65) fail, so -65 itself gives false.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Treats the URI's encoded path as a file path and decodes it in ARGB_8888, halving each
     * dimension when subSampling is true; returns null when BitmapFactory cannot decode the file.
     */
    public Bitmap decodeUri(Uri uri, boolean subSampling) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (subSampling) {
            options.inSampleSize = 2;
        }
        Bitmap bm = BitmapFactory.decodeFile(uri.getEncodedPath(), options);
        return bm;
    }

    /**
     * Returns a rotated, filtered copy and recycles the input, so callers must use only the
     * returned bitmap.
     */
    public Bitmap rotateBitmap(Bitmap necessaryBitmap, float orientation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        Bitmap createBitmap = Bitmap.createBitmap(necessaryBitmap, 0, 0, necessaryBitmap.getWidth(), necessaryBitmap.getHeight(), matrix, true);

        necessaryBitmap.recycle();
        return createBitmap;
    }
}
