/*
 * Memberless interface used as a type; MarkerConsumer accepts its instances.
 */
package app.model2;

public interface Marker 
{}
