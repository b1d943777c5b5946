/*
 * Lets a screen answer the Checkable query with its own back handling, so implementers write only
 * onBackPressed.
 */
package app.search;

/**
 * A screen that handles the back press itself. MainActivity asks the current fragment through
 * Checkable, so canLoadMore answers with onBackPressed: true when the press was consumed.
 */
public interface BackPressHandler extends Checkable {
    boolean onBackPressed();

    @Override
    default boolean canLoadMore() {
        return onBackPressed();
    }
}
