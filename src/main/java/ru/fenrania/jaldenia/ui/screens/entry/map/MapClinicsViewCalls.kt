/*
 * Two one-line extensions that forward each boolean unchanged to the view's own toggle method.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map

import app.valmerio.MapClinicsView

// The names MapClinicsPresenter gives MapClinicsView's visibility commands of the done and reset
// menu items.

fun MapClinicsView.setResetVisible(visible: Boolean) = toggleVisibleReset(visible)

fun MapClinicsView.setDoneVisible(visible: Boolean) = toggleVisibleDone(visible)
