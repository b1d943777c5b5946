/*
 * Singleton ObjectEncoder for Payload11 whose static initializer builds protobuf field descriptors
 * for tags 1, 2 and 3 in sequence.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderH implements ObjectEncoder {
    /**
     * Shared instance with no per-instance state.
     */
    public static final EncoderH INSTANCE = new EncoderH();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // FieldTags takes each built descriptor with a fresh HashMap and returns the builder for
        // the following tag.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // The last tag, 3, goes to store, which returns no builder.
        FieldTags.store(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload11 payload = (Payload11) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
