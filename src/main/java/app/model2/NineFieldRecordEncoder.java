package app.model2;

import java.util.HashMap;
import linearsystem.TagBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import pdfview.TagRegistration;

/**
 * Encoder for NineFieldRecord. Its static block registers tags 1 through 9, one per field, when
 * the class is initialized.
 */
public final class NineFieldRecordEncoder implements ObjectEncoder {
    public static final NineFieldRecordEncoder INSTANCE = new NineFieldRecordEncoder();

    static {
        // Each step builds one tag and passes it with a fresh map to putAndNext. The returned
        // builder then gets the next number. Renumbering changes which number each field is
        // registered under.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        TagBuilder builder2 = TagRegistration.putAndNext(tag1, map1, tag1, map1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        TagBuilder builder3 = TagRegistration.putAndNext(tag2, map2, tag2, map2);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        TagBuilder builder4 = TagRegistration.putAndNext(tag3, map3, tag3, map3);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        TagBuilder builder5 = TagRegistration.putAndNext(tag4, map4, tag4, map4);
        builder5.tag = 5;
        ProtobufTag tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        TagBuilder builder6 = TagRegistration.putAndNext(tag5, map5, tag5, map5);
        builder6.tag = 6;
        ProtobufTag tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        TagBuilder builder7 = TagRegistration.putAndNext(tag6, map6, tag6, map6);
        builder7.tag = 7;
        ProtobufTag tag7 = builder7.build();
        HashMap map7 = new HashMap<>();
        TagBuilder builder8 = TagRegistration.putAndNext(tag7, map7, tag7, map7);
        builder8.tag = 8;
        ProtobufTag tag8 = builder8.build();
        HashMap map8 = new HashMap<>();
        TagBuilder builder9 = TagRegistration.putAndNext(tag8, map8, tag8, map8);
        builder9.tag = 9;
        ProtobufTag tag9 = builder9.build();
        HashMap map9 = new HashMap<>();
        // The ninth tag goes through TagMaps.putTag, because no builder is needed after the last
        // field.
        TagMaps.putTag(tag9, map9, tag9, map9);
    }

    @Override
    public final void encode(Object obj, Object context) {
        NineFieldRecord record = (NineFieldRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
