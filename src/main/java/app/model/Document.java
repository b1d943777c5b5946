/*
 * Document is a message with a name, a description, notes, four lists and an optional
 * MetricsRecord. Its list getters hand back the stored lists directly. getMetrics substitutes
 * MetricsRecord's default instance when none is set. dynamicMethod serves descriptor, instance,
 * builder and default requests by method number and otherwise records the initialization flag.
 */
package app.model;

import java.util.List;

import coroutine.context.BuilderMarker;

import proto.ArrayMessageList;
import proto.BorderRecord;
import proto.LinkRecord;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageInfo;
import proto.MessageList;
import proto.MetricsRecord;
import proto.VariantBuilder;

public final class Document extends LiteMessage implements MessageAccessor {
    private static final Document DEFAULT_INSTANCE = new Document();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private String name = "";
    private String description = "";
    private MessageList annotations = ArrayMessageList.EMPTY;
    /**
     * Field initializers run in textual order, so tags, images and links all hold the same
     * ArrayMessageList.EMPTY reference as annotations. Moving these lines above annotations would
     * fail to compile as a forward reference.
     */
    private MessageList tags = annotations;
    private MessageList images = tags;
    private MessageList links = images;
    private MetricsRecord metrics;
    private String notes = "";

    static {
        LiteMessage.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }

    public static Document getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The descriptor lists BorderRecord, Footer and LinkRecord as nested message
                // types.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", BorderRecord.class, "", Footer.class, "", "", LinkRecord.class, ""});
            case 3:
                return new Document();
            case 4:
                // A VariantBuilder with selector 13, while Caption uses 11 and Palette 12.
                return new VariantBuilder((BuilderMarker) null, 13);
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

    public final String getDescription() {
        return this.description;
    }

    public final List getLinks() {
        return this.links;
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getAnnotations() {
        return this.annotations;
    }

    public final List getImages() {
        return this.images;
    }

    public final MetricsRecord getMetrics() {
        MetricsRecord metrics2 = this.metrics;
        // A null metrics field yields MetricsRecord's default instance instead of null.
        return metrics2 == null ? MetricsRecord.getDefaultInstance() : metrics2;
    }

    public final String getName() {
        return this.name;
    }

    public static Document getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
