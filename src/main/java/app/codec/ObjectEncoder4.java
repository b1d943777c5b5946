/*
 * Holds one shared instance that takes ProtoMessageD messages. Its static initializer assigns
 * INSTANCE, then builds descriptors for tags 1, 2, 4, 5 and 6 with EncodingStyle.DEFAULT; no
 * descriptor is built for tag 3.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder4 implements r9.d_2 {
    public static final ObjectEncoder4 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder4();
        // Field descriptors for the message tags; the maps are built but not kept.
        Annotation tag1 = new AnnotationBuilder(1, encodingStyle);
        Map tag1Map = new HashMap<>();
        // Each descriptor is keyed by its own annotationType, giving a one-entry map per tag.
        tag1Map.put(tag1.annotationType(), tag1);
        // The view wraps a copy, so changes to tag1Map afterwards would not reach it.
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new AnnotationBuilder(2, encodingStyle);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        Annotation tag4 = new AnnotationBuilder(4, encodingStyle);
        Map tag4Map = new HashMap<>();
        tag4Map.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Map));
        Annotation tag5 = new AnnotationBuilder(5, encodingStyle);
        Map tag5Map = new HashMap<>();
        tag5Map.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Map));
        AnnotationBuilder tag6 = new AnnotationBuilder(6, encodingStyle);
        HashMap tag6Map = new HashMap<>();
        // Tag 6 goes to AnnotationMaps.store instead, with the builder and the same fresh map each
        // passed twice.
        AnnotationMaps.store(tag6, tag6Map, tag6, tag6Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // The cast comes first, so an argument of another type fails here with ClassCastException.
        ProtoMessageD message = (ProtoMessageD) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
