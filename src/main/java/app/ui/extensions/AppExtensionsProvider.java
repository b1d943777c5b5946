/*
 * Interface constant holding one AppExtensions instance, inherited by implementing classes.
 */
package app.ui.extensions;

public interface AppExtensionsProvider {
    public static final AppExtensions instance = new AppExtensions();
}
