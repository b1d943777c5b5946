/*
 * Supplies a shared Batch encoder through INSTANCE, which is created before the static block runs
 * because static initializers run in text order. The static block builds one ProtobufAnnotation
 * for each field number from 1 to 10, all in DEFAULT style. Numbers 1 to 9 each go into a
 * one-entry map keyed by annotationType, and number 10 goes to FieldProperties.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class BatchEncoder implements ObjectEncoder {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    // Builds the protobuf properties of each field; the results are not kept.
    static {
        // All ten tags share this one style value.
        EncodingStyle style = EncodingStyle.DEFAULT;
        Annotation tag1 = new ProtobufAnnotation(1, style);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        // Because the map is copied before it is wrapped, later puts into properties1 cannot show
        // through the unmodifiable view.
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
        Annotation tag5 = new ProtobufAnnotation(5, style);
        Map properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation tag6 = new ProtobufAnnotation(6, style);
        Map properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
        Annotation tag7 = new ProtobufAnnotation(7, style);
        Map properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(properties7));
        Annotation tag8 = new ProtobufAnnotation(8, style);
        Map properties8 = new HashMap<>();
        properties8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(properties8));
        Annotation tag9 = new ProtobufAnnotation(9, style);
        Map properties9 = new HashMap<>();
        properties9.put(tag9.annotationType(), tag9);
        Collections.unmodifiableMap(new HashMap<>(properties9));
        // Only the last tag is held as ProtobufAnnotation and its map as HashMap, and both are
        // passed to register.
        ProtobufAnnotation tag10 = new ProtobufAnnotation(10, style);
        HashMap properties10 = new HashMap<>();
        // The same tag and empty map fill both argument pairs.
        FieldProperties.register(tag10, properties10, tag10, properties10);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // A non-Batch obj or a ctx of another type fails these casts with ClassCastException,
        // while null passes them.
        Batch batch = (Batch) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
