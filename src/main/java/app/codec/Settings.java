/*
 * Immutable snapshot whose fields are each copied once from a SettingsBuilder in the constructor.
 */
package app.codec;

public final class Settings {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String imageUrl;
    public final Action action;
    public final String label;
    /**
     * The flags and counts use boxed types, so each one can hold null.
     */
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean selected;
    public final Integer count;
    public final Integer limit;

    /**
     * Each builder field is read once here, so later reassignments on the builder do not reach
     * this object.
     */
    public Settings(SettingsBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.url = builder.url;
        this.imageUrl = builder.imageUrl;
        this.action = builder.action;
        this.label = builder.label;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.selected = builder.selected;
        this.count = builder.count;
        this.limit = builder.limit;
    }
}
