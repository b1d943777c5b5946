package imagecapture;

import androidx.camera.core.ImageProxy;

import java.util.HashSet;

/**
 * Tracks pending and completed requests plus the one now being handled.
 */
public final class ProcessingQueue {

    public HashSet pendingRequests;
    public HashSet completedRequests;

    public ProcessingRequest currentRequest;
    public ResultHolder lastResultHolder;

    /**
     * Always throws; calling it is a failure.
     */
    public final int size() {
        throw null;
    }

    public final void addImage(ImageProxy image) {
        throw null;
    }

    public abstract static class ResultHolderBase {}

    public abstract static class RequestHolderBase {}
}
