package app.model2;

/**
 * Payload type of InferenceSchemaEncoderF, which reads none of its fields, so none are declared.
 */
public final class PairMessage {}
