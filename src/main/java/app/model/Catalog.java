/*
 * Catalog is a message with a version, a label, a byte payload and a list of items, and parseFrom
 * turns a whole byte array into a finished Catalog. Parsing takes a fresh mutable instance from
 * the default one and merges the bytes through the codec SchemaRegistry holds for the class. It
 * then makes the result immutable and checks that it is initialized. Failures the inner catches
 * see become InvalidMessageException, and the outer catch passes whatever it gets on unchanged
 * through rethrow.
 */
package app.model;

import java.io.IOException;
import java.util.List;

import app.analytics.ParseContext;

import proto.ArrayMessageList;
import proto.ByteBlock;
import proto.ExtensionLookup;
import proto.GenericBuilder;
import proto.InvalidMessageException;
import proto.LiteMessage;
import proto.MessageAccessor;
import proto.MessageCodec;
import proto.MessageInfo;
import proto.MessageList;
import proto.MissingFieldsException;
import proto.SchemaRegistry;

public final class Catalog extends LiteMessage<Catalog, GenericBuilder> implements MessageAccessor {
    private static final Catalog DEFAULT_INSTANCE = new Catalog();
    private byte memoizedIsInitialized = (byte) 2;
    private int bitField;
    private int version;
    private MessageList items = ArrayMessageList.EMPTY;
    private String label = "";
    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(Catalog.class, DEFAULT_INSTANCE);
    }

    public static Catalog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object data) {
        byte b12;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The descriptor names Layout as a nested message type and KnownValueVerifier as
                // an enum checker; only 0, 1 and 2 pass that checker.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Layout.class, "", KnownValueVerifier.INSTANCE, "", ""});
            case 3:
                return new Catalog();
            case 4:
                return new GenericBuilder(null, 12);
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

    public static Catalog parseFrom(byte[] bArr, ExtensionLookup extensionLookup) {
        try {
            LiteMessage defaultInstance = DEFAULT_INSTANCE;
            // The whole array is parsed, from offset 0 to its length. A null array fails here with
            // a NullPointerException, which the outer catch rethrows.
            int length = bArr.length;
            LiteMessage message = defaultInstance.newMutableInstance();
            try {
                MessageCodec codec = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                // ParseContext carries the caller's ExtensionLookup into the merge.
                codec.mergeFrom(message, bArr, 0, length, new ParseContext(extensionLookup));
                // The message is made immutable before the initialization check, so it is already
                // frozen when that check throws.
                codec.makeImmutable(message);
            } catch (InvalidMessageException e) {
                throw e;
            } catch (MissingFieldsException e) {
                throw new InvalidMessageException(e.getMessage());
            } catch (IOException e2) {
                // An IOException that wraps an InvalidMessageException is unwrapped, so the caller
                // sees the inner exception rather than a second wrapper.
                if (e2.getCause() instanceof InvalidMessageException) {
                    throw ((InvalidMessageException) e2.getCause());
                }
                throw new InvalidMessageException(e2);
            } catch (IndexOutOfBoundsException e3) {
                throw InvalidMessageException.truncated();
            }
            // A false result from isInitialized is thrown as InvalidMessageException carrying the
            // message of a fresh MissingFieldsException.
            if (!LiteMessage.isInitialized(message, true)) {
                Throwable missing = new MissingFieldsException();
                throw new InvalidMessageException(missing.getMessage());
            }
            return (Catalog) message;
        } catch (Throwable th) {
            // Anything thrown above, checked or not, leaves through rethrow as it is, which is why
            // parseFrom declares no exceptions.
            throw rethrow(th);
        }
    }

    /**
     * Returns the stored list itself, which is ArrayMessageList.EMPTY until items are set.
     */
    public final List getItems() {
        return this.items;
    }

    // Lets checked exceptions pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
