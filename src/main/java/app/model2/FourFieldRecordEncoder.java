/*
 * Provides a shared encoder for FourFieldRecord; loading the class builds protobuf field-tag
 * annotations 1 to 4 and passes each one to FieldTags.
 */
package app.model2;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.FieldTags;

public final class FourFieldRecordEncoder implements ObjectEncoder {
    public static final FourFieldRecordEncoder INSTANCE = new FourFieldRecordEncoder();

    static {
        // Each annotation after the first is built from the builder returned by
        // FieldTags.registerAndNext for the previous tag and its fresh HashMap, keeping the tags
        // consecutive from 1 to 4; tag 4 goes to FieldTags.store instead, which returns no
        // builder.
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
        AtProtobuf builder4 = FieldTags.registerAndNext(tag3, map3, tag3, map3);
        builder4.tag(4);
        Protobuf tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        FieldTags.store(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object obj, Object context) {
        FourFieldRecord record = (FourFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
