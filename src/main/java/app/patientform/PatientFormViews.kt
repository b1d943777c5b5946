/*
 * Lets the dialog call bind on SelectButton2, UserSelectButton and OutlinedInput as extensions.
 * These forward to the views' static helpers, with optional values defaulted to null.
 * DatePickerBuilder and MainEditText also get call forms of their own methods and properties.
 */
package app.patientform

import app.ui.datepicker.DatePickerBuilder
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import ru.fenrania.jaldenia.ui.common.views.SelectButton2
import ru.fenrania.jaldenia.ui.common.views.UserSelectButton

/* The add-patient dialog's calls of the form views and the date picker builder, in its Kotlin form. */

fun SelectButton2.bind(label: String, value: String?, valueHint: String?, iconId: Int? = null, endIconId: Int? = null) =
    SelectButton2.applyState(this, label, value, valueHint, iconId, endIconId)

/**
 * Arguments go to the static bind in the same order. There are no defaults here, so every value
 * must be given.
 */
fun UserSelectButton.bind(background: Long?, imageUrl: String?, title: String, value: String?, isEnabled: Boolean) =
    UserSelectButton.bind(this, background, imageUrl, title, value, isEnabled)

/** [style] is the label's colour (the error colour while [error] is shown). */
fun OutlinedInput.bind(label: String, value: String?, isEnabled: Boolean, error: String? = null, style: Int? = null) =
    OutlinedInput.bind(this, label, value, false, isEnabled, error, style, null, 4 or 64)

/** The year, month and day columns: the picker shows them as spinners. */
fun DatePickerBuilder.showYears() = hideHeader()

/**
 * Returns the builder unchanged so chained calls keep working; only showYears changes anything.
 */
fun DatePickerBuilder.showMonths() = this

fun DatePickerBuilder.showDays() = this

/* MainEditText's properties as the dialog sets them, by their setters. */

fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setHint(value: CharSequence?) { hint = value }

/**
 * Each setter assigns the matching property, so calls read the same as in Java.
 */
fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setInputType(value: Int) { inputType = value }

fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setImeOptions(value: Int) { imeOptions = value }

fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setMaxLines(value: Int) { maxLines = value }

/**
 * The listener receives the new text as a String.
 */
fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setOnTextChangedListener(listener: (String) -> Unit) { onTextChangedListener = listener }

fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setText(value: String) { text = value }
