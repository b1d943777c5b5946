/*
 * Holds a single RequestHolder reference and nothing else.
 */
package imagecapture;

public final class ProcessorSlots {
    public RequestHolder requestHolder;
}
