/*
 * Parcelable record of a code and three strings, written as one tagged object with code under id 2
 * and title, subtitle and url under ids 3, 4 and 5. TextRecordCreator reads the same ids back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.mapper.EncodedAnnotation;
import parceling.BaseParcelable;

public final class TextRecord extends BaseParcelable 
{
	public int code;
	public String title;
	public String subtitle;
	public String url;

	public static final Parcelable.Creator<TextRecord> CREATOR = new TextRecordCreator();

	@Override
	public final void writeToParcel( Parcel parcel, int i ) {
		int start = EncodedAnnotation.beginObject( parcel, 20293 );
		EncodedAnnotation.writeInt( parcel, 2, this.code );
		EncodedAnnotation.writeString( parcel, 3, this.title );
		EncodedAnnotation.writeString( parcel, 4, this.subtitle );
		EncodedAnnotation.writeString( parcel, 5, this.url );
		EncodedAnnotation.endObject( parcel, start );
	}

	/**
	 * The no-arg form leaves code at 0 and the three strings null.
	 */
	public TextRecord() {
	}

	public TextRecord( int code, String title, String subtitle, String url ) {
		this.code = code;
		this.title = title;
		this.subtitle = subtitle;
		this.url = url;
	}
}
