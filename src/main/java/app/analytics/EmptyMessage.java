/*
 * Message whose state comes from a fresh MessageFactory instance.
 */
package app.analytics;

import app.mapper.BiometricUtils;

public final class EmptyMessage extends MessageBase implements ProtoMessageO {
    public EmptyMessage() {
        super(MessageFactory.newInstance());
    }

    public EmptyMessage(BiometricUtils utils) {
       // The utils argument is ignored; this matches the no-argument constructor.
       this();
    }
}
