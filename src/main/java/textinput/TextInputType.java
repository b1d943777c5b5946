package textinput;

/**
 * Input kinds for TextInputDialog; Email switches it to single-line email entry.
 */
public enum TextInputType {
    Email
}
