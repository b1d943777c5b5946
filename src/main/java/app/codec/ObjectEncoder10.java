/*
 * Holds one shared instance that takes ProtoMessageQ messages. Its static initializer assigns
 * INSTANCE, then builds AnnotationBuilder descriptors for tags 1 through 8.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder10 implements r9.d_2 {
    public static final ObjectEncoder10 INSTANCE;

    static {
        // The single EncodingStyle.DEFAULT value is read once and shared by all eight descriptors.
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new ObjectEncoder10();
        // Field descriptors for the message tags; the maps are built but not kept.
        Annotation tag1 = new AnnotationBuilder(1, encodingStyle);
        Map tag1Map = new HashMap<>();
        // Each descriptor is keyed by its own annotationType, giving a one-entry map per tag.
        tag1Map.put(tag1.annotationType(), tag1);
        // unmodifiableMap wraps a copy rather than tag1Map itself, so later puts into tag1Map
        // would not show through the view.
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
        Annotation tag5 = new AnnotationBuilder(5, encodingStyle);
        Map tag5Map = new HashMap<>();
        tag5Map.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tag5Map));
        Annotation tag6 = new AnnotationBuilder(6, encodingStyle);
        Map tag6Map = new HashMap<>();
        tag6Map.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(tag6Map));
        Annotation tag7 = new AnnotationBuilder(7, encodingStyle);
        Map tag7Map = new HashMap<>();
        tag7Map.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(tag7Map));
        AnnotationBuilder tag8 = new AnnotationBuilder(8, encodingStyle);
        HashMap tag8Map = new HashMap<>();
        // The last tag goes to AnnotationMaps.store instead, which receives the builder twice and
        // the same fresh map twice.
        AnnotationMaps.store(tag8, tag8Map, tag8, tag8Map);
    }

    @Override
    public final void a(Object obj, Object context) {
        // The cast comes first, so an argument of another type fails here with ClassCastException.
        ProtoMessageQ message = (ProtoMessageQ) obj;
        r9.e_2 encoderContext = (r9.e_2) context;
        throw null;
    }
}
