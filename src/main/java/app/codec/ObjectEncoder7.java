/*
 * Holds one shared instance that takes ProtoMessageG messages. Its static initializer assigns
 * INSTANCE, then builds AnnotationBuilder descriptors for tags 1 through 4, all with
 * EncodingStyle.DEFAULT.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder7 implements r9.d_2 {
    public static final ObjectEncoder7 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder7();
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
        Annotation tag3 = new AnnotationBuilder(3, encodingStyle);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        AnnotationBuilder tag4 = new AnnotationBuilder(4, encodingStyle);
        HashMap tag4Map = new HashMap<>();
        // The last tag goes to AnnotationMaps.store instead, which receives the builder twice and
        // the same fresh map twice.
        AnnotationMaps.store(tag4, tag4Map, tag4, tag4Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // The cast comes first, so an argument of another type fails here with ClassCastException.
        ProtoMessageG message = (ProtoMessageG) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
