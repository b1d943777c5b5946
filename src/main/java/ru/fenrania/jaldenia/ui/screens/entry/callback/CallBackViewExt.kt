/*
 * Short forms for the call-back screen: both bind overloads fill SelectButton's static positional
 * bind, show passes its arguments to showChoices unchanged, and sendRequest starts the request
 * with an error handler attached. The first bind always passes its value and no placeholder; the
 * second passes null as the value when isValuePresent is false, so the defaultValue slot is what
 * shows.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback

import androidx.fragment.app.FragmentManager
import choicedialog.ChooseListDialog
import ru.fenrania.jaldenia.ui.common.views.SelectButton

/** A select button showing [value] under [label], with the check icon only when [isEnabled]. */
fun SelectButton.bind(label: String, value: String, isEnabled: Boolean) =
    SelectButton.bind(this, label, value, null, null, null, false, isEnabled, 0)

/** A select button showing [value] under [label], or [defaultValue] while no value is present. */
fun SelectButton.bind(label: String, value: String, defaultValue: String, isValuePresent: Boolean) =
    SelectButton.bind(this, label, if (isValuePresent) value else null, null, defaultValue, null, false, true, 0)

/** [ChooseListDialog.showChoices] under the names the call-back screen uses. */
fun <T> ChooseListDialog<T>.show(caption: String, items: List<T>, checkId: Set<T>?, fragmentManager: FragmentManager, tag: String) =
    showChoices(caption, items, checkId, fragmentManager, tag)

/** Sends the call-back request for the chosen day part; the overlay progress is hidden on a failure. */
fun CallBackPresenter.sendRequest() {
    // The presenter goes first, then the handler, then the RequestClickCoroutine body;
    // HideProgressAction is cast to Function<Unit> for createHandler.
    app.ext.launchUIWithHandler(this, ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling.createHandler(this, presentation.callback.HideProgressAction(this) as Function<Unit>), presentation.callback.RequestClickCoroutine(this))
}
