/*
 * Builder for Layout. Both constructors start from Layout's default instance and ignore the
 * marker.
 */
package app.model;

import coroutine.context.BuilderMarker;

import proto.MessageAccessor;
import proto.MessageBuilder;

public final class LayoutBuilder extends MessageBuilder implements MessageAccessor {
    public LayoutBuilder() {
        super(Layout.getDefaultInstance());
    }

    public LayoutBuilder(BuilderMarker marker) {
        super(Layout.getDefaultInstance());
    }
}
