/*
 * Pairs an executor with two steps over a PacketInput, which supplies an image proxy and its
 * ProcessingRequest: processPacket yields a j_2, and createResult yields an h_2.l_2.
 */
package imagecapture;

import androidx.camera.core.h_2;
import androidx.camera.core.j_2;

import java.util.concurrent.Executor;

public final class ImageProcessor {

    public Executor executor;

    public final j_2 processPacket(PacketInput packetInput) {
        throw null;
    }

    public final h_2.l_2 createResult(PacketInput packetInput) {
        throw null;
    }

    public abstract static class PacketHolderBase {}

    public abstract static class PacketInput {
        public abstract j_2 getImageProxy();

        public abstract ProcessingRequest getProcessingRequest();
    }
}
