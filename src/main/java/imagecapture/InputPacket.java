/*
 * Immutable value that pairs a ProcessingRequest with its image proxy, both required to be
 * non-null, with equality and hashing based on the two fields.
 */
package imagecapture;

import androidx.camera.core.j_2;

import java.util.Objects;

public final class InputPacket extends ImageProcessor.PacketInput {
    public final ProcessingRequest processingRequest;
    public final j_2 imageProxy;

    @Override
    public final String toString() {
        return new StringBuilder("InputPacket{processingRequest=").append(processingRequest).append(", imageProxy=")
                .append(imageProxy).append("}").toString();
    }

    public InputPacket(ProcessingRequest processingRequest, j_2 imageProxy) {
        // Rejecting null here matters because equals and hashCode call methods on both fields
        // directly, so a null field would make them throw.
        Objects.requireNonNull(processingRequest, "Null processingRequest");
        this.processingRequest = processingRequest;
        Objects.requireNonNull(imageProxy, "Null imageProxy");
        this.imageProxy = imageProxy;
    }

    @Override
    public final j_2 getImageProxy() {
        return imageProxy;
    }

    @Override
    public final ProcessingRequest getProcessingRequest() {
        return processingRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PacketInput can equal this one, not only an InputPacket, because the other side's
        // fields are read through the getters.
        if (o instanceof ImageProcessor.PacketInput) {
            ImageProcessor.PacketInput other = (ImageProcessor.PacketInput) o;
            return processingRequest.equals(other.getProcessingRequest())
                    && imageProxy.equals(other.getImageProxy());
        }
        return false;
    }

    // Combines both field hashes with the multiplier 1000003.
    @Override
    public final int hashCode() {
        // Since ^ binds looser than *, this is ((request hash ^ 1000003) * 1000003) ^ image hash
        // with int overflow; for hashes 1 and 2, 1000002 * 1000003 wraps to -722379962, and XOR 2
        // gives -722379964.
        return (processingRequest.hashCode() ^ 1000003) * 1000003 ^ imageProxy.hashCode();
    }
}
