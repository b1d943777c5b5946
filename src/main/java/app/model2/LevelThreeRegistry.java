package app.model2;

import java.util.HashMap;

import linearsystem.TagBuilder;
import pdfview.ContextUtils;

/**
 * Stateless singleton; class loading registers the tags 1 to 3.
 */
public final class LevelThreeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final LevelThreeRegistry INSTANCE = new LevelThreeRegistry();

    static {
        // Each registerTag call pairs a tag with a fresh map and returns the builder for the next
        // tag.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        ProtoTag tag1 = builder1.build();
        HashMap hashMap = new HashMap();
        TagBuilder builder2 = ContextUtils.registerTag(tag1, hashMap, tag1, hashMap);
        builder2.tag = 2;
        ProtoTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        TagBuilder builder3 = ContextUtils.registerTag(tag2, hashMap2, tag2, hashMap2);
        builder3.tag = 3;
        ProtoTag tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        // The last tag, 3, goes through TagMaps instead of registerTag.
        TagMaps.put(tag3, hashMap3, tag3, hashMap3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ThreeFieldMessage message = (ThreeFieldMessage) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
