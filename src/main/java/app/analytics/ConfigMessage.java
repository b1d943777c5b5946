/*
 * Message type with a name string, a boolean flag, a repeated item list and a bit field,
 * registered as the default instance for its class when the class loads. dispatch answers the
 * runtime's numbered requests by returning schema info, a fresh instance, a builder or the shared
 * default.
 */
package app.analytics;

import types.YearMonthKt;

public final class ConfigMessage extends ProtoBase implements MessageType {
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    private String name;
    private boolean flag;
    private ProtoListType items;
    private int bitField;

    public ConfigMessage() {
        // Fields start as an empty string and the shared empty list rather than null.
        this.name = "";
        this.items = ListUtils.EMPTY;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are numbered from 1. Request 1 gives the byte 1, 3 the RawMessageInfo with
        // ItemDescriptor as the element type, 4 a new message, 5 a ConfigBuilder and 6
        // DEFAULT_INSTANCE; any other number gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = ItemDescriptor.class;
                objArr[4] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new ConfigMessage();
            } else {
                if (i2 == 4) {
                    return new ConfigBuilder((YearMonthKt) null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    public final String getName() {
        return this.name;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
