package app.model2;

/**
 * Payload type of SevenStageSchemaA, which reads none of its fields, so none are declared.
 */
public final class SevenStageRecordA {}
