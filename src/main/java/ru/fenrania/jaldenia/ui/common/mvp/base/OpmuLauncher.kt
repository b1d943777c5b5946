package ru.fenrania.jaldenia.ui.common.mvp.base

import listeners.AuthUiRequestListener

/** Fired when the OPMU form has been filled in. */
class OpmuLauncher : AuthUiRequestListener<Unit>()
