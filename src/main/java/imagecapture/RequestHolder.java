/*
 * Holds an i0.b_2 of ProcessingRequest values as a RequestHolderBase.
 */
package imagecapture;

public final class RequestHolder extends ProcessingQueue.RequestHolderBase {
  public i0.b_2<ProcessingRequest> requests;
}
