/*
 * getInstance is synchronized so that threads racing on the first call do not each create an
 * object.
 */
package app.codec;

/** Lazily created shared instance. */
public final class SharedInstance {

    public static SharedInstance instance;

    public static synchronized SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }

        return instance;
    }
}
