/*
 * Single-method callback that receives a Marker.
 */
package app.model2;

public interface MarkerConsumer 
{

	void accept( Marker marker );
}
