/*
 * Holds one shared instance that takes ProtoMessageM messages. Its static initializer assigns
 * INSTANCE and builds descriptors for tags 1 and 2 with EncodingStyle.DEFAULT.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder15 implements r9.d_2 {
    public static final ObjectEncoder15 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder15();
        // Field descriptors for the message tags; the maps are built but not kept.
        Annotation tag1 = new AnnotationBuilder(1, encodingStyle);
        Map tag1Map = new HashMap<>();
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        AnnotationBuilder tag2 = new AnnotationBuilder(2, encodingStyle);
        HashMap tag2Map = new HashMap<>();
        // Tag 2 goes to AnnotationMaps.store, which receives the builder twice and the same fresh
        // map twice.
        AnnotationMaps.store(tag2, tag2Map, tag2, tag2Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // An argument of another type fails this cast with ClassCastException.
        ProtoMessageM message = (ProtoMessageM) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
