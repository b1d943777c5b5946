package app.mvp

import moxy.MvpPresenter

/**
 * Whether the presenter still has a view to show its state on: a flow that outlives the screen
 * stops writing to it once the last view is gone.
 */
fun MvpPresenter<*>.isPresenterReady(): Boolean = attachedViews.isNotEmpty()
