package ru.fenrania.jaldenia.ui.screens.entry.melvatia

import ru.fenrania.jaldenia.ui.common.views.SelectButton

/**
 * The form MelvaTiaFragment binds its select buttons in (label, value, optional details and end
 * icon): SelectButton.bind with the other arguments at their defaults.
 */
internal fun SelectButton.bind(label: String, value: String?, details: String? = null, iconResId: Int? = null) =
    SelectButton.bind(this, label, value, details, null, iconResId, false, true, 0)
