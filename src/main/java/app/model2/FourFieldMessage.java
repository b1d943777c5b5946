package app.model2;

/**
 * Payload type of InferenceSchemaEncoderA and LevelFourRegistry,
 * which read none of its fields, so none are declared.
 */
public final class FourFieldMessage {}
