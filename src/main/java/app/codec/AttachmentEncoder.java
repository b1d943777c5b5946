/*
 * Supplies a shared Attachment encoder through INSTANCE, which is built before the static block
 * runs because static initializers run in text order. The static block builds a DEFAULT-style
 * ProtobufAnnotation for each field number from 1 to 3 and passes the third to
 * FieldProperties.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class AttachmentEncoder implements ObjectEncoder {
    public static final AttachmentEncoder INSTANCE = new AttachmentEncoder();

    // Builds the protobuf properties of each field; the results are not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        Annotation tag1 = new ProtobufAnnotation(1, style);
        Map properties1 = new HashMap<>();
        // The map is keyed by annotationType, so it holds the single tag1 entry.
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufAnnotation(2, style);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, style);
        HashMap properties3 = new HashMap<>();
        // The same tag and empty map fill both argument pairs.
        FieldProperties.register(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        Attachment attachment = (Attachment) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
