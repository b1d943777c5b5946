package ru.fenrania.jaldenia.ui.common.mvp.base

import listeners.AuthUiRequestListener

/** Fired with a url to open in the browser. */
class BrowserOpener : AuthUiRequestListener<String>()
