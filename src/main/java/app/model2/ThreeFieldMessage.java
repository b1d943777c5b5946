package app.model2;

/**
 * Payload type of InferenceSchemaEncoderD and LevelThreeRegistry,
 * which read none of its fields, so none are declared.
 */
public final class ThreeFieldMessage {}
