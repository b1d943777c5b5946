/*
 * Singleton ObjectEncoder for Payload15 whose static initializer builds protobuf field descriptors
 * for tags 1, 2 and 3 as a chain.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderL implements ObjectEncoder {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final EncoderL INSTANCE = new EncoderL();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each built descriptor and a new HashMap go to FieldTags, which returns the builder for
        // the next tag.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // store takes the last tag, 3, and returns no further builder.
        FieldTags.store(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload15 payload = (Payload15) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
