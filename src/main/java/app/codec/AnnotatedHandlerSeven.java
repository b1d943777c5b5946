/*
 * Singleton ObjectEncoder for PlaceholderF values. INSTANCE is assigned by its field initializer,
 * which runs before the static block. That block builds a single default-style ProtobufAnnotation
 * for field number 1 and passes it with an empty HashMap to PropertyMaps.store.
 */
package app.codec;

import java.util.HashMap;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class AnnotatedHandlerSeven implements ObjectEncoder {
    public static final AnnotatedHandlerSeven INSTANCE = new AnnotatedHandlerSeven();

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        ProtobufAnnotation lastAnnotation = new ProtobufAnnotation(1, style);
        HashMap lastMap = new HashMap<>();
        PropertyMaps.store(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object object, Object extra) {
        PlaceholderF value = (PlaceholderF) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extra;
        throw null;
    }
}
