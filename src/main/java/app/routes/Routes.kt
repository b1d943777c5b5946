package app.routes

import navigation.Screens

/** The app's root screen, the primary (tabs) screen that screens return to before a new chain. */
fun rootScreen() = Screens.primary()
