package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tasks.y_2;

import kotlin.collections.CollectionsKt;
import wc.m_2;
import kotlin.collections.EmptyList;

import xb.a_2;
import xb.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedTextWatcher implements TextWatcher, View.OnFocusChangeListener {
    public boolean autoFocusClear;
    public List<c_2> customNotations;
    public final WeakReference<EditText> editTextRef;
    public String format;
    public MaskValueListener listener;
    public List<String> affineFormats;
    public int affinityStrategy;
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
        editTextRef = new WeakReference<>(editText);
    }

    public final int calculateAffinity(wb.c_2 mask, a_2 input) {
        int strategy = this.affinityStrategy;
        if (strategy != 0) {
            int i;
            String prefix;
            switch (y_2.b(strategy)) {
                case 0:
                    return mask.a(input).c;
                case 1:
                    String maskedValue = mask.a(input).a.a;
                    String currentInputValue = input.a;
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
                    prefix = input.a;
                    if (prefix.length() > mask.d()) {
                        return Integer.MIN_VALUE;
                    }
                    return prefix.length() - mask.d();
                case 3:
                    prefix = mask.a(input).b;
                    if (prefix.length() > mask.e()) {
                        return Integer.MIN_VALUE;
                    }
                    return prefix.length() - mask.e();
                default:
                    throw new t3.a_2();
            }
        }
        throw null;
    }

    public final wb.c_2 findBestMask(a_2 input) {
        if (affineFormats.isEmpty()) {
            return getCurrentMask();
        }
        int affinity = calculateAffinity(getCurrentMask(), input);

        List<MaskAffinity> arrayList = new ArrayList();
        for (final String format : affineFormats) {
            wb.c_2 mask = obtainMask(format, this.customNotations);
            arrayList.add(new MaskAffinity(mask, calculateAffinity(mask, input)));
        }
        List toMutableList = arrayList;
        if (toMutableList.size() > 1) {
            CollectionsKt.sortWith(toMutableList, new AffinityComparator());
        }
        int i = 0;
        int bestMatchAffinity = -1;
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
        return ((MaskAffinity) m_2.I(toMutableList)).mask;
    }


    public final wb.c_2 getCurrentMask() {
        return obtainMask(this.format, this.customNotations);
    }

    public final wb.c_2 obtainMask(final String format, final List<c_2> customNotations) {
        wb.c_2.b_2 companion = wb.c_2.d;
        Intrinsics.checkParameterIsNotNull(format, "format");
        Intrinsics.checkParameterIsNotNull(customNotations, "customNotations");
        // Masks are cached by their format string.
        HashMap cache = wb.c_2.c;
        wb.c_2 mask = (wb.c_2) cache.get(format);
        if (mask == null) {
            mask = new wb.c_2(format, customNotations);
            cache.put(format, mask);
        }
        return mask;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextWatcher textWatcher = this;
        EditText $this$apply = (EditText) editTextRef.get();
        if ($this$apply != null) {
            $this$apply.removeTextChangedListener(textWatcher);
        }
        String value = text;
        if (editable != null) {
            editable.replace(0, editable.length(), value);
        }
        EditText editText = (EditText) editTextRef.get();
        if (editText != null) {
            editText.setSelection(cursorPosition);
        }
        $this$apply = (EditText) editTextRef.get();
        if ($this$apply != null) {
            $this$apply.addTextChangedListener(textWatcher);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (this.autoFocusClear && z) {
            String str;
            EditText textInputEditText = (EditText) this.editTextRef.get();
            boolean z2;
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
            a_2 input = new a_2(str, str.length(), new a_2.a_3.b_2(this.autoFocusClear));
            wb.c_2.c_3 apply = findBestMask(input).a(input);
            this.text = apply.a.a;
            this.cursorPosition = apply.a.b;
            EditText editText2 = (EditText) this.editTextRef.get();
            if (editText2 != null) {
                editText2.setText(this.text);
            }
            editText2 = (EditText) this.editTextRef.get();
            if (editText2 != null) {
                editText2.setSelection(apply.a.b);
            }
            MaskValueListener maskValueListener = this.listener;
            if (maskValueListener != null) {
                maskValueListener.onValueChanged(apply.b, this.text);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkParameterIsNotNull(charSequence, "text");
        int i4 = 0;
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
        a_2.a_3 gravity;
        if (i5 != 0) {
            gravity = new a_2.a_3.a_4();
        } else {
            gravity = new a_2.a_3.b_2(z2);
        }
        if (i4 != 0) {
            i += i3;
        }
        a_2 input = new a_2(charSequence.toString(), i, gravity);
        wb.c_2.c_3 apply = findBestMask(input).a(input);
        this.text = apply.a.a;
        this.cursorPosition = apply.a.b;
        MaskValueListener maskValueListener = this.listener;
        if (maskValueListener != null) {
            maskValueListener.onValueChanged(apply.b, this.text);
        }
    }

    public interface MaskValueListener {
        void onValueChanged(String str, String str2);
    }
}
