/*
 * Accepts exactly one value per instance: b writes a string and e writes a boolean through
 * objectEncoder into encoder, passing the nullEncoded flag each time. The shared valueSet guard
 * makes the limit span both methods, so any second call throws r9.b_2. The constructor does not
 * set encoder; it is passed on as it stands.
 */
package app.codec;

import java.io.IOException;

public final class SingleValueEncoderContext implements r9.g_2 {
    public r9.c_2 encoder;
    public final ReplaceUsersBlock objectEncoder;
    public boolean valueSet = false;
    public boolean nullEncoded = false;

    public SingleValueEncoderContext(ReplaceUsersBlock replaceUsersBlock) {
        this.objectEncoder = replaceUsersBlock;
    }

    @Override
    public final r9.g_2 b(String str) throws IOException {
        if (!this.valueSet) {
            // The flag is set before encoding, so a call that throws partway still blocks any
            // retry.
            this.valueSet = true;
            this.objectEncoder.encodeStringValue(this.encoder, str, this.nullEncoded);
            return this;
        }
        throw new r9.b_2("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final r9.g_2 e(boolean z) throws IOException {
        if (!this.valueSet) {
            this.valueSet = true;
            // The boolean is passed on as 1 for true and 0 for false.
            this.objectEncoder.encodeBooleanValue(this.encoder, z ? 1 : 0, this.nullEncoded);
            return this;
        }
        throw new r9.b_2("Cannot encode a second value in the ValueEncoderContext");
    }
}
