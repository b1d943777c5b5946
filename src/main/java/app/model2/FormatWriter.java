package app.model2;

import g5.MapUtils;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes one field, "format", under tag 1.
 */
public final class FormatWriter implements ObjectEncoder {
    public static final FieldDescriptor formatKey;
    public static final FormatWriter INSTANCE = new FormatWriter();

    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        // Keys the tag annotation by its annotation type, for the descriptor.
        map.put(annotation.annotationType(), annotation);
        formatKey = new FieldDescriptor("format", MapUtils.copyOf(map), null);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        FormatPayload payload = (FormatPayload) obj;

        ((ObjectEncoderContext) context).add(formatKey, payload.format);
    }
}
