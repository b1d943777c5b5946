/*
 * IllegalArgumentException whose message joins a surrogate's index and a length through Concat.of.
 */
package app.analytics;

import text.Concat;

public final class UnpairedSurrogateException extends IllegalArgumentException {

  public UnpairedSurrogateException(int index, int length) {
    super(Concat.of("Unpaired surrogate at index ", index, "", length));
  }
}
