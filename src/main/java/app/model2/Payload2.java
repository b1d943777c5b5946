package app.model2;

/**
 * Payload type of EncoderG, which reads none of its fields, so none are declared.
 */
public final class Payload2 {}
