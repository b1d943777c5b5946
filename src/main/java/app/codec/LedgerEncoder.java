/*
 * Supplies a shared Ledger encoder through INSTANCE, which is created before the static block
 * because static initializers run in text order. The static block creates DEFAULT-style
 * ProtobufAnnotations for field numbers 1 to 4. Numbers 1 to 3 go into one-entry maps keyed by
 * annotationType, and number 4 goes to FieldProperties.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class LedgerEncoder implements ObjectEncoder {
    public static final LedgerEncoder INSTANCE = new LedgerEncoder();

    // Builds the protobuf properties of each field; the results are not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        Annotation tag1 = new ProtobufAnnotation(1, style);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        // Wrapping a copy keeps later puts to properties1 from showing in the view.
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufAnnotation(2, style);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new ProtobufAnnotation(3, style);
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, style);
        HashMap properties4 = new HashMap<>();
        // Both argument pairs receive the same tag and empty map.
        FieldProperties.register(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        Ledger ledger = (Ledger) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }
}
