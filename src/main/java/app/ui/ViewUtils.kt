@file:JvmName("ViewUtils")

package app.ui

import android.content.Context
import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.doOnAttach

// View helpers the screens call, from Java as ViewUtils.x(view, ...) and from Kotlin as view.x(...).

/** Shows the view, or hides it as [hiddenState] (View.GONE unless View.INVISIBLE is given). */
@JvmOverloads
fun View.setVisible(isVisible: Boolean, hiddenState: Int = View.GONE) {
    visibility = if (isVisible) View.VISIBLE else hiddenState
}

/** [setVisible] with hiddenState at its default, as called from Java with its defaults mask. */
@JvmName("setVisible\$default")
fun View.setVisibleDefault(isVisible: Boolean, defaults: Int) = setVisible(isVisible)

@JvmOverloads
fun View.setVisibility(isVisible: Boolean, hiddenState: Int = View.GONE) = setVisible(isVisible, hiddenState)

@JvmOverloads
fun View.setVisibleOrGone(isVisible: Boolean, hiddenState: Int = View.GONE) = setVisible(isVisible, hiddenState)

@JvmOverloads
fun View.setKeyboardEnabled(isVisible: Boolean, hiddenState: Int = View.GONE) = setVisible(isVisible, hiddenState)

/** Hidden views keep their place in the layout. */
fun View.setVisibleOrHidden(isVisible: Boolean) = setVisible(isVisible, View.INVISIBLE)

fun View.setVisibleOrHidden(isVisible: Boolean, hiddenState: Int) = setVisible(isVisible, hiddenState)

fun View.show() = setVisible(true)

fun View.hide() = setVisible(false)

fun View.setGone() = setVisible(false)

/**
 * A click runs [action]: one that takes an argument gets the clicked view.
 */
@Suppress("UNCHECKED_CAST")
private fun View.runOnClick(action: Function<Unit>) {
    setOnClickListener { view ->
        if (action is Function1<*, *>) (action as (View) -> Unit).invoke(view) else (action as () -> Unit).invoke()
    }
}

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.onClick(action: Function<Unit>) = runOnClick(action)

fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

fun View.setOnClick(action: Function<Unit>) = runOnClick(action)

fun View.setOnPress(action: () -> Unit) = setOnClickListener { action() }

fun View.setOnClickAction(action: Function<Unit>) = runOnClick(action)

/** The form Java callers pass a lambda in. */
fun View.setOnClickAction(action: () -> Unit) = setOnClickListener { action() }

fun View.setClickListener(action: Function<Unit>) = runOnClick(action)

fun View.setClickAction(action: Function<Unit>) = runOnClick(action)

fun View.bindClick(action: Function<Unit>) = runOnClick(action)

fun View.setOnClickCallback(action: Function<Unit>) = runOnClick(action)

fun View.setOnRootClickAction(action: Function<Unit>) = runOnClick(action)

/**
 * A click blocks further clicks until [action] calls the release callback it is given, e.g. when
 * the request the click started has finished.
 */
fun View.setOnClickWithCallback(action: (unblock: () -> Unit) -> Unit) {
    var blocked = false
    setOnClickListener {
        if (!blocked) {
            blocked = true
            action { blocked = false }
        }
    }
}

fun View.setBlockingClickListener(action: (unblock: () -> Unit) -> Unit) = setOnClickWithCallback(action)

fun View.setOnBlockingClickListener(action: (unblock: () -> Unit) -> Unit) = setOnClickWithCallback(action)

/** The keyboard's "done" runs [action]. */
fun TextView.setOnDoneAction(action: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) action() }
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.focusAndShowKeyboard() = showKeyboard()

fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

fun View.getStringRes(@StringRes resId: Int): String = context.getString(resId)

fun View.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

fun View.getStringWithArgs(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

fun View.getText(@StringRes resId: Int): CharSequence = context.getText(resId)

fun TextView.setTextSafely(value: CharSequence?) {
    text = value ?: ""
}

/** Sets the top margin, in pixels, when the view's layout params have margins. */
fun View.setTopMargin(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topMargin
        layoutParams = it
    }
}

/** Clips the view to a rectangle with corners of [radius] pixels. */
fun View.setCornerRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

fun ViewGroup.getChildren(): Sequence<View> = children

fun ViewGroup.getChildViews(): List<View> = ArrayList(children.toList())

/** Runs [action] once the view is attached to a window: at once if it already is. */
fun View.runWhenAttached(action: () -> Unit) = doOnAttach { action() }

/** Runs [action] when the keyboard's done/search/go key is pressed in the field (the keyboard then closes). */
fun bindClearAction(editText: EditText, action: () -> Unit) = editText.setOnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) action()
    false
}

/** Gives the view the theme's touch feedback (selectableItemBackground) as its foreground. */
fun View.applyDefaultStyle() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = AppCompatResources.getDrawable(context, value.resourceId)
}

/** Rounds the view's corners to [radius] pixels (the name the profile header calls setCornerRadius by). */
fun View.applyDimension(radius: Int) = setCornerRadius(radius)

/** A checkbox that only shows a state: with [isInteractive] false taps and focus pass it by. */
fun android.widget.CheckBox.setInteractive(isInteractive: Boolean) {
    isClickable = isInteractive
    isFocusable = isInteractive
}

/** Lets the view take clicks and show its pressed state, before a click action is set on it. */
fun View.prepareClickable() {
    isClickable = true
    isFocusable = true
}

/** The clear-text end icon of [ru.fenrania.jaldenia.ui.common.views.MainEditText]. */
fun ru.fenrania.jaldenia.ui.common.views.MainEditText.setupClearButton() = configureEndIcon()

/** Sets the top margin, in pixels, giving the view margin layout params first when it has none. */
fun View.applyMargin(topMargin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.topMargin = topMargin
    layoutParams = params
}

/**
 * A multi-line free-text input whose keyboard shows "done", which hides the keyboard (the visit
 * evaluation's comment). The field's own layout keeps wrapping its text; the keyboard's type leaves
 * out the multi-line flag, with which the keyboard would show a new line instead of "done".
 */
fun EditText.setupInput() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setRawInputType(android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    setOnDoneAction { hideKeyboard() }
}
