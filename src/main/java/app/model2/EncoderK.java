/*
 * Singleton ObjectEncoder for Payload13 whose static initializer builds protobuf field descriptors
 * for tags 1, 2, 4, 5 and 6. Tag 3 is not built, so the chain moves from 2 straight to 4.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderK implements ObjectEncoder {
    /**
     * Single shared instance; the class holds no instance state.
     */
    public static final EncoderK INSTANCE = new EncoderK();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // FieldTags takes each descriptor with a fresh HashMap and returns the builder for the
        // next tag.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        // The builder returned after tag 2 is set to tag 4, leaving no descriptor for tag 3.
        AtProtobuf builder4 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder4.tag(4);
        Protobuf tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        AtProtobuf builder5 = FieldTags.registerAndNext(tag4, map4, tag4, map4);
        builder5.tag(5);
        Protobuf tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        AtProtobuf builder6 = FieldTags.registerAndNext(tag5, map5, tag5, map5);
        builder6.tag(6);
        Protobuf tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        // Tag 6 goes to store, which returns no builder and ends the chain.
        FieldTags.store(tag6, map6, tag6, map6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts the payload to Payload13, throwing ClassCastException for any other class.
        Payload13 payload = (Payload13) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
