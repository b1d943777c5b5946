/*
 * Task base whose subclasses compute a result from a session manager and may throw ma.a_2.
 */
package mlkit.common;

public abstract class TaskOperation<T, S extends qa.g_2> extends BaseTask {

  public abstract T process(S sessionManager) throws ma.a_2;
}
