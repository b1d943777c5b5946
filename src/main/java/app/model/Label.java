/*
 * Label is a message of two strings, title and subtitle, with one registered default instance that
 * also backs getSharedInstance. dynamicMethod answers descriptor, instance, builder and default
 * requests by method number and otherwise stores the initialization flag.
 */
package app.model;

import proto.GenericBuilder;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;

public final class Label extends LiteMessage implements MessageAccessor {
    private static final Label DEFAULT_INSTANCE = new Label();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private String title = "";
    private String subtitle = "";

    static {
        LiteMessage.registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
    }

    public static Label getDefaultInstance() {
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
                return new Label();
            case 4:
                // Builders come from GenericBuilder with selector 11; Catalog uses 12 and Theme
                // 13.
                return new GenericBuilder(null, 11);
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

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public static Label getSharedInstance() {
        // Returns the same object as getDefaultInstance. Layout.getLabel falls back to it when its
        // label is unset.
        return DEFAULT_INSTANCE;
    }
}
