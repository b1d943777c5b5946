/*
 * Reformats an EditText's number with grouping separators as the user types. onTextChanged records
 * whether a decimal separator is present; afterTextChanged then strips the grouping characters,
 * parses the rest, and writes it back through one of two formats while keeping the cursor near its
 * place.
 */
package payment.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.ParseException;


import kotlin.jvm.internal.Intrinsics;

public final class DecimalTextWatcher extends Object implements TextWatcher {
	public final EditText editText;
	public final DecimalFormat decimalFormat;
	public final DecimalFormat plainFormat;
	public boolean hasDecimalSeparator;

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int arg2, int arg3, int arg4) {
		Intrinsics.checkNotNullParameter(charSequence, "s");
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int arg2, int arg3, int arg4) {
		Intrinsics.checkNotNullParameter(charSequence, "s");
		this.hasDecimalSeparator=kotlin.text.StringsKt.contains(charSequence.toString(), String.valueOf(this.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()), false);
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		Intrinsics.checkNotNullParameter(editable, "s");
		// Detached while rewriting, because setText would otherwise call this method again.
		this.editText.removeTextChangedListener(this);

		try {
			int oldLength = this.editText.getText().length();
			String value = kotlin.text.StringsKt.replace(editable.toString(), String.valueOf(this.decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "", false);
			Number number = this.decimalFormat.parse(value);
			int pos = this.editText.getSelectionStart();
			// With a comma for grouping and a dot for decimals, "1234" goes through plainFormat to
			// "1,234", while "1.239" keeps its separator and rounds to "1.24".
			if (this.hasDecimalSeparator) {
				this.editText.setText(this.decimalFormat.format(number));
			} else {
				this.editText.setText(this.plainFormat.format(number));
			}

			// Shift the cursor by the number of characters the reformatting added or removed
			pos = this.editText.getText().length() - oldLength + pos;
			// Example: typing the fourth digit of 1234 gives oldLength 4 and pos 4; the new length
			// is 5, so pos becomes 5 - 4 + 4 = 5.
			if (pos > 0 && pos <= this.editText.getText().length()) {
				this.editText.setSelection(pos);
			} else {
				EditText field = this.editText;
				field.setSelection(field.getText().length() - 1);
			}
		} catch (ParseException ex) {

		} catch (NumberFormatException exception) {

		}

		// Reattached on every path, including a failed parse such as empty input, which leaves the
		// text untouched.
		this.editText.addTextChangedListener(this);
	}

	public DecimalTextWatcher(EditText editText) {
		this.editText = editText;
		DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
		decimalFormat.setDecimalSeparatorAlwaysShown(true);
		this.decimalFormat = decimalFormat;
		this.plainFormat = new DecimalFormat("#,###");

	}
}
