/*
 * Singleton ObjectEncoder for ThreeStageRecordA. Its static initializer builds three protobuf
 * field descriptors, tagged 1 to 3, each passed with a new HashMap to FieldTags.
 */
package app.model2;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class ThreeStageSchemaA implements ObjectEncoder {

    public static final ThreeStageSchemaA INSTANCE = new ThreeStageSchemaA();

    static {
        // registerAndNext returns the builder for the next tag, and the third descriptor goes to
        // FieldTags.store, which ends the sequence.
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        Protobuf tag1 = builder.build();
        HashMap fields1 = new HashMap<>();
        AtProtobuf builder2 = FieldTags.registerAndNext(tag1, fields1, tag1, fields1);
        builder2.tag(2);
        Protobuf tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        AtProtobuf builder3 = FieldTags.registerAndNext(tag2, fields2, tag2, fields2);
        builder3.tag(3);
        Protobuf tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        FieldTags.store(tag3, fields3, tag3, fields3);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Both arguments are cast before anything else, so a wrong type fails with
        // ClassCastException.
        ThreeStageRecordA record = (ThreeStageRecordA) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
