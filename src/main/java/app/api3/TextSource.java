package app.api3;

/**
 * Supplies a title and a subtitle for display.
 */
public interface TextSource {

    String getTitle();

    String getSubtitle();
}
