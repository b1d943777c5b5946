/*
 * attach must run before detach. The one field carries the delegate between them, and each attach
 * replaces it with a new one.
 */
package mvp;

import android.view.View;

import moxy.MvpDelegate;

/**
 * Gives a custom view its own MVP delegate as a child of its screen's delegate, so the view's
 * presenter lives and attaches with the screen; detach releases the view from its presenter.
 */
public final class Disposables {
    private MvpDelegate<View> delegate;

    /** Creates the view's delegate under parent (keyed by the view's id) and attaches the view. */
    public void attach(View view, MvpDelegate<?> parent) {
        delegate = new MvpDelegate<>(view);
        // The key is the view's id as text, so views attached under one parent need distinct ids.
        delegate.setParentDelegate(parent, String.valueOf(view.getId()));
        delegate.onCreate();
        delegate.onAttach();
    }

    /** Saves the presenter's state for the view and detaches it; nothing happens before attach. */
    public void detach() {
        if (delegate == null) return;
        delegate.onSaveInstanceState();
        delegate.onDetach();
    }
}
