/*
 * Abstract operations for each message type: creating instances and builders, freezing, merging,
 * writing to a ProtoWriter and computing the encoded size, with every message passed as a plain
 * Object.
 */
package app.analytics;

public abstract class MessageSchema {

    public abstract Object newInstance();

    public abstract void makeImmutable(Object message);

    public abstract void putLong(Object message, int pos, long value);

    public abstract void mergeFrom(Object message, Object other);

    public abstract void writeTo(Object message, ProtoWriter writer);

    public abstract Object mergeInto(Object message, Object lastCachedBuilder);

    public abstract Object newBuilder(Object message);

    public abstract int computeSize(Object message);

    public abstract int computeSizeLite(Object message);
}
