/*
 * Holds one shared instance that takes ProtoMessageC messages. Its static initializer assigns
 * INSTANCE, then builds descriptors for tags 1 through 3 with EncodingStyle.DEFAULT.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder3 implements r9.d_2 {
    public static final ObjectEncoder3 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder3();
        // Field descriptors for the message tags; the maps are built but not kept.
        Annotation tag1 = new AnnotationBuilder(1, encodingStyle);
        Map tag1Map = new HashMap<>();
        // Each descriptor is keyed by its own annotationType, giving a one-entry map per tag.
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new AnnotationBuilder(2, encodingStyle);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        AnnotationBuilder tag3 = new AnnotationBuilder(3, encodingStyle);
        HashMap tag3Map = new HashMap<>();
        // The last tag goes to AnnotationMaps.store instead, with the builder and the same fresh
        // map each passed twice.
        AnnotationMaps.store(tag3, tag3Map, tag3, tag3Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // An argument of another type fails this cast with ClassCastException.
        ProtoMessageC message = (ProtoMessageC) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
