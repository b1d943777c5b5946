package app.codec;

import java.io.IOException;
import java.util.Map;
import r9.ObjectEncoder;
import r9.ObjectEncoderContext;

/**
 * Encodes a map entry by adding its key and its value to the encoder context.
 */
public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Object obj, Object ctx) throws IOException {
        // Any object that is not a Map.Entry fails here with a ClassCastException.
        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // The key is added before the value; a null key or value is passed to the context
        // unchanged.
        context.add(FieldDescriptor.KEY, entry.getKey());
        context.add(FieldDescriptor.VALUE, entry.getValue());
    }
}
