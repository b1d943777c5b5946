/*
 * Caption is a message holding two strings, text and source, plus a bit field. One default
 * instance is created when the class loads and is registered with LiteMessage under Caption.class.
 * dynamicMethod hands out descriptor data, new instances, a builder or that default according to a
 * method number, and it also records the initialization flag.
 */
package app.model;

import coroutine.context.BuilderMarker;

import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;
import proto.VariantBuilder;

public final class Caption extends LiteMessage implements MessageAccessor {
    private static final Caption DEFAULT_INSTANCE = new Caption();
    /**
     * Starts at 2. Only the default branch of dynamicMethod changes it, setting it to 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private String text = "";
    private String source = "";

    static {
        LiteMessage.registerDefaultInstance(Caption.class, DEFAULT_INSTANCE);
    }

    public static Caption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        // Cases are keyed by method minus one. Method 1 reads the flag, 3 builds the MessageInfo,
        // 4 makes a new Caption, 5 makes a builder and 6 returns the default. Method 2 and any
        // other value fall to default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Caption();
            case 4:
                // A VariantBuilder with selector 11 and a null marker. Palette and Document use
                // the same class with 12 and 13.
                return new VariantBuilder((BuilderMarker) null, 11);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null argument records 0 and anything else records 1. The call then returns
                // null.
                if (data == null) {
                    b12 = (byte) 0;
                } else {
                    b12 = (byte) 1;
                }
                this.memoizedIsInitialized = b12;
                return null;
        }
    }

    public final String getSource() {
        return this.source;
    }

    public final String getText() {
        return this.text;
    }

    public static Caption getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
