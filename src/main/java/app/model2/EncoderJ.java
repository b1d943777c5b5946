package app.model2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import proto.TagBuilder;
import schema.FieldTags;

public final class EncoderJ implements ObjectEncoder {
    /**
     * Constructed before the static block, since Java runs static initializers in textual order.
     */
    public static final EncoderJ INSTANCE = new EncoderJ();

    static {
        // Builds tags 1 to 4 in order. Each registerAndNext call returns the builder for the next
        // tag, and tag 4 goes to SchemaRegistrar.register.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        ProtoTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        TagBuilder builder2 = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        builder2.tag = 2;
        ProtoTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        TagBuilder builder3 = FieldTags.registerAndNext(tag2, map2, tag2, map2);
        builder3.tag = 3;
        ProtoTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        TagBuilder builder4 = FieldTags.registerAndNext(tag3, map3, tag3, map3);
        builder4.tag = 4;
        ProtoTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        SchemaRegistrar.register(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // MarkerD has no fields. A wrong argument type throws ClassCastException.
        MarkerD payload = (MarkerD) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
