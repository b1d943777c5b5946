/*
 * Location2 is a message holding latitude and longitude as doubles. Its registered default
 * instance is what getSharedInstance returns and what Layout.getLocation falls back to.
 * dynamicMethod serves descriptor, instance, builder and default requests and otherwise records
 * the initialization flag.
 */
package app.model;

import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;

public final class Location2 extends LiteMessage implements MessageAccessor {
    private static final Location2 DEFAULT_INSTANCE = new Location2();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private double latitude;
    private double longitude;

    static {
        LiteMessage.registerDefaultInstance(Location2.class, DEFAULT_INSTANCE);
    }

    public static Location2 getDefaultInstance() {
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
                return new Location2();
            case 4:
                // Kind 0 has no case in SettingsBuilder, so it falls to the default branch there,
                // which starts from Location2's own default instance.
                return new SettingsBuilder(0);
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

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public static Location2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
