/*
 * Theme is a message of five strings and two Color fields, accent and primary. Like Palette it
 * stores no initialization flag, so method 1 always answers 1 and unhandled method numbers return
 * null. The Color getters return Color's shared instance when their field is null.
 * getSharedInstance is what Layout.getTheme falls back to.
 */
package app.model;

import proto.GenericBuilder;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;

public final class Theme extends LiteMessage implements MessageAccessor {
    private static final Theme DEFAULT_INSTANCE = new Theme();
    private int bitField;
    private String title = "";
    private Color accent;
    private Color primary;
    private String language = "";
    private String region = "";
    private String variant = "";
    private String caption = "";

    static {
        LiteMessage.registerDefaultInstance(Theme.class, DEFAULT_INSTANCE);
    }

    public static Theme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Eight descriptor entries, with no class or verifier references among them.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new Theme();
            case 4:
                // Builders come from GenericBuilder with selector 13; Label uses 11 and Catalog
                // 12.
                return new GenericBuilder(null, 13);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Color getAccent() {
        Color color = this.accent;
        return color == null ? Color.getSharedInstance() : color;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVariant() {
        return this.variant;
    }

    public static Theme getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Color getPrimary() {
        Color color = this.primary;
        return color == null ? Color.getSharedInstance() : color;
    }
}
