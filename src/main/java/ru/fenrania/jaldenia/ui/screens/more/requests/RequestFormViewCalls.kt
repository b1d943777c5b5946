/*
 * Named, defaulted Kotlin forms of SelectButton2.applyState and OutlinedInput.bind that forward to
 * the views' static positional forms, passing null or false in the slots the request forms never
 * set.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests

import android.view.Gravity
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import ru.fenrania.jaldenia.ui.common.views.SelectButton2

/**
 * The request forms (analyses result copy, ZenlaLia, SolroRex) call SelectButton2.applyState and
 * OutlinedInput.bind in a member form with their own argument names; these pass them on to the
 * views' own forms: the description is the value shown while none is chosen (or the input's
 * hint), a counter is the button's badge, an input that is not editable is disabled.
 */
fun SelectButton2.applyState(
    title: CharSequence?,
    value: CharSequence?,
    description: String? = null,
    iconRes: Int? = null,
    isLoading: Boolean = false,
    valueGravity: Int = Gravity.END,
    editable: Boolean = true,
    enabled: Boolean = true,
    counterColor: Int? = null,
    counter: Int = 0,
    showCounter: Boolean = false
) {
    // A read-only form shows its values without the chooser's arrow.
    SelectButton2.applyState(this, title, value, description, iconRes, null, isLoading, null, valueGravity, false,
        enabled && editable, null, counterColor, counter, showCounter)
}

fun OutlinedInput.bind(
    title: String,
    value: String?,
    editable: Boolean = true,
    enabled: Boolean = editable,
    description: String? = null,
    errorText: String? = null,
    textColor: Int? = null
) {
    // With no textColor the view keeps whatever valueEnabledColor it already had; a given colour
    // is set before the static bind runs.
    if (textColor != null) valueEnabledColor = textColor
    // Enabled only when both flags are true: editable = false disables the field even with enabled
    // = true, and editable = true with enabled = false disables it too.
    OutlinedInput.bind(this, title, value, false, enabled && editable, errorText, null, description, 0)
}
