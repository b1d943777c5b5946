package app.model2;

/**
 * Payload type of EncoderA, which reads none of its fields, so none are declared.
 */
public final class Payload3 {}
