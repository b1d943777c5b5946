package app.model2;

/**
 * Payload type of ThreeFieldDetailsEncoder, which reads none of its fields, so none are declared.
 */
public final class ThreeFieldDetails {}
