/*
 * Carries one detection result across a Parcel. Its seventeen public fields are set through the
 * full constructor or left at defaults by the empty one. writeToParcel writes them as numbered
 * fields 2 through 18 inside a single header block. The order in the parcel follows those id
 * numbers, not the constructor's parameter order, and any object or array field may be null.
 */
package app.model2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.mapper.ParcelWriter;
import safeparcel.BaseParcelable;

public final class DetectionResultParcel extends BaseParcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DetectionResultParcel> CREATOR = new DetectionResultParcelCreator();
    public int status;
    public String name;
    public String address;
    public byte[] payload;
    public Point[] points;
    public int count;
    public TextRecord detector;
    public FrameRecord frame;
    public LandmarkRecord landmarks;
    public ContourRecord contour;
    public LabelRecord label;
    public CoordinateRecord bounds;
    public FaceRecord face;
    public LinkRecord link;
    public BarcodeRecord barcode;
    public boolean enabled;
    public double score;

    /**
     * Parameter order differs from both the field declarations and the parcel ids, so callers must
     * match arguments by name; for example, payload is the fifteenth parameter but is written as
     * id 16.
     */
    public DetectionResultParcel(
            int status,
            String name,
            String address,
            int count,
            Point[] points,
            TextRecord detector,
            FrameRecord frame,
            LandmarkRecord landmarks,
            ContourRecord contour,
            LabelRecord label,
            CoordinateRecord bounds,
            FaceRecord face,
            LinkRecord link,
            BarcodeRecord barcode,
            byte[] payload,
            boolean enabled,
            double score) {
        this.status = status;
        this.name = name;
        this.payload = payload;
        this.address = address;
        this.count = count;
        this.points = points;
        this.enabled = enabled;
        this.score = score;
        this.detector = detector;
        this.frame = frame;
        this.landmarks = landmarks;
        this.contour = contour;
        this.label = label;
        this.bounds = bounds;
        this.face = face;
        this.link = link;
        this.barcode = barcode;
    }

    /**
     * Leaves every field at its Java default (0, false, 0.0 or null), so anything else must be
     * assigned before writeToParcel runs.
     */
    public DetectionResultParcel() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        // beginHeader returns a start position that finishHeader takes at the end, so every field
        // write has to stay between these two calls.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Ids start at 2 and each one is used once; a reader pairs values by these ids, so
        // renumbering one would send its value to the wrong field.
        ParcelWriter.writeInt(dest, 2, status);
        ParcelWriter.writeString(dest, 3, name);
        ParcelWriter.writeString(dest, 4, address);
        ParcelWriter.writeInt(dest, 5, count);
        // The flags the caller passed in are forwarded unchanged to every nested array and
        // parcelable write.
        ParcelWriter.writeTypedArray(dest, 6, points, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 7, detector, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 8, frame, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 9, landmarks, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 10, contour, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 11, label, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 12, bounds, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 13, face, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 14, link, parcelableFlags);
        ParcelWriter.writeParcelable(dest, 15, barcode, parcelableFlags);
        // The byte payload follows the nine record fields at ids 7 to 15 and is written as id 16.
        ParcelWriter.writeByteArray(dest, 16, payload);
        ParcelWriter.writeBoolean(dest, 17, enabled);
        ParcelWriter.writeDouble(dest, 18, score);
        ParcelWriter.finishHeader(dest, start);
    }
}
