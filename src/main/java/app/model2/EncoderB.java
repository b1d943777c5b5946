/*
 * Singleton ObjectEncoder for Payload4 whose static initializer builds protobuf descriptors for
 * tags 1 and 2.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderB implements ObjectEncoder {
    public static final EncoderB INSTANCE = new EncoderB();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // FieldTags receives the tag 1 descriptor with its own HashMap and returns the builder for
        // tag 2.
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        // store ends the chain after the last tag, returning no builder.
        FieldTags.store(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload4 payload = (Payload4) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
