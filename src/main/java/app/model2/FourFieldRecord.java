package app.model2;

/**
 * Payload type of FourFieldRecordEncoder, which reads none of its fields, so none are declared.
 */
public final class FourFieldRecord {}
