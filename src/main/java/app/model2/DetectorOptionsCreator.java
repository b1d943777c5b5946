/*
 * Rebuilds a DetectionResult from a Parcel. It first reads a header giving the block's end
 * position. It then loops over field headers and dispatches on each field id from 1 to 15.
 * Unlisted ids are skipped, fields never seen keep their zero or null starting value, and a
 * repeated id overwrites the earlier value. After the loop the final position is checked against
 * the block end, and then the result is constructed.
 */
package app.model2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class DetectorOptionsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // end is the data position where this object's fields stop, and the loop condition keeps every
    // read before it.
    int end = ParcelReader.readHeader(parcel);
    int code = 0;
    int kind = 0;
    String name = null;
    String text = null;
    byte[] bytes = null;
    Point[] points = null;
    LandmarkParcel landmark = null;
    ContourParcel contour = null;
    LabelParcel label = null;
    NamedTaggedParcel namedTagged = null;
    StringPairParcel stringPair = null;
    BoundsParcel bounds = null;
    FaceParcel face = null;
    RouteResponse route = null;
    BarcodeParcel barcode = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, so a header of
      // 0x00100003 selects case 3.
      switch ((char) header)
      {
        default:
          // An id with no case is skipped using its header instead of failing, so extra fields in
          // the parcel are tolerated.
          ParcelReader.skipField(parcel, header);
          break;
        case 15:
          barcode = ParcelReader.readParcelable(parcel, header, BarcodeParcel.CREATOR);
          break;
        case 14:
          route = ParcelReader.readParcelable(parcel, header, RouteResponse.CREATOR);
          break;
        case 13:
          face = ParcelReader.readParcelable(parcel, header, FaceParcel.CREATOR);
          break;
        case 12:
          bounds = ParcelReader.readParcelable(parcel, header, BoundsParcel.CREATOR);
          break;
        case 11:
          stringPair = ParcelReader.readParcelable(parcel, header, StringPairParcel.CREATOR);
          break;
        case 10:
          namedTagged = ParcelReader.readParcelable(parcel, header, NamedTaggedParcel.CREATOR);
          break;
        case 9:
          label = ParcelReader.readParcelable(parcel, header, LabelParcel.CREATOR);
          break;
        case 8:
          contour = ParcelReader.readParcelable(parcel, header, ContourParcel.CREATOR);
          break;
        case 7:
          landmark = ParcelReader.readParcelable(parcel, header, LandmarkParcel.CREATOR);
          break;
        case 6:
          kind = ParcelReader.readInt(parcel, header);
          break;
        case 5:
          points = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
          break;
        case 4:
          bytes = ParcelReader.readByteArray(parcel, header);
          break;
        case 3:
          text = ParcelReader.readString(parcel, header);
          break;
        case 2:
          name = ParcelReader.readString(parcel, header);
          break;
        case 1:
          code = ParcelReader.readInt(parcel, header);
          break;
      }
    }
    // Checks the position reached by the loop against end once every field has been consumed.
    ParcelReader.ensureAtEnd(parcel, end);
    // Arguments are passed in field id order, 1 through 15.
    return new DetectionResult(code, name, text, bytes, points, kind, landmark, contour, label, namedTagged, stringPair, bounds, face, route, barcode);
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Returns an array of the same DetectionResult type that createFromParcel builds.
    return new DetectionResult[size];
  }
}
