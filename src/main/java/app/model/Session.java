/*
 * Session is a message with an enum-coded mode, an enabled flag and two strings. getMode decodes
 * the stored number with the same table that ModeVerifier accepts. Its builder comes from
 * SettingsBuilder with kind 1.
 */
package app.model;

import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;

public final class Session extends LiteMessage implements MessageAccessor {
    private static final Session DEFAULT_INSTANCE = new Session();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private int mode;
    private boolean enabled;
    private String summary = "";
    private String detail = "";

    public static Session getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeVerifier.INSTANCE, "", ""});
            case 3:
                return new Session();
            case 4:
                // Kind 1 makes SettingsBuilder start from Session's default instance.
                return new SettingsBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The branches are written in the opposite order from the other messages but give
                // the same result: non-null stores 1 and null stores 0.
                if (data != null) {
                    b12 = (byte) 1;
                } else {
                    b12 = (byte) 0;
                }
                this.memoizedIsInitialized = b12;
                return null;
        }
    }

    public final int getMode() {
        int mode = this.mode;
        int l;
        // Stored values 0 to 3 map to 1 to 4. Anything else maps to 0 and is reported as 1, so a
        // stored 7 reads the same as a stored 0.
        if (mode != 0) {
            l = 2;
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        l = 0;
                    } else {
                        l = 4;
                    }
                } else {
                    l = 3;
                }
            }
        } else {
            l = 1;
        }
        if (l == 0) {
            return 1;
        }
        return l;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when this
        // later block registers it.
        LiteMessage.registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getSummary() {
        return this.summary;
    }

    public static Session getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
