/*
 * Provides a shared encoder for SingleFieldRecord; loading the class builds one protobuf tag
 * annotation and stores it through FieldTags.
 */
package app.model2;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SingleFieldRecordEncoder implements ObjectEncoder {
    public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();

    static {
        // With a single field there is no chain: tag 1 and a fresh HashMap go straight to
        // FieldTags.store.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        Protobuf tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        FieldTags.store(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object obj, Object context) {
        SingleFieldRecord record = (SingleFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
