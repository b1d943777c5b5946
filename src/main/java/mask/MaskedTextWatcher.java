/*
 * Formats an EditText's content through an input mask as the user types or focuses the field.
 * onTextChanged turns each edit into a CaretString, picks the best mask from format and
 * affineFormats with findBestMask, and stores the formatted text and caret in text and
 * cursorPosition. afterTextChanged then writes them back into the field with the watcher detached.
 * onFocusChange does the same on gaining focus when autoFocusClear is set, writing straight into
 * the field, and both paths notify the optional listener.
 */
package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tasks.ActionKind;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.redmadrobot.inputmask.model.CaretString;
import com.redmadrobot.inputmask.model.Notation;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedTextWatcher implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Enables the focus handling and is passed as the FORWARD gravity flag for insertions and
     * focus.
     */
    public boolean autoFocusClear;
    public List<Notation> customNotations;
    public final WeakReference<EditText> editTextRef;
    public String format;
    public MaskValueListener listener;
    public List<String> affineFormats;
    /**
     * Zero makes calculateAffinity throw; any other value is mapped through ActionKind.ordinal to
     * pick the scoring rule.
     */
    public int affinityStrategy;
    /**
     * Holds the formatted text and caret from the last edit or focus, which afterTextChanged
     * applies.
     */
    public String text;
    public int cursorPosition;

    public MaskedTextWatcher(final String format, EditText editText, MaskValueListener listener) {
        Intrinsics.checkParameterIsNotNull(format, "format");
        EmptyList empty = EmptyList.INSTANCE;
        this.format = format;
        affineFormats = empty;
        customNotations = empty;
        affinityStrategy = 1;
        autoFocusClear = true;
        this.listener = listener;
        text = "";
        // The field is held weakly, so each use re-reads it and skips or fails when it has been
        // collected.
        editTextRef = new WeakReference<>(editText);
    }

    /**
     * Scores how well mask fits input; higher is better, since findBestMask sorts in descending
     * order and keeps the first entry.
     */
    public final int calculateAffinity(com.redmadrobot.inputmask.helper.Mask mask, CaretString input) {
        int strategy = this.affinityStrategy;
        if (strategy != 0) {
            int i;
            String prefix;
            switch (ActionKind.ordinal(strategy)) {
                case 0:
                    // Uses the score the mask itself reports for this input.
                    return mask.apply(input).affinity;
                case 1:
                    // Gives the length of the common prefix of masked and raw text, or 0 if either
                    // is empty: masked +7 ( against input +7 9 gives 3.
                    String maskedValue = mask.apply(input).formattedText.string;
                    String currentInputValue = input.string;
                    if (maskedValue.length() == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0) {
                        if (currentInputValue.length() != 0) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        if (i == 0) {
                            i = 0;
                            while (i < maskedValue.length() && i < currentInputValue.length() && (maskedValue.charAt(i) == currentInputValue.charAt(i))) {
                                i++;
                            }
                            prefix = maskedValue.substring(0, i);
                            Intrinsics.checkExpressionValueIsNotNull(prefix, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                            return prefix.length();
                        }
                    }
                    prefix = "";
                    return prefix.length();
                case 2:
                    prefix = input.string;
                    // Input longer than the mask accepts scores Integer.MIN_VALUE; otherwise the
                    // score is length minus acceptable length, so 5 of 8 gives -3 and an exact fit
                    // gives 0.
                    if (prefix.length() > mask.acceptableTextLength()) {
                        return Integer.MIN_VALUE;
                    }
                    return prefix.length() - mask.acceptableTextLength();
                case 3:
                    // Same rule using the extracted value and acceptableValueLength.
                    prefix = mask.apply(input).extractedValue;
                    if (prefix.length() > mask.acceptableValueLength()) {
                        return Integer.MIN_VALUE;
                    }
                    return prefix.length() - mask.acceptableValueLength();
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        // A strategy of 0 lands here and throws NullPointerException.
        throw null;
    }

    public final com.redmadrobot.inputmask.helper.Mask findBestMask(CaretString input) {
        // With no alternatives, the primary format mask is used without scoring.
        if (affineFormats.isEmpty()) {
            return getCurrentMask();
        }
        int affinity = calculateAffinity(getCurrentMask(), input);

        List<MaskAffinity> arrayList = new ArrayList();
        for (final String format : affineFormats) {
            com.redmadrobot.inputmask.helper.Mask mask = obtainMask(format, this.customNotations);
            arrayList.add(new MaskAffinity(mask, calculateAffinity(mask, input)));
        }
        List toMutableList = arrayList;
        if (toMutableList.size() > 1) {
            // Sorted descending by affinity via AffinityComparator; a single entry needs no sort.
            CollectionsKt.sortWith(toMutableList, new AffinityComparator());
        }
        int i = 0;
        int bestMatchAffinity = -1;
        // The primary mask goes before the first entry it ties or beats, so ties favour it:
        // primary 3 against sorted 5 and 3 lands at index 1 and the 5 wins.
        for (MaskAffinity maskAffinity : arrayList) {
            if (affinity >= maskAffinity.affinity) {
                bestMatchAffinity = i;
                break;
            }
            ++i;
        }
        if (bestMatchAffinity >= 0) {
            toMutableList.add(bestMatchAffinity, new MaskAffinity(getCurrentMask(), affinity));
        } else {
            toMutableList.add(new MaskAffinity(getCurrentMask(), affinity));
        }
        return ((MaskAffinity) CollectionsKt.first(toMutableList)).mask;
    }


    public final com.redmadrobot.inputmask.helper.Mask getCurrentMask() {
        return obtainMask(this.format, this.customNotations);
    }

    public final com.redmadrobot.inputmask.helper.Mask obtainMask(final String format, final List<Notation> customNotations) {
        Intrinsics.checkParameterIsNotNull(format, "format");
        Intrinsics.checkParameterIsNotNull(customNotations, "customNotations");
        // Masks are cached by their format string.
        return com.redmadrobot.inputmask.helper.Mask.Factory.getOrCreate(format, customNotations);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextWatcher textWatcher = this;
        EditText $this$apply = (EditText) editTextRef.get();
        if ($this$apply != null) {
            // Detaching first keeps the replace below from calling this watcher again.
            $this$apply.removeTextChangedListener(textWatcher);
        }
        String value = text;
        if (editable != null) {
            // The whole content is swapped for the text computed in onTextChanged, and then the
            // caret is moved to the stored position.
            editable.replace(0, editable.length(), value);
        }
        EditText editText = (EditText) editTextRef.get();
        if (editText != null) {
            editText.setSelection(cursorPosition);
        }
        $this$apply = (EditText) editTextRef.get();
        // Reattached so the next user edit is seen.
        if ($this$apply != null) {
            $this$apply.addTextChangedListener(textWatcher);
        }

    }

    /**
     * Nothing is needed before an edit; all work happens after it.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Acts only on gaining focus with autoFocusClear set.
        if (this.autoFocusClear && z) {
            String str;
            EditText textInputEditText = (EditText) this.editTextRef.get();
            boolean z2;
            // A collected field or null text throws NullPointerException here.
            if (textInputEditText != null) {
                Editable text = textInputEditText.getText();
                if (text != null) {
                    z2 = text.length() == 0;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
            EditText editText = null;
            if (z2) {
                str = "";
            } else {
                editText = (EditText) this.editTextRef.get();
                str = String.valueOf(editText != null ? editText.getText() : null);
            }
            // The caret sits at the end of the current text with forward gravity, so an empty
            // field is formatted from nothing.
            CaretString input = new CaretString(str, str.length(), new CaretString.CaretGravity.FORWARD(this.autoFocusClear));
            com.redmadrobot.inputmask.helper.Mask.Result apply = findBestMask(input).apply(input);
            this.text = apply.formattedText.string;
            this.cursorPosition = apply.formattedText.caretPosition;
            EditText editText2 = (EditText) this.editTextRef.get();
            if (editText2 != null) {
                // Unlike onTextChanged, the result is written into the field at once.
                editText2.setText(this.text);
            }
            editText2 = (EditText) this.editTextRef.get();
            if (editText2 != null) {
                editText2.setSelection(apply.formattedText.caretPosition);
            }
            MaskValueListener maskValueListener = this.listener;
            if (maskValueListener != null) {
                maskValueListener.onValueChanged(apply.extractedValue, this.text);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkParameterIsNotNull(charSequence, "text");
        int i4 = 0;
        // i2 is the removed length and i3 the inserted length; i4 is 0 only for a pure deletion.
        if (i2 <= 0 || i3 != 0) {
            i4 = 1;
        }
        int i5 = i4 ^ 1;
        boolean z2;
        if (i4 != 0) {
            z2 = this.autoFocusClear;
        } else {
            z2 = false;
        }
        CaretString.CaretGravity gravity;
        // A deletion uses backward gravity at the edit start; anything else uses forward gravity
        // after the inserted text, so typing one character at 4 gives caret 5 and deleting one at
        // 4 gives caret 4.
        if (i5 != 0) {
            gravity = new CaretString.CaretGravity.BACKWARD(false);
        } else {
            gravity = new CaretString.CaretGravity.FORWARD(z2);
        }
        if (i4 != 0) {
            i += i3;
        }
        CaretString input = new CaretString(charSequence.toString(), i, gravity);
        com.redmadrobot.inputmask.helper.Mask.Result apply = findBestMask(input).apply(input);
        // Stored for afterTextChanged, which applies them once the edit finishes; the listener is
        // notified before that.
        this.text = apply.formattedText.string;
        this.cursorPosition = apply.formattedText.caretPosition;
        MaskValueListener maskValueListener = this.listener;
        if (maskValueListener != null) {
            maskValueListener.onValueChanged(apply.extractedValue, this.text);
        }
    }

    /**
     * Receives the extracted value first, then the formatted text.
     */
    public interface MaskValueListener {
        void onValueChanged(String str, String str2);
    }
}
