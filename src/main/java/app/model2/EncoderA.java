/*
 * Singleton ObjectEncoder for Payload3 whose static initializer builds protobuf field descriptors
 * for tags 1, 2 and 3 in turn.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderA implements ObjectEncoder {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final EncoderA INSTANCE = new EncoderA();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each step passes the built descriptor and a fresh HashMap to FieldTags, which returns
        // the builder used for the next tag.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // The final tag goes to store instead, which returns no further builder.
        FieldTags.store(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload3 payload = (Payload3) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
