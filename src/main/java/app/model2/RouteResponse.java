/*
 * Immutable route result that parcels itself as one tagged object. The header goes under id 1 and
 * the name and description under 2 and 3. Sections, items and steps are written as typed arrays
 * under 4, 5 and 7, and tags as a string array under 6. CREATOR points at RouteResponseCreator for
 * reading it back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.mapper.EncodedAnnotation;
import parceling.BaseParcelable;

public final class RouteResponse extends BaseParcelable 
{
	public final RouteHeader header;

	public final String name;
	public final String description;

	public final RouteSection[] sections;

	public final RouteItem[] items;

	public final String[] tags;

	public final RouteStep[] steps;

	public static final Parcelable.Creator<RouteResponse> CREATOR = new RouteResponseCreator();

	@Override
	public final void writeToParcel( Parcel parcel, int flags ) {
		int start = EncodedAnnotation.beginObject( parcel, 20293 );
		// The flags value is passed to every nested parcelable and typed-array write, so children
		// are written with the same flags.
		EncodedAnnotation.writeParcelable( parcel, 1, this.header, flags );
		EncodedAnnotation.writeString( parcel, 2, this.name );
		EncodedAnnotation.writeString( parcel, 3, this.description );
		EncodedAnnotation.writeTypedArray( parcel, 4, this.sections, flags );
		EncodedAnnotation.writeTypedArray( parcel, 5, this.items, flags );
		EncodedAnnotation.writeStringArray( parcel, 6, this.tags );
		EncodedAnnotation.writeTypedArray( parcel, 7, this.steps, flags );
		EncodedAnnotation.endObject( parcel, start );
	}

	/**
	 * Arrays are stored by reference, so later changes made through a caller's array show up in
	 * this object.
	 */
	public RouteResponse( RouteHeader header, String name, String description, RouteSection[] sections, RouteItem[] items, String[] tags, RouteStep[] steps ) {
		this.header = header;
		this.name = name;
		this.description = description;
		this.sections = sections;
		this.items = items;
		this.tags = tags;
		this.steps = steps;
	}
}
