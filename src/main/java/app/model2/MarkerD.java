/*
 * Empty final class used as the payload type that EncoderJ casts to.
 */
package app.model2;

public final class MarkerD {}
