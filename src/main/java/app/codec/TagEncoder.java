/*
 * Supplies a shared encoder for Tag2 objects through INSTANCE. Its static block builds
 * DEFAULT-style ProtobufAnnotations for field numbers 1 and 2. The first goes into a one-entry map
 * keyed by annotationType, and the second is passed to FieldProperties.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class TagEncoder implements ObjectEncoder {
    public static final TagEncoder INSTANCE = new TagEncoder();

    // Builds the protobuf properties of each field; the results are not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        Annotation tag1 = new ProtobufAnnotation(1, style);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, style);
        HashMap properties2 = new HashMap<>();
        // The same tag and empty map fill both argument pairs of register.
        FieldProperties.register(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        Tag2 tag = (Tag2) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
