/*
 * Builder for Dimensions. Both constructors start from Dimensions' default instance and the marker
 * argument is ignored, so the two behave the same.
 */
package app.model;

import coroutine.context.BuilderMarker;

import proto.MessageAccessor;
import proto.MessageBuilder;

public final class DimensionsBuilder extends MessageBuilder implements MessageAccessor {
    public DimensionsBuilder() {
        super(Dimensions.getDefaultInstance());
    }

    public DimensionsBuilder(BuilderMarker marker) {
        super(Dimensions.getDefaultInstance());
    }
}
