/*
 * Holds one shared instance that takes ProtoMessageE messages. Its static initializer assigns
 * INSTANCE, then builds descriptors for tags 3, 4 and 5 only, with EncodingStyle.DEFAULT.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder5 implements r9.d_2 {
    public static final ObjectEncoder5 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder5();
        // Field descriptors for the message tags; the maps are built but not kept.
        Annotation tag3 = new AnnotationBuilder(3, encodingStyle);
        Map tag3Map = new HashMap<>();
        // Each descriptor is keyed by its own annotationType, giving a one-entry map per tag.
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        Annotation tag4 = new AnnotationBuilder(4, encodingStyle);
        Map tag4Map = new HashMap<>();
        tag4Map.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Map));
        AnnotationBuilder tag5 = new AnnotationBuilder(5, encodingStyle);
        HashMap tag5Map = new HashMap<>();
        // Tag 5 goes to AnnotationMaps.store instead, with the builder and the same fresh map each
        // passed twice.
        AnnotationMaps.store(tag5, tag5Map, tag5, tag5Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // An argument of another type fails this cast with ClassCastException.
        ProtoMessageE message = (ProtoMessageE) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
