// Stands in for ViewBinderHelper (com.chauthai.swipereveallayout:swipe-reveal-layout, not served on
// Maven Central): keeps each item's open/closed state and swipe lock by id across RecyclerView
// rebinds, and with openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, Integer> mapStates = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SwipeRevealLayout> mapLayouts = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> lockedSwipeSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Here this is a public field set directly, while the library's ViewBinderHelper keeps it
     * private and changes it through setOpenOnlyOne.
     */
    public volatile boolean openOnlyOne = false;
    private final Object stateChangeLock = new Object();

    /** Ties a (possibly recycled) layout to an item id and restores that item's state and lock. */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        if (swipeLayout.shouldRequestLayout()) {
            swipeLayout.requestLayout();
        }
        mapLayouts.values().remove(swipeLayout);
        mapLayouts.put(id, swipeLayout);
        swipeLayout.abort();
        swipeLayout.setDragStateChangeListener(state -> {
            mapStates.put(id, state);
            if (openOnlyOne && (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING
                    || state == SwipeRevealLayout.STATE_DRAGGING)) {
                closeOthers(id, swipeLayout);
            }
        });
        Integer state = mapStates.get(id);
        if (state == null) {
            mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            swipeLayout.close(false);
        } else if (state == SwipeRevealLayout.STATE_CLOSE || state == SwipeRevealLayout.STATE_CLOSING
                || state == SwipeRevealLayout.STATE_DRAGGING) {
            swipeLayout.close(false);
        } else {
            swipeLayout.open(false);
        }
        swipeLayout.setLockDrag(lockedSwipeSet.contains(id));
    }

    /**
     * The library keeps this method private and exposes lockSwipe and unlockSwipe, which call it
     * with true and false; here callers pass the flag themselves.
     */
    public void setLockSwipe(boolean lock, String... id) {
        if (id == null || id.length == 0) {
            return;
        }
        if (lock) {
            lockedSwipeSet.addAll(Arrays.asList(id));
        } else {
            lockedSwipeSet.removeAll(Arrays.asList(id));
        }
        for (String s : id) {
            SwipeRevealLayout layout = mapLayouts.get(s);
            if (layout != null) {
                layout.setLockDrag(lock);
            }
        }
    }

    private void closeOthers(String id, SwipeRevealLayout swipeLayout) {
        synchronized (stateChangeLock) {
            for (Map.Entry<String, Integer> entry : new HashMap<>(mapStates).entrySet()) {
                if (!entry.getKey().equals(id)) {
                    mapStates.put(entry.getKey(), SwipeRevealLayout.STATE_CLOSE);
                }
            }
            for (SwipeRevealLayout layout : new HashSet<>(mapLayouts.values())) {
                if (layout != swipeLayout) {
                    layout.close(true);
                }
            }
        }
    }
}
