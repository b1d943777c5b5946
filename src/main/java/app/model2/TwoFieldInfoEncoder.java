/*
 * Provides a shared encoder for TwoFieldInfo; loading the class builds protobuf tag annotations 1
 * and 2 and hands them to FieldTags.
 */
package app.model2;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.FieldTags;

public final class TwoFieldInfoEncoder implements ObjectEncoder {
    public static final TwoFieldInfoEncoder INSTANCE = new TwoFieldInfoEncoder();

    static {
        // Tag 1 starts from a new AtProtobuf, and tag 2 from the builder that
        // FieldTags.registerAndNext returns; the chain then ends with FieldTags.store and a fresh
        // HashMap.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        FieldTags.store(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        TwoFieldInfo info = (TwoFieldInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
