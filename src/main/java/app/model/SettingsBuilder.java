/*
 * One builder class is shared by several messages; the int passed to the constructor picks whose
 * default instance it starts from.
 */
package app.model;

import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageBuilder;

public final class SettingsBuilder extends MessageBuilder implements MessageAccessor {
    public SettingsBuilder(int kind) {
        super(defaultInstanceFor(kind));
    }

    // The kind selects which message type the builder starts from.
    private static LiteMessage defaultInstanceFor(int kind) {
        // Kind 1 is Session, 2 Color, 3 InteractorResult and 4 Swatch. Any other kind, including
        // the 0 that Location2 passes, gives Location2.
        switch (kind) {
            case 1:
                return Session.getDefaultInstance();
            case 2:
                return Color.getDefaultInstance();
            case 3:
                return InteractorResult.getDefaultInstance();
            case 4:
                return Swatch.getDefaultInstance();
            default:
                return Location2.getDefaultInstance();
        }
    }
}
