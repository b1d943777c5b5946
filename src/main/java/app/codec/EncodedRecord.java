/*
 * Holds seven public mutable fields, all object-typed, so each starts null.
 */
package app.codec;

public final class EncodedRecord {
    public Long createdAt;
    public FieldSource source;
    public FieldKind type;
    public Integer width;
    public Integer height;
    public Integer depth;
    public Integer quality;
}
