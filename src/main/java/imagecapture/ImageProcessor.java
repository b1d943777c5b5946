package imagecapture;

import androidx.camera.core.h_2;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * Turns a packet into a processed image or a capture result on the executor.
 */
public final class ImageProcessor {

    public Executor executor;

    /**
     * Always throws when called.
     */
    public final ImageProxy processPacket(PacketInput packetInput) {
        throw null;
    }

    public final h_2.l_2 createResult(PacketInput packetInput) {
        throw null;
    }

    public abstract static class PacketHolderBase {}

    public abstract static class PacketInput {
        public abstract ImageProxy getImageProxy();

        public abstract ProcessingRequest getProcessingRequest();
    }
}
