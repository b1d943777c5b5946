/*
 * Provides a shared encoder for NineFieldRecord; loading the class builds protobuf field-tag
 * annotations 1 through 9 and registers each one through FieldTags.
 */
package app.model2;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.FieldTags;

public final class NineFieldRecordEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order;
     * the implicit constructor uses nothing that block sets up.
     */
    public static final NineFieldRecordEncoder INSTANCE = new NineFieldRecordEncoder();

    static {
        // Tag 1 starts from a new AtProtobuf, and every later tag is set on the builder that
        // FieldTags.registerAndNext returns after taking the previous annotation and a fresh
        // HashMap. Each builder therefore comes only from the step before it, keeping the tags
        // consecutive, and a new field means adding one more step before the final store.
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
        AtProtobuf builder5 = FieldTags.registerAndNext(tag4, map4, tag4, map4);
        builder5.tag(5);
        Protobuf tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        AtProtobuf builder6 = FieldTags.registerAndNext(tag5, map5, tag5, map5);
        builder6.tag(6);
        Protobuf tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        AtProtobuf builder7 = FieldTags.registerAndNext(tag6, map6, tag6, map6);
        builder7.tag(7);
        Protobuf tag7 = builder7.build();
        HashMap map7 = new HashMap<>();
        AtProtobuf builder8 = FieldTags.registerAndNext(tag7, map7, tag7, map7);
        builder8.tag(8);
        Protobuf tag8 = builder8.build();
        HashMap map8 = new HashMap<>();
        AtProtobuf builder9 = FieldTags.registerAndNext(tag8, map8, tag8, map8);
        builder9.tag(9);
        Protobuf tag9 = builder9.build();
        HashMap map9 = new HashMap<>();
        // Tag 9 ends the chain through FieldTags.store, which hands back no builder.
        FieldTags.store(tag9, map9, tag9, map9);
    }

    @Override
    public final void encode(Object obj, Object context) {
        NineFieldRecord record = (NineFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
