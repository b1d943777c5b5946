/*
 * Supplies a shared Checkpoint encoder through INSTANCE, which is created before the static block
 * runs because static initializers run in text order. The static block builds a DEFAULT-style
 * ProtobufAnnotation for each field number from 1 to 5. Numbers 1 to 4 go into one-entry maps
 * keyed by annotationType, and number 5 goes to FieldProperties.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class CheckpointEncoder implements ObjectEncoder {
    public static final CheckpointEncoder INSTANCE = new CheckpointEncoder();

    // Builds the protobuf properties of each field; the results are not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        Annotation tag1 = new ProtobufAnnotation(1, style);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        // Wrapping a copy keeps later changes to properties1 out of the unmodifiable view.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufAnnotation(2, style);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new ProtobufAnnotation(3, style);
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation tag4 = new ProtobufAnnotation(4, style);
        Map properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, style);
        HashMap properties5 = new HashMap<>();
        // The tag and the empty map are each passed twice, filling both argument pairs.
        FieldProperties.register(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        Checkpoint checkpoint = (Checkpoint) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
