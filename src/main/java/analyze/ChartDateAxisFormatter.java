/*
 * Turns axis values into chart labels. X values index into a fixed list of strings, y values
 * become a number followed by the unit, and any other axis uses the default formatting.
 */
package analyze;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class ChartDateAxisFormatter extends ValueFormatter {

    public final List<String> labels;
    public final String unit;

    public ChartDateAxisFormatter(List<String> labels, String unit) {
        this.labels = labels;
        this.unit = unit;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        String label = "";
        if (axis instanceof XAxis) {
            try {
                // The float is truncated to an index, so 2.7 reads labels[2], and an index outside
                // the list yields an empty label.
                return this.labels.get((int) value);
            } catch (IndexOutOfBoundsException unused) {
                return label;
            }
        } else if (axis instanceof YAxis) {
            // Whole values print without decimals, and trimming drops the trailing space when the
            // unit is empty.
            if (Float.compare(value, (int) value) == 0) {
                label = StringsKt.trim((CharSequence) ((int) value + " " + this.unit)).toString();
            } else {
                // Fractions are printed with five decimals in the default locale and then stripped
                // of trailing zeros, so 2.5 becomes 2.50000 and then 2.5.
                String format = String.format("%1$.5f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                // Drop trailing zeros of the fractional part
                CharSequence trimmed = "";
                int length = format.length() - 1;
                if (length >= 0) {
                    while (true) {
                        int previous = length - 1;
                        if (format.charAt(length) != '0') {
                            trimmed = format.subSequence(0, length + 1);
                            break;
                        }
                        if (previous < 0) {
                            break;
                        }
                        length = previous;
                    }
                }
                label = trimmed.toString() + " " + this.unit;
            }
            // Labels over ten characters keep their first nine characters plus one appended marker
            // character, so the result is ten characters long.
            if (label.length() > 10) {
                label = StringsKt.take(label, 9) + (char) 8230;
            }
            return label;
        } else {
            return super.getAxisLabel(value, axis);
        }
    }
}
