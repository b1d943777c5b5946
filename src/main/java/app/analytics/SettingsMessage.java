/*
 * Protocol-buffer-style message with metadata, a title and a summary, whose generated behavior is
 * chosen through dispatch by an integer code.
 */
package app.analytics;

public final class SettingsMessage extends ProtoBase implements ProtoMessageO {


    private static final SettingsMessage DEFAULT_INSTANCE;
    static {
        // One instance is made at class load and registered with ProtoBase as the default for this
        // class.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        ProtoBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    private int bitField;
    private Metadata metadata;

    /**
     * Text fields start empty rather than null.
     */
    private String title = "";
    private String summary = "";

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        Object obj;
        // Codes are shifted down by one: code 1 gives the byte 1, 3 message info, 4 a new
        // instance, 5 a builder and 6 the shared default; code 2 and all others give null.
        switch (methodToInvoke - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                obj = new RawMessageInfo( DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj = new SettingsMessage();
                break;
            case 4:
                obj = new Builder(null);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
