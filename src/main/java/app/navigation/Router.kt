/*
 * Wraps Cicerone's router in aliases: each name maps onto navigateTo, newRootScreen, backTo, exit
 * or sendResult. Callers differ only in wording, not in behaviour. Commands go to Cicerone's
 * command buffer, which holds them until a navigator is set.
 */
package app.navigation

import com.github.terrakok.cicerone.Screen

/**
 * The app's router: Cicerone's Router, plus the names the screens call it by. Every call becomes a
 * Cicerone command, which the navigator set in BaseActivity applies to the activity's fragment
 * container.
 */
open class Router : com.github.terrakok.cicerone.Router() {

    fun navigate(screen: Screen) = navigateTo(screen)

    fun openAsRoot(screen: Screen) = newRootScreen(screen)

    /** Goes back to [screen] if it is in the chain, otherwise to the root. */
    fun returnToScreen(screen: Screen) = backTo(screen)

    /** Without a screen closes the current one; with a screen goes back to it. */
    @JvmOverloads
    fun close(screen: Screen? = null) = if (screen == null) exit() else backTo(screen)

    /**
     * goBack, back, navigateBack and finish all call exit, so they behave identically.
     */
    fun goBack() = exit()

    fun back() = exit()

    fun navigateBack() = exit()

    fun finish() = exit()

    /** Hands [data] to the listener set under [key] (see setResultListener). */
    fun setResult(key: String, data: Any) = sendResult(key, data)

    /**
     * The same call as setResult under another name.
     */
    fun put(key: String, data: Any) = sendResult(key, data)
}
