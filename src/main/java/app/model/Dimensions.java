/*
 * Dimensions is a message of two ints, width and height, each paired with a presence bit in
 * bitField. The static setters write straight into the instance they are given and set its bit.
 * newBuilder starts a DimensionsBuilder from the default instance.
 */
package app.model;

import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;

public final class Dimensions extends LiteMessage implements MessageAccessor {
    private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private int width;
    private int height;

    static {
        LiteMessage.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                // The null argument selects the DimensionsBuilder constructor that takes a
                // BuilderMarker.
                return new DimensionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (data == null) {
                    b12 = (byte) 0;
                } else {
                    b12 = (byte) 1;
                }
                this.memoizedIsInitialized = b12;
                return null;
        }
    }

    public static void setWidth(Dimensions dimensions, int width) {
        // Bit 1 marks width as set. Setting it again keeps the bit and overwrites the value.
        dimensions.bitField |= 1;
        dimensions.width = width;
    }

    public static void setHeight(Dimensions dimensions, int height) {
        // Bit 2 marks height independently of width's bit, so after both setters bitField is 3.
        dimensions.bitField |= 2;
        dimensions.height = height;
    }

    public static DimensionsBuilder newBuilder() {
        // The cast expects createBuilder to return a DimensionsBuilder, which is what
        // dynamicMethod's builder branch makes.
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
