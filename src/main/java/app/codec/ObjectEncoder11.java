/*
 * Holds one shared instance that takes ProfileInteractor messages. Its static initializer assigns
 * INSTANCE, then builds AnnotationBuilder descriptors for tags 1 through 5 with
 * EncodingStyle.DEFAULT.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder11 implements r9.d_2 {
    public static final ObjectEncoder11 INSTANCE;

    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder11();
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
        Annotation tag3 = new AnnotationBuilder(3, encodingStyle);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        Annotation tag4 = new AnnotationBuilder(4, encodingStyle);
        Map tag4Map = new HashMap<>();
        tag4Map.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Map));
        AnnotationBuilder tag5 = new AnnotationBuilder(5, encodingStyle);
        HashMap tag5Map = new HashMap<>();
        // The last tag goes to AnnotationMaps.store instead, with the builder and the same fresh
        // map each passed twice.
        AnnotationMaps.store(tag5, tag5Map, tag5, tag5Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // An argument of another type fails this cast with ClassCastException.
        ProfileInteractor message = (ProfileInteractor) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
