/*
 * Forwards the fragment's named calls to the positional methods of the views and dialogs. Slots
 * the fragment never sets are filled with null, false or 0, and no function here keeps state.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.showAlertDialog
import brinerex.BrineRexDialog
import choicedialog.ChooseListDialog
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import ru.fenrania.jaldenia.ui.common.views.SelectButton2

/*
 * ZenlaLiaDetailFragment calls the views, dialogs and click helpers in a named form of its own;
 * these pass the calls on to the forms the classes have (a hint is the value shown while none is
 * chosen, an end text is the button's badge; a list dialog given allowUnselect, the visits', is a
 * multiple choice, as its listener takes the whole set).
 */

fun SelectButton2.applyState(
    label: CharSequence?,
    data: CharSequence?,
    hint: String? = null,
    icon: Int? = null,
    loading: Boolean = false,
    textColor: Int? = null,
    editable: Boolean = true,
    enabled: Boolean = true,
    endText: Int = 0,
    endTextVisible: Boolean = false,
    endTextGravity: Int = Gravity.END
) {
    // editable and enabled merge into one flag, so editable = false with enabled = true still
    // disables the button.
    SelectButton2.applyState(this, label, data, hint, icon, null, loading, null, endTextGravity, false,
        enabled && editable, null, textColor, endText, endTextVisible)
}

fun OutlinedInput.bind(
    label: String,
    data: String?,
    hint: String? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
    error: String? = null,
    textColorOverride: Int? = null
) {
    // Only a non-null override writes the colour, so a later call without one keeps the last
    // override.
    if (textColorOverride != null) valueEnabledColor = textColorOverride
    OutlinedInput.bind(this, label, data, false, enabled, error, null, hint, 0)
}

/**
 * The final flag is allowUnselect == null. Leaving the argument out passes true; passing true or
 * false passes false.
 */
fun <T> ChooseListDialog<T>.showChoices(
    title: String,
    items: List<T>,
    checkedItems: Set<T>?,
    fragmentManager: FragmentManager,
    tag: String,
    allowUnselect: Boolean? = null
) = showChoices(title, items, checkedItems, fragmentManager, tag, allowUnselect == null)

/**
 * The last flag is the negation of allowUnselect: the default false passes true, and true passes
 * false. The slot before it gets null.
 */
fun <K, T> BrineRexDialog<K, T>.showDialog(
    allItems: Map<K, List<T>>,
    selectedItems: Set<T>,
    fragmentManager: FragmentManager,
    tag: String,
    allowUnselect: Boolean = false
) = showDialog(allItems, selectedItems, fragmentManager, tag, null, !allowUnselect)

/**
 * Any value the action returns is dropped, and the action runs again on every click.
 */
fun View.onClick(action: Function0<*>) = setOnClickListener { action.invoke() }

/**
 * The listener becomes the dialog's positive-button callback, and the three resource ids are
 * passed by name.
 */
fun Context.showAlertDialog(titleRes: Int, messageRes: Int, okButtonRes: Int, okListener: () -> Unit) =
    showAlertDialog(titleId = titleRes, messageId = messageRes, positiveId = okButtonRes, onPositive = okListener)
