package app.model2;

/**
 * Payload type of SingleFieldRecordEncoder, which reads none of its fields, so none are declared.
 */
public final class SingleFieldRecord {}
