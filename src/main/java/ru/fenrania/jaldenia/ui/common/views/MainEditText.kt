/*
 * Wraps an inflated text field (edit_text inside edit_text_layout) behind properties whose setters
 * push values straight to those inner views. Declared defaults therefore reach the views only once
 * a property is assigned. init inflates the layout, wires the text and click listeners, and
 * applies three styleable attributes. It then snapshots the normal colors that setErrorState swaps
 * back in. Text survives recreation through SavedState rather than the inner field's own state,
 * and setInputMask adds mask-aware watchers on top of the plain listener.
 */
package ru.fenrania.jaldenia.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.redmadrobot.inputmask.MaskedTextChangedListener
import app.ui.getColor as getColorCompat
import app.ui.setOnDoneAction as onDone
import ui.widgets.CharTypeFilter.mainTypesFilter as EmojiInputFilter
import kotlinx.android.synthetic.main.edit_text_main.view.*
import app.text.SpaceDeleteWatcher as MaskTextWatcher
import ru.fenrania.fdocmob.R

open class MainEditText : FrameLayout {

  /**
   * There is only a constructor with non-null attrs, because init reads the styleable from them.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init(attrs)
  }

  var prefix: CharSequence? = null
    set(value) {
      field = value
      edit_text_layout.prefixText = value
    }

  var hint: CharSequence? = null
    set(value) {
      field = value
      edit_text_layout.hint = value
    }

  /**
   * Any earlier LengthFilter is replaced rather than stacked. Setting 10 and then 5 leaves a
   * single LengthFilter(5) beside the other filters.
   */
  var maxLength: Int = 0
    set(value) {
      field = value
      val filters = edit_text.filters.toMutableList()
      val lengthFilter = InputFilter.LengthFilter(value)
      filters.firstOrNull { it is InputFilter.LengthFilter }?.let { filters.remove(it) }
      filters.add(lengthFilter)
      edit_text.filters = filters.toTypedArray()
    }

  var maxLines: Int? = null
    set(value) {
      field = value
      value?.let { edit_text.maxLines = it }
    }

  var inputType: Int = 1
    set(value) {
      field = value
      edit_text.inputType = value
    }

  var imeOptions: Int = 0
    set(value) {
      field = value
      edit_text.imeOptions = value
    }

  /**
   * Assigning this also recolors the prefix, so assigning it after prefixTextColor overrides that
   * color.
   */
  var textColor: Int? = context.getColorCompat(R.color.default_text)
    set(value) {
      field = value
      value?.let {
        edit_text.setTextColor(it)
        edit_text_layout.setPrefixTextColor(ColorStateList.valueOf(it))
      }
    }

  var prefixTextColor: Int? = context.getColorCompat(R.color.default_text)
    set(value) {
      field = value
      value?.let {
        edit_text_layout.setPrefixTextColor(ColorStateList.valueOf(it))
      }
    }

  /**
   * A null value leaves the field's current behaviour unchanged.
   */
  var readOnly: Boolean? = null
    set(value) {
      field = value
      value?.let {
        edit_text.isFocusableInTouchMode = !it
        // The field stays clickable when read-only, so onClickListener still fires while typing is
        // blocked.
        edit_text.isClickable = it
        edit_text.isCursorVisible = !it
      }
    }

  var clickEnabled: Boolean = true

  /**
   * The shared EMOJI_FILTER is added at most once and removed only if present. Repeated
   * assignments of the same value leave the filter list unchanged.
   */
  var emojiEnabled: Boolean = true
    set(value) {
      field = value
      val filters = edit_text.filters.toMutableList()
      if (value && filters.contains(EMOJI_FILTER)) {
        filters.remove(EMOJI_FILTER)
        edit_text.filters = filters.toTypedArray()
        return
      }
      if (!value && !filters.contains(EMOJI_FILTER)) {
        filters.add(EMOJI_FILTER)
      }
      edit_text.filters = filters.toTypedArray()
    }

  /**
   * This receives the raw text on every change, including changes made through the text setter and
   * restore.
   */
  var onTextChangedListener: ((String) -> Unit)? = null
  var onTextChangedMaskedValueListener: ((String) -> Unit)? = null
  var onClickListener: (() -> Unit)? = null

  private var defaultBoxStrokeColor: Int? = null
  private var defaultHintTextColor: ColorStateList? = null
  private var defaultTextColor: Int? = null
  private var errorColor: Int? = null
  private var errorColorStateList: ColorStateList? = null

  var text: String
    get() = edit_text.text.toString()
    set(value) {
      edit_text.setText(value)
    }

  private fun init(attrs: AttributeSet) {
    LayoutInflater.from(context).inflate(R.layout.edit_text_main, this, true)
    // The inner field's own state saving is off; its text is saved and restored through this
    // view's SavedState instead.
    edit_text.isSaveEnabled = false
    edit_text.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedListener?.invoke(s.toString())
      }

      override fun afterTextChanged(s: Editable?) {}
    })
    edit_text.setOnClickListener { onClickListener?.invoke() }
    configureEndIcon()

    val array = context.obtainStyledAttributes(attrs, R.styleable.MainEditText, 0, 0)
    hint = array.getString(0)
    // A value of -1 means no line limit was given, so maxLines stays null and the field keeps its
    // own setting.
    val lines = array.getInt(1, -1)
    maxLines = if (lines == -1) null else lines
    readOnly = array.getBoolean(2, false)
    array.recycle()

    // The prefix view is stretched to full height and bottom-aligned.
    edit_text_layout.prefixTextView.apply {
      updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.MATCH_PARENT }
      gravity = Gravity.BOTTOM
    }

    // Remember the normal colors so the error state can be reverted
    defaultBoxStrokeColor = edit_text_layout.boxStrokeColor
    defaultHintTextColor = edit_text_layout.hintTextColor
    defaultTextColor = edit_text.currentTextColor
    errorColor = ContextCompat.getColor(context, R.color.alert_text)
    // Here errorColor was just assigned, so the !! cannot fail.
    errorColorStateList = ColorStateList.valueOf(errorColor!!)
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    super.onRestoreInstanceState(state)
    if (state is SavedState) {
      // Assigning text goes through setText, so onTextChangedListener fires with the restored
      // value.
      text = state.text
    }
  }

  /** Looks up a child view by [id]; subclasses may cache what it finds. */
  open fun findCachedView(id: Int): View? = findViewById(id)

  /**
   * This is open so subclasses can choose another end icon. init calls it before the XML
   * attributes are applied.
   */
  open fun configureEndIcon() {
    edit_text_layout.endIconMode = 2
    edit_text_layout.setEndIconDrawable(R.drawable.ic_clear)
  }

  override fun onSaveInstanceState(): Parcelable {
    val state = SavedState(super.onSaveInstanceState())
    state.text = text
    return state
  }

  fun setErrorState(isError: Boolean) {
    // The !! relies on init having stored both colors, which always happens before any caller can
    // reach this.
    edit_text_layout.boxStrokeColor = (if (isError) errorColor else defaultBoxStrokeColor)!!
    edit_text_layout.hintTextColor = if (isError) errorColorStateList else defaultHintTextColor
    edit_text.setTextColor((if (isError) errorColor else defaultTextColor)!!)
  }

  /**
   * The mask listener reports the extracted value (mask characters stripped) to
   * onTextChangedMaskedValueListener. It also serves as the focus listener, replacing any focus
   * listener set earlier.
   */
  fun setInputMask(mask: String) {
    val listener = MaskedTextChangedListener(mask, edit_text, object : MaskedTextChangedListener.ValueListener {
      override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        onTextChangedMaskedValueListener?.invoke(extractedValue)
      }
    })
    edit_text.addTextChangedListener(listener)
    edit_text.addTextChangedListener(MaskTextWatcher(edit_text))
    edit_text.onFocusChangeListener = listener
  }

  fun setOnDoneCallback(callback: () -> Unit) {
    edit_text.onDone(callback)
  }

  class SavedState : View.BaseSavedState {
    var text: String = ""

    constructor(source: Parcel) : super(source) {
      text = source.readString() ?: ""
    }

    constructor(superState: Parcelable?) : super(superState)

    override fun describeContents(): Int = 0

    /**
     * The text is written after the super state, which is the same order the Parcel constructor
     * reads it back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      super.writeToParcel(parcel, flags)
      parcel.writeString(text)
    }

    /**
     * The companion is named CREATOR so Android's parcel machinery finds it as the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<SavedState> {
      override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

      override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
    }
  }

  companion object {
    /** Character types treated as emoji. */
    val EMOJI_CHARACTER_TYPES = listOf(19, 28, 27, 6)
    /**
     * There is one shared filter instance, so emojiEnabled's contains and remove calls always
     * match the filter they added.
     */
    private val EMOJI_FILTER = EmojiInputFilter
  }
}
