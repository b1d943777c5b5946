/*
 * Helpers for building protobuf field descriptors. store puts a tag annotation into a property map
 * under the annotation's own type, and returns a read-only snapshot of the second map it is given.
 * registerAndNext does the same and then returns a new AtProtobuf builder, so a caller can chain
 * straight on to the next field. The private constructor keeps the class static-only.
 */
package schema;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The field-descriptor step the encoders' static blocks share: a field's tag annotation goes into
 * the field's own property map, keyed by its annotation type, and the map is frozen the way
 * FieldDescriptor keeps its properties.
 */
public final class FieldTags {
    private FieldTags() {
    }

    /**
     * Stores the tag of the last field. The frozen property map is returned; the encoders do not
     * keep it.
     */
    public static Map store(Protobuf tag, HashMap properties, Protobuf value, HashMap frozen) {
        // The key is the annotation's interface type, so a second put for the same tag type
        // replaces the first value.
        properties.put(tag.annotationType(), value);
        // Copying before wrapping means later changes to frozen do not show in the returned map.
        return Collections.unmodifiableMap(new HashMap<>(frozen));
    }

    /**
     * Stores a field's tag like {@link #store} and returns a fresh builder for the next field's
     * tag.
     */
    public static AtProtobuf registerAndNext(Protobuf tag, HashMap properties, Protobuf value, HashMap frozen) {
        // The snapshot that store returns is dropped here.
        store(tag, properties, value, frozen);
        return new AtProtobuf();
    }
}
