/*
 * One-method interface reporting whether more items can be loaded.
 */
package app.search;

public interface Checkable {
        boolean canLoadMore();
    }
