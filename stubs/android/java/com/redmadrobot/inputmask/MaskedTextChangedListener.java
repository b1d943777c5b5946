// Stands in for input-mask-android (com.redmadrobot:input-mask-android 6.x, not served on Maven Central):
// formats an EditText's text through a Mask as it is typed, keeps the caret in place and reports the
// extracted value; on focus it shows the mask's leading fixed characters.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;
import com.redmadrobot.inputmask.model.Notation;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    /**
     * Fixed values in this stub; the library takes both as constructor arguments and lets them be
     * changed.
     */
    private final boolean autocomplete = true;
    private final boolean autoskip = false;
    private final WeakReference<EditText> field;
    private final ValueListener valueListener;
    private String afterText = "";
    private int caretPosition = 0;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.primaryFormat = format;
        this.field = new WeakReference<>(field);
        this.valueListener = valueListener;
    }

    /**
     * Always uses the one format with no custom notations. The library also weighs its affine
     * formats by affinity and uses the custom notations given to its constructor.
     */
    private Mask getPrimaryMask() {
        return Mask.Factory.getOrCreate(primaryFormat, Collections.<Notation>emptyList());
    }

    @Override
    public void afterTextChanged(Editable edit) {
        EditText editText = field.get();
        if (editText != null) {
            editText.removeTextChangedListener(this);
        }
        if (edit != null) {
            edit.replace(0, edit.length(), afterText);
        }
        if (editText != null) {
            editText.setSelection(Math.min(caretPosition, editText.length()));
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int cursorPosition, int before, int count) {
        boolean isDeletion = before > 0 && count == 0;
        CaretString.CaretGravity caretGravity = isDeletion
                ? new CaretString.CaretGravity.BACKWARD(autoskip)
                : new CaretString.CaretGravity.FORWARD(autocomplete);
        int caret = isDeletion ? cursorPosition : cursorPosition + count;
        Mask.Result result = getPrimaryMask().apply(new CaretString(text.toString(), caret, caretGravity));
        afterText = result.formattedText.string;
        caretPosition = result.formattedText.caretPosition;
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extractedValue, afterText);
        }
    }

    /**
     * Unlike the library, which passes every focus change on to a focus listener given to it, this
     * stub calls no further listener.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText editText = field.get();
        if (autocomplete && hasFocus && editText != null) {
            String text = editText.getText().length() == 0 ? "" : editText.getText().toString();
            Mask.Result result = getPrimaryMask().apply(new CaretString(text, text.length(), new CaretString.CaretGravity.FORWARD(autocomplete)));
            afterText = result.formattedText.string;
            caretPosition = result.formattedText.caretPosition;
            editText.setText(afterText);
            editText.setSelection(result.formattedText.caretPosition);
            if (valueListener != null) {
                valueListener.onTextChanged(result.complete, result.extractedValue, afterText);
            }
        }
    }
}
