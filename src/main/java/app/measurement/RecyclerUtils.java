/*
 * Static helpers for list screens with no shared state. They cover initials for avatars, attaching
 * a layout manager and adapter, scrolling to the top, and running code after layout.
 */
package app.measurement;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import family.model.FamilyData;

/**
 * List row helpers.
 */
public final class RecyclerUtils {
    /**
     * A private constructor, so no instances can be made.
     */
    private RecyclerUtils() {
    }

    /** The member's initials (first letters of first and last name) for the avatar placeholder. */
    public static String getInitials(FamilyData member) {
        StringBuilder initials = new StringBuilder(2);
        // An empty name adds nothing: "Anna" and "" give "A", and two empty names give "".
        if (!member.firstName.isEmpty()) {
            initials.append(member.firstName.charAt(0));
        }
        if (!member.lastName.isEmpty()) {
            initials.append(member.lastName.charAt(0));
        }
        return initials.toString();
    }

    /**
     * Gives the list its layout manager (a vertical linear one when null) and adapter; defaults is
     * the mask of the arguments the caller left at their defaults.
     */
    public static void setupRecycler$default(RecyclerView recycler, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager, int defaults) {
        // The manager is set before the adapter; a null manager gets a vertical
        // LinearLayoutManager.
        recycler.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
    }

    /** The name the home sections call setupRecycler$default by. */
    public static void setupRecycler(RecyclerView recycler, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager, int defaults) {
        setupRecycler$default(recycler, adapter, layoutManager, defaults);
    }

    /** Gives the list a vertical LinearLayoutManager unless its layout already set one. */
    public static void setup(RecyclerView recycler) {
        // An existing manager, such as one set in XML, is kept.
        if (recycler.getLayoutManager() == null) {
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        }
    }

    /** Scrolls the list back to its first row. */
    public static void scrollToTop(RecyclerView recycler) {
        // scrollToPosition jumps to the row without animating.
        recycler.scrollToPosition(0);
    }

    /** Runs action once, after the view's next layout pass. */
    public static void afterLayout(android.view.View view, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // doOnNextLayout removes itself after one call; the laid-out view it passes is ignored.
        androidx.core.view.ViewKt.doOnNextLayout(view, laidOut -> action.invoke());
    }
}
