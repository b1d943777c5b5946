/*
 * Supplies a shared Label encoder through INSTANCE. Its static block creates one DEFAULT-style
 * ProtobufAnnotation for field number 1 and passes it to FieldProperties.register.
 */
package app.codec;

import java.util.HashMap;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class LabelEncoder implements ObjectEncoder {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    // Builds the protobuf properties of the field; the result is not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, style);
        HashMap properties1 = new HashMap<>();
        // The same tag and empty map fill both argument pairs.
        FieldProperties.register(tag1, properties1, tag1, properties1);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        Label label = (Label) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
