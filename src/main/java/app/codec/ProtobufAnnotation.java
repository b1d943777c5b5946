/*
 * Holds a protobuf field tag and its integer encoding style as a ProtobufTag annotation object,
 * which the encoders build once for each field they describe.
 */
package app.codec;

public final class ProtobufAnnotation implements ProtobufTag {
    public final int tag;
    public final EncodingStyle intEncoding;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtobufTag)) {
            return false;
        }
        final ProtobufTag protobufTag = (ProtobufTag)o;
        return this.tag == ((ProtobufAnnotation)protobufTag).tag && this.intEncoding.equals(((ProtobufAnnotation)protobufTag).intEncoding);
    }

    public ProtobufAnnotation(final int tag, final EncodingStyle intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        // This class object is the key the encoders use when they put an annotation into a map.
        return ProtobufTag.class;
    }

    @Override
    public final int hashCode() {
        // Built only from tag and intEncoding, the same fields equals compares, so equal instances
        // always hash alike.
        return (this.tag ^ 0xDE0D66) + (this.intEncoding.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final String toString() {
        final int tag = this.tag;
        final EncodingStyle intEncoding = this.intEncoding;
        final StringBuilder sb = new StringBuilder();
        // For tag 3 the text reads ...Protobuf(tag=3intEncoding= followed by intEncoding's string
        // form and a closing parenthesis.
        sb.append("@com.google.firebase.encoders.proto.Protobuf");
        sb.append("(tag=");
        sb.append(tag);
        sb.append("intEncoding=");
        sb.append(intEncoding);
        sb.append(")");
        return sb.toString();
    }
}
