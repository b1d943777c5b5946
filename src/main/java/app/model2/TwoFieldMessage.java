package app.model2;

/**
 * Payload type of InferenceSchemaEncoderE, which reads none of its fields, so none are declared.
 */
public final class TwoFieldMessage {}
