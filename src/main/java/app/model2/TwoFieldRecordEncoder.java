package app.model2;

import java.util.HashMap;
import linearsystem.TagBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import pdfview.TagRegistration;

/**
 * Encoder for TwoFieldRecord. Tags 1 and 2 are registered once, at class initialization.
 */
public final class TwoFieldRecordEncoder implements ObjectEncoder {
    public static final TwoFieldRecordEncoder INSTANCE = new TwoFieldRecordEncoder();

    static {
        // Tag 1 is handed to putAndNext, which returns the builder used for tag 2.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        TagBuilder builder2 = TagRegistration.putAndNext(tag1, map1, tag1, map1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        // The last tag goes through putTag because no further builder is needed.
        TagMaps.putTag(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        TwoFieldRecord record = (TwoFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
