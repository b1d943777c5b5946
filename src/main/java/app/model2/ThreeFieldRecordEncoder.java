/*
 * Provides a shared encoder for ThreeFieldRecord; loading the class builds protobuf tag
 * annotations 1, 2 and 3 and passes each to FieldTags.
 */
package app.model2;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.FieldTags;

public final class ThreeFieldRecordEncoder implements ObjectEncoder {
    public static final ThreeFieldRecordEncoder INSTANCE = new ThreeFieldRecordEncoder();

    static {
        // Every later builder comes from FieldTags.registerAndNext called with the previous
        // annotation and a fresh HashMap, keeping tags 1 to 3 in order; the last tag goes to
        // FieldTags.store, which returns no builder.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        FieldTags.store(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object obj, Object context) {
        ThreeFieldRecord record = (ThreeFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
