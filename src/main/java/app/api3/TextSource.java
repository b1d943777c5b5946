package app.api3;

/**
 * Supplies a title and a subtitle for display.
 */
public interface TextSource {

    String getTitle();

    String getSubtitle();

    /** The name the about screen reads the subtitle (the app's version) by. */
    default String getVersionName() {
        return getSubtitle();
    }

    /** The name the photo chooser reads the application id (the title) by. */
    default String getApplicationId() {
        return getTitle();
    }
}
