/*
 * Singleton ObjectEncoder for Payload12. Its static initializer builds protobuf field descriptors
 * for tags 1 through 6. Each descriptor, paired with a new HashMap, is passed to FieldTags, which
 * returns the next builder until store closes the chain.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderI implements ObjectEncoder {
    /**
     * Single shared instance; there are no instance fields to keep apart.
     */
    public static final EncoderI INSTANCE = new EncoderI();

    static {
        // Starts the chain; only this builder is created directly.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // The returned builder is reused for the next tag number, so this step must come before
        // tag 2 is set.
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
        AtProtobuf builder5 = FieldTags.registerAndNext(tag4, map4, tag4, map4);
        builder5.tag(5);
        Protobuf tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        AtProtobuf builder6 = FieldTags.registerAndNext(tag5, map5, tag5, map5);
        builder6.tag(6);
        Protobuf tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        // store receives tag 6 and returns no builder, which ends the chain.
        FieldTags.store(tag6, map6, tag6, map6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts the arguments to Payload12 and the encoder context, throwing ClassCastException
        // for any other payload class.
        Payload12 payload = (Payload12) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
