/*
 * Singleton ObjectEncoder for SevenStageRecordA. Its static initializer builds seven protobuf
 * field descriptors, tagged 1 through 7, and passes each one with its own new HashMap to
 * FieldTags. encode casts its two arguments to the record and the encoder context.
 */
package app.model2;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;

public final class SevenStageSchemaA implements ObjectEncoder {

    /**
     * This shared instance is the only one the class creates, and it has no per-instance state.
     */
    public static final SevenStageSchemaA INSTANCE = new SevenStageSchemaA();

    static {
        // Each step sets the next tag on a builder, builds the Protobuf descriptor, and passes it
        // twice with a fresh map to FieldTags.registerAndNext. That call returns the builder for
        // the following tag.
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
        AtProtobuf builder4 = FieldTags.registerAndNext(tag3, fields3, tag3, fields3);
        builder4.tag(4);
        Protobuf tag4 = builder4.build();
        HashMap fields4 = new HashMap<>();
        AtProtobuf builder5 = FieldTags.registerAndNext(tag4, fields4, tag4, fields4);
        builder5.tag(5);
        Protobuf tag5 = builder5.build();
        HashMap fields5 = new HashMap<>();
        AtProtobuf builder6 = FieldTags.registerAndNext(tag5, fields5, tag5, fields5);
        builder6.tag(6);
        Protobuf tag6 = builder6.build();
        HashMap fields6 = new HashMap<>();
        AtProtobuf builder7 = FieldTags.registerAndNext(tag6, fields6, tag6, fields6);
        builder7.tag(7);
        Protobuf tag7 = builder7.build();
        HashMap fields7 = new HashMap<>();
        // The seventh descriptor goes to FieldTags.store instead, which ends the chain. Adding a
        // field means inserting another registerAndNext step before this call.
        FieldTags.store(tag7, fields7, tag7, fields7);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Both casts run first, so an argument of the wrong type fails with ClassCastException.
        SevenStageRecordA record = (SevenStageRecordA) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
