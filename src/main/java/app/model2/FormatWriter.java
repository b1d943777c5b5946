/*
 * Encodes a FormatPayload by adding its format value to an ObjectEncoderContext under one field
 * descriptor, named format and tagged 1.
 */
package app.model2;

import g5.MapUtils;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import linearsystem.TagBuilder;
import r9.FieldDescriptor;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

public final class FormatWriter implements ObjectEncoder {
    public static final FieldDescriptor formatKey;
    public static final FormatWriter INSTANCE = new FormatWriter();

    static {
        // Builds the tag-1 annotation and stores it keyed by its own annotation type, then copies
        // that map into the descriptor through MapUtils.copyOf.
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        formatKey = new FieldDescriptor("format", MapUtils.copyOf(map), null);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Any object other than a FormatPayload fails here with ClassCastException before anything
        // is written.
        FormatPayload payload = (FormatPayload) obj;

        ((ObjectEncoderContext) context).add(formatKey, payload.format);
    }
}
