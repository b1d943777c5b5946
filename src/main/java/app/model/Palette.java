/*
 * Palette is a message with a label and a list of entries whose nested type is Swatch. Unlike most
 * messages here it keeps no initialization flag. Method 1 always answers 1, and the default branch
 * returns null without storing anything.
 */
package app.model;

import coroutine.context.BuilderMarker;

import proto.ArrayMessageList;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;
import proto.MessageList;
import proto.VariantBuilder;

public final class Palette extends LiteMessage implements MessageAccessor {
    private static final Palette DEFAULT_INSTANCE = new Palette();
    private int bitField;
    private String label = "";
    private MessageList entries = ArrayMessageList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(Palette.class, DEFAULT_INSTANCE);
    }

    public static Palette getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Swatch.class});
            case 3:
                return new Palette();
            case 4:
                // A VariantBuilder with selector 12, between Caption's 11 and Document's 13.
                return new VariantBuilder((BuilderMarker) null, 12);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
