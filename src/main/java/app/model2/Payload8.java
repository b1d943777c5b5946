package app.model2;

/**
 * Payload type of EncoderE, which reads none of its fields, so none are declared.
 */
public final class Payload8 {}
