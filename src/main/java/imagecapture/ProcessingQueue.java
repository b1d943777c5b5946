/*
 * Keeps processing requests in two raw HashSets, one for pending and one for completed requests,
 * plus the current request and the last ResultHolder.
 */
package imagecapture;

import androidx.camera.core.j_2;

import java.util.HashSet;

public final class ProcessingQueue {

    public HashSet pendingRequests;
    public HashSet completedRequests;

    public ProcessingRequest currentRequest;
    public ResultHolder lastResultHolder;

    public final int size() {
        throw null;
    }

    public final void addImage(j_2 image) {
        throw null;
    }

    public abstract static class ResultHolderBase {}

    public abstract static class RequestHolderBase {}
}
