/*
 * Each extension forwards its arguments unchanged, adding no behaviour on the way.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active

import app.interactors.HealthcareInteractor
import healthcare.active.data.HealthcareActiveView
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

// HealthcareActivePresenter's calls under the names its view and interactor declare.

fun HealthcareActiveView.showErrorFullscreen(info: ErrorInfo, retry: () -> Unit) = setErrorState(info, retry)

/**
 * Suspending, so it runs only inside a coroutine or another suspend function; it returns what
 * getProfileHealthcare returns.
 */
suspend fun HealthcareInteractor.getActive() = getProfileHealthcare()
