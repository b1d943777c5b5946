package app.model2;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.TagBuilder;
import encodinghelpers.DescriptorHelper;

/**
 * Singleton encoder; encode casts its object to EmptyHolderE.
 */
public final class SevenStageSchemaB implements ObjectEncoder {

    public static final SevenStageSchemaB INSTANCE = new SevenStageSchemaB();

    static {
        // Field tags 1 to 7 are built in order. Each step takes the previous tag and its map, and
        // the last tag goes to FieldRegistrar.register instead of a further step.
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        FieldTag tag1 = builder.build();
        HashMap fields1 = new HashMap<>();
        TagBuilder builder2 = DescriptorHelper.next(tag1, fields1, tag1, fields1);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        TagBuilder builder3 = DescriptorHelper.next(tag2, fields2, tag2, fields2);
        builder3.tag = 3;
        FieldTag tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        TagBuilder builder4 = DescriptorHelper.next(tag3, fields3, tag3, fields3);
        builder4.tag = 4;
        FieldTag tag4 = builder4.build();
        HashMap fields4 = new HashMap<>();
        TagBuilder builder5 = DescriptorHelper.next(tag4, fields4, tag4, fields4);
        builder5.tag = 5;
        FieldTag tag5 = builder5.build();
        HashMap fields5 = new HashMap<>();
        TagBuilder builder6 = DescriptorHelper.next(tag5, fields5, tag5, fields5);
        builder6.tag = 6;
        FieldTag tag6 = builder6.build();
        HashMap fields6 = new HashMap<>();
        TagBuilder builder7 = DescriptorHelper.next(tag6, fields6, tag6, fields6);
        builder7.tag = 7;
        FieldTag tag7 = builder7.build();
        HashMap fields7 = new HashMap<>();
        FieldRegistrar.register(tag7, fields7, tag7, fields7);
    }

    @Override
    public final void encode(Object object, Object object2) {
    	EmptyHolderE emptyHolderE = (EmptyHolderE) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) object2;
        throw null;
    }
}
