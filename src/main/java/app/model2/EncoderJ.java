/*
 * Singleton ObjectEncoder for MarkerD whose static initializer builds protobuf field descriptors
 * for tags 1 through 4. Each FieldTags call returns the builder for the next tag.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderJ implements ObjectEncoder {
    /**
     * Shared instance with no instance fields.
     */
    public static final EncoderJ INSTANCE = new EncoderJ();

    static {
        // The only builder created directly; tags 2 to 4 use builders returned by FieldTags.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each descriptor goes to FieldTags together with its own new HashMap.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        AtProtobuf builder4 = FieldTags.registerAndNext(tag3, map3, tag3, map3);
        builder4.tag(4);
        Protobuf tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        // Tag 4 is passed to store, which closes the chain.
        FieldTags.store(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts the payload to MarkerD, so any other class fails here with ClassCastException.
        MarkerD payload = (MarkerD) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
