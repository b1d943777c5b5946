package app.analytics;

/**
 * Abstract base for messages that carries a MessageDescriptor alongside the ProtoBase state.
 */
public abstract class GeneratedMessageBase extends ProtoBase implements MessageType {
    public MessageDescriptor descriptor;

    public GeneratedMessageBase() {
        int count = MessageDescriptor.count;
        throw null;
    }
}
