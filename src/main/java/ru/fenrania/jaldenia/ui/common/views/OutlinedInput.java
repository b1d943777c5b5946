/*
 * Labelled text input built from an inflated layout with a label, required marker, prefix, value
 * field and error text. Each setter stores its property and pushes it onto the inner edit text,
 * the static bind fills label, value, flags, colours, hint and error in one call, and setOnChange
 * wires a TextChangeListener so edits reach a Kotlin callback. Because the edit text's own state
 * saving is turned off in the constructor, onSaveInstanceState and onRestoreInstanceState carry
 * the label and value through SavedState instead.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;

import ui.widgets.CharTypeFilter;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;


public final class OutlinedInput extends FrameLayout {
    public String prefix;
    public CharSequence hint;
    public String error;
    /**
     * Text colours for the value and prefix in the enabled and disabled states; null leaves the
     * current colour untouched.
     */
    public Integer valueEnabledColor;
    public Integer valueDisabledColor;
    public Function1<? super String, Unit> onChange;
    /**
     * The watcher installed by the last setOnChange, kept so the next call can remove it.
     */
    private TextWatcher changeListener;
    public int maxLength;
    public int minLines;
    public int maxLines;
    public int inputType;
    public int imeOptions;
    public boolean emojiEnabled;
    public LinkedHashMap viewCache;

    public OutlinedInput(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        prefix = "";
        hint = "";
        emojiEnabled = true;
        viewCache = new LinkedHashMap();

        // Inflation must come first: every setter below looks the edit text up in the inflated
        // layout. Input type 1 is plain text and IME option 5 is the Next action.
        View.inflate(context, R.layout.layout_outlined_input, this);
        // setMaxLength replaces the whole filter array with a single length filter, so it also
        // drops any emoji filter added before it.
        setMaxLength(1000);
        setMinLines(1);
        setMaxLines(1);
        setInputType(1);
        setImeOptions(5);
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setSaveEnabled(false);
    }

    // The mask marks which of the optional arguments take their default values
    public static void bind(final OutlinedInput outlinedInput, final String label, final String value, boolean required, boolean isEnabled, String errorMsg, Integer labelColor, String hint, int mask) {
        // Bits 4, 8, 16, 32 and 64 default required, isEnabled, errorMsg, labelColor and hint, in
        // that order; label and value have no default. For example, mask 120 keeps only the passed
        // required flag and uses enabled, no error, no colour and no hint.
        if ((mask & 4) != 0) {
            required = false;
        }
        if ((mask & 8) != 0) {
            isEnabled = true;
        }
        if ((mask & 16) != 0) {
            errorMsg = null;
        }
        if ((mask & 32) != 0) {
            labelColor = null;
        }
        if ((mask & 64) != 0) {
            hint = null;
        }

        ((TextView) outlinedInput.findCachedViewById(R.id.outlined_input_label)).setText(label);

        TextView requiredLabel = (TextView) outlinedInput.findCachedViewById(R.id.outlined_input_required);
        // 0 and 8 are VISIBLE and GONE, so the marker takes no space when the field is optional.
        requiredLabel.setVisibility(required ? 0 : 8);

        if (labelColor != null) {
            int color = labelColor.intValue();
            TextView textView = (TextView) outlinedInput.findCachedViewById(R.id.outlined_input_label);
            textView.setTextColor(color);
        }

        final AppCompatEditText editText = (AppCompatEditText) outlinedInput.findCachedViewById(R.id.outlined_input_value);

        // A null value is shown as empty. The text is set only when it differs, since setText
        // resets the cursor and fires the change watcher, so rebinding the same value does not
        // call onChange again.
        String string = value;
        if (value == null) {
            string = "";
        }
        Editable currentText = editText.getText();
        if (!Intrinsics.areEqual(currentText != null ? currentText.toString() : null, string)) {
            editText.setText(string);
        }

        // Without a colour for the current state the value keeps whatever colour it had.
        if (isEnabled && outlinedInput.valueEnabledColor != null) {
            editText.setTextColor(outlinedInput.valueEnabledColor.intValue());
        } else if (!isEnabled && outlinedInput.valueDisabledColor != null) {
            editText.setTextColor(outlinedInput.valueDisabledColor.intValue());
        }
        // The hint goes straight to the edit text and is not stored in the hint field that getHint
        // returns.
        editText.setHint(hint);
        editText.setEnabled(isEnabled);

        TextView prefixLabel = (TextView) outlinedInput.findCachedViewById(R.id.outlined_input_prefix);
        if (isEnabled && outlinedInput.valueEnabledColor != null) {
            prefixLabel.setTextColor(outlinedInput.valueEnabledColor.intValue());
        } else if (!isEnabled && outlinedInput.valueDisabledColor != null) {
            prefixLabel.setTextColor(outlinedInput.valueDisabledColor.intValue());
        }
        ((TextView) outlinedInput.findCachedViewById(R.id.outlined_input_error)).setText(errorMsg);

        final TextView errorLabel = (TextView) outlinedInput.findCachedViewById(R.id.outlined_input_error);
        // Any non-null message, even an empty one, shows the error line; null hides it.
        errorLabel.setVisibility(errorMsg != null ? 0 : 8);
        outlinedInput.error = errorMsg;
    }

    // Looks the view up once and keeps it in the cache
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // Only a view that was found is cached, so a missing id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /** {@link #findCachedViewById}, under the name the request screens call it by. */
    public final View findCachedView(int id) {
        return findCachedViewById(id);
    }

    public final boolean getEmojiEnabled() {
        return emojiEnabled;
    }

    public final String getError() {
        return error;
    }

    public final CharSequence getHint() {
        return hint;
    }

    public final int getImeOptions() {
        return imeOptions;
    }

    public final int getInputType() {
        return inputType;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final int getMaxLines() {
        return maxLines;
    }

    public final int getMinLines() {
        return minLines;
    }

    public final Function1<String, Unit> getOnChange() {
        return (Function1<String, Unit>) onChange;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getValue() {
        Editable text = ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).getText();
        // Null when the edit text has no Editable; onSaveInstanceState turns that into an empty
        // string.
        return text != null ? text.toString() : null;
    }

    public final Integer getValueDisabledColor() {
        return valueDisabledColor;
    }

    public final Integer getValueEnabledColor() {
        return valueEnabledColor;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);

        // Any other state leaves the label and value as they are.
        if (!(parcelable instanceof SavedState)) {
            return;
        }
        TextView labelText = (TextView) findCachedViewById(R.id.outlined_input_label);
        SavedState savedState = (SavedState) parcelable;
        // Setting the restored value fires the change watcher, so onChange runs with it if a
        // callback is set.
        labelText.setText(savedState.label);
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setText(savedState.value);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The superclass state is wrapped inside SavedState; label and value are saved here
        // because the edit text does not save itself.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        String label = ((TextView) findCachedViewById(R.id.outlined_input_label)).getText().toString();
        savedState.label = label;
        String value = getValue();
        if (value == null) {
            value = "";
        }
        savedState.value = value;
        return savedState;
    }

    public final void setEmojiEnabled(boolean emojiEnabled) {
        this.emojiEnabled = emojiEnabled;
        AppCompatEditText editText = (AppCompatEditText) findCachedViewById(R.id.outlined_input_value);
        InputFilter[] filters = editText.getFilters();
        List filtersList = ArraysKt.toMutableList(filters);
        // Enabling removes the shared emojiFilter and returns; disabling adds it only when absent,
        // so repeated calls never duplicate it. Starting from [length], disabling gives [length,
        // emojiFilter] and enabling returns to [length].
        if (emojiEnabled && filtersList.contains(emojiFilter)) {
            filtersList.remove(emojiFilter);
            AppCompatEditText editText2 = (AppCompatEditText) findCachedViewById(R.id.outlined_input_value);
            editText2.setFilters((InputFilter[]) filtersList.toArray(new InputFilter[0]));
            return;
        }
        if (!emojiEnabled && !filtersList.contains(emojiFilter)) {
            filtersList.add(emojiFilter);
        }
        AppCompatEditText editText3 = (AppCompatEditText) findCachedViewById(R.id.outlined_input_value);
        editText3.setFilters((InputFilter[]) filtersList.toArray(new InputFilter[0]));
    }

    public final void setError(String string) {
        this.error = string;
    }

    public final void setHint(CharSequence text) {
        this.hint = text;
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setHint(text);
    }

    public final void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setImeOptions(imeOptions);
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setInputType(inputType);
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every existing filter, not just an earlier length filter.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setFilters((InputFilter[]) new InputFilter.LengthFilter[]{lengthFilter});
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setMaxLines(maxLines);
    }

    public final void setMinLines(int minLines) {
        this.minLines = minLines;
        ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setMinLines(minLines);
    }

    public final void setOnChange(Function1<? super String, Unit> function1) {
        this.onChange = function1;
        AppCompatEditText editText = ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value));
        // Each call replaces the listener added by the previous call, so only the latest callback
        // runs.
        if (changeListener != null) {
            editText.removeTextChangedListener(changeListener);
        }
        // A null callback is still wrapped; TextChangeListener then ignores each change.
        changeListener = new TextChangeListener(function1);
        editText.addTextChangedListener(changeListener);
    }

    public final void setPrefix(String string) {
        this.prefix = string;
        ((TextView) findCachedViewById(R.id.outlined_input_prefix)).setText(string);

        TextView prefixLabel = (TextView) findCachedViewById(R.id.outlined_input_prefix);
        // The string must be non-null; an empty prefix hides the label so it takes no space.
        prefixLabel.setVisibility(string.length() > 0 ? 0 : 8);
    }

    public final void setValueDisabledColor(Integer color) {
        this.valueDisabledColor = color;
        // isEnabled() is this container's state, which bind does not change; bind only enables or
        // disables the edit text.
        if (color != null && !isEnabled()) {
            ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setTextColor(color.intValue());
        }
    }

    public final void setValueEnabledColor(Integer color) {
        this.valueEnabledColor = color;
        if (color != null && isEnabled()) {
            ((AppCompatEditText) findCachedViewById(R.id.outlined_input_value)).setTextColor(color.intValue());
        }
    }
    /**
     * One shared instance, so contains and remove in setEmojiEnabled find the filter added
     * earlier.
     */
    public static final CharTypeFilter emojiFilter = CharTypeFilter.outlinedTypesFilter;

    /**
     * Parcelable state holding the label and value on top of the superclass state; writeToParcel
     * writes label then value, and the Parcel constructor must read them in the same order.
     */
    public static final class SavedState extends View.BaseSavedState {
        /**
         * Android finds the static CREATOR field by name when it rebuilds this state from a
         * Parcel.
         */
        public static final SavedState.SavedStateCreator CREATOR = new SavedState.SavedStateCreator();
        public String label;
        public String value;
        public SavedState(Parcelable parcelable) {
            super(parcelable);
            label = "";
            value = "";
        }
        public SavedState(Parcel parcel) {
            super(parcel);
            label = "";
            value = "";
            String string = parcel.readString();
            // A null string read from the parcel becomes empty, so label and value are never null.
            if (string == null) {
                string = "";
            }
            this.label = string;
            final String string2 = parcel.readString();
            this.value = (string2 != null) ? string2 : "";
        }

        public final int describeContents() {
            return 0;
        }


        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeString(label);
            parcel.writeString(value);
        }

        public static final class SavedStateCreator implements Creator {
            public final Object createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public final Object[] newArray(int size) {
                return new SavedState[size];
            }
        }
    }

    public static final List<Integer> blockedCharTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{19, 28, 27, 6});


}
