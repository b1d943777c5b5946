/*
 * Builds protobuf field descriptors for tags 1 to 4 when the class loads, and exposes a single
 * shared encoder instance for FourFieldMessage values.
 */
package app.model2;

import java.util.HashMap;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class LevelFourRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final LevelFourRegistry INSTANCE = new LevelFourRegistry();

    static {
        // Each tag is built with an AtProtobuf builder and handed to FieldTags together with a new
        // HashMap. registerAndNext returns the builder used for the next tag, and store handles
        // the last tag.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap hashMap = new HashMap();
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, hashMap, tag1, hashMap);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, hashMap2, tag2, hashMap2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        AtProtobuf builder4 = FieldTags.registerAndNext(tag3, hashMap3, tag3, hashMap3);
        builder4.tag(4);
        Protobuf tag4 = builder4.build();
        HashMap hashMap4 = new HashMap();
        FieldTags.store(tag4, hashMap4, tag4, hashMap4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast to their expected types, so any other message or context type
        // fails here with a ClassCastException.
        FourFieldMessage message = (FourFieldMessage) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
