/*
 * Holds an i0.b_2 of PacketInput values as a PacketHolderBase.
 */
package imagecapture;

public final class PacketHolder extends ImageProcessor.PacketHolderBase {
  public i0.b_2<ImageProcessor.PacketInput> packets;
}
