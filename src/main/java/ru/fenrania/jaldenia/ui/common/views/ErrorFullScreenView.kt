/*
 * Provides a full-screen error view whose icon sits at a vertical bias read from XML (default
 * 0.3). Its showError overloads fill the message, icon and retry button. The resource-only
 * overload always uses the unknown-error icon and hides retry. The ErrorInfo overload resolves the
 * message, wires and shows retry, and picks a connection icon for NoInternetException.
 */
package ru.fenrania.jaldenia.ui.common.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import app.ui.onClick
import app.ui.setVisible
import kotlinx.android.synthetic.main.layout_fullscreen_error.view.*
import ru.fenrania.jaldenia.domain.models.exceptions.NoInternetException
import ru.fenrania.fdocmob.R

class ErrorFullScreenView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  init {
    View.inflate(context, R.layout.layout_fullscreen_error, this)
    // The styled array must be recycled once the bias is read, which happens on the next lines.
    val array = context.obtainStyledAttributes(attrs, R.styleable.ErrorFullScreenView, 0, 0)
    setVerticalPosition(array)
    array.recycle()
  }

  fun showError(messageRes: Int) {
    fullscreen_error_message.setText(messageRes)
    fullscreen_error_icon.setImageResource(R.drawable.ic_error_unknown)
    // The resource-only variant has no retry action, so the button is hidden; the other overload
    // shows it again.
    fullscreen_error_retry.setVisible(false)
  }

  private fun setIcon(info: ErrorInfo) {
    fullscreen_error_icon.setImageResource(
      if (info.throwable is NoInternetException) R.drawable.ic_error_connection
      else R.drawable.ic_error_unknown
    )
  }

  fun showError(info: ErrorInfo, retryCallback: () -> Unit) {
    // The message is chosen in this order: messageRes as a string, then message, then an empty
    // string. For example, a null messageRes with message "Timeout" shows "Timeout".
    val message = info.messageRes?.let { context.getString(it) } ?: info.message ?: ""
    fullscreen_error_message.text = message
    // The callback is rebound on every call, so retry always runs the callback from the latest
    // call.
    fullscreen_error_retry.onClick(retryCallback)
    fullscreen_error_retry.setVisible(true)
    setIcon(info)
  }

  /** The name the screens call [showError] by. */
  fun showErrorInfo(info: ErrorInfo, retryCallback: () -> Unit) = showError(info, retryCallback)

  private fun setVerticalPosition(array: TypedArray) {
    // This reads attribute index 0 of the ErrorFullScreenView styleable. Without it, 0.3 places
    // the icon 30% of the way down its constraints.
    val bias = array.getFloat(0, 0.3f)
    val params = fullscreen_error_icon.layoutParams as ConstraintLayout.LayoutParams
    params.verticalBias = bias
    layoutParams = params
  }
}
