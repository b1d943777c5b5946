/*
 * Wraps the delete click as a no-argument function; each invoke calls onDelete with false on the
 * fragment's presenter, looked up at click time.
 */
package app.zenlalia.detail

import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment

/** The delete button's click (written from its caller): asks the presenter, which first confirms. */
class DeleteClickAction(private val fragment: ZenlaLiaDetailFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.onDelete(false)
}
