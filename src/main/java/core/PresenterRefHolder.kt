/*
 * Holds the reference that KoinAppSetup's ConfigService factory reads; the field stays null until
 * set, and its presenter may already be collected.
 */
package core

import ru.fenrania.jaldenia.ui.screens.main.MainPresenter
import java.lang.ref.WeakReference

/**
 * A weak reference to the running MainPresenter, set on its first view attach and dropped on its
 * destroy, so holding it never keeps a destroyed presenter alive.
 */
class PresenterRefHolder {
    var reference: WeakReference<MainPresenter>? = null
}
