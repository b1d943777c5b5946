/*
 * Pairs a ProcessingRequest with a PacketHolder; ResultConsumer kind 0 fills in the request.
 */
package imagecapture;

public final class RequestState {

    public ProcessingRequest request;

    public PacketHolder packets;
}
