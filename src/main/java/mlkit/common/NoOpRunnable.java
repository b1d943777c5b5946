/*
 * Runnable whose run does nothing, shared through one static instance.
 */
package mlkit.common;

public final class NoOpRunnable implements Runnable {

  public static final NoOpRunnable instance = new NoOpRunnable();

  @Override
  public void run() {
  }
}
