/*
 * Singleton ObjectEncoder for Payload8 whose static initializer builds one protobuf descriptor,
 * for tag 1.
 */
package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class EncoderE implements ObjectEncoder {
    public static final EncoderE INSTANCE = new EncoderE();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // With only one tag, the descriptor goes straight to store and no chain is built.
        FieldTags.store(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload8 payload = (Payload8) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
