package app.model2;

/**
 * Payload type of ThreeStageSchemaA, which reads none of its fields, so none are declared.
 */
public final class ThreeStageRecordA {}
