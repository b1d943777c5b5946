/*
 * Holds an i0.b_2 of ProcessingRequest results as a ResultHolderBase.
 */
package imagecapture;

public final class ResultHolder extends ProcessingQueue.ResultHolderBase {
    public i0.b_2<ProcessingRequest> results;
}
