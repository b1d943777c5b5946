/*
 * Orders ScriptValue items, putting every InteractorResult after all other values and treating two
 * of them as equal. Other pairs compare by their asString text when no evaluator is set. With an
 * evaluator, it is invoked on the context with the pair, and its numeric result is turned into the
 * comparison.
 */
package app.analytics;

import androidx.fragment.app.g0_2;

import java.util.Arrays;
import java.util.Comparator;

public final class EvaluationComparator implements Comparator {

  public final ReplaceUsersBlock evaluator;
  public final g0_2 context;

  public EvaluationComparator(ReplaceUsersBlock evaluator, g0_2 context) {
    this.evaluator = evaluator;
    this.context = context;
  }

  @Override
  public final int compare(Object first, Object second) {
    ScriptValue left = (ScriptValue) first;
    ScriptValue right = (ScriptValue) second;
    ReplaceUsersBlock evaluator = this.evaluator;
    g0_2 context = this.context;
    int comparison;
    // Example: an InteractorResult against a plain value gives 1, so it sorts after it, and the
    // reverse order gives -1.
    if (left instanceof InteractorResult) {
      if (right instanceof InteractorResult) {
        comparison = 0;
      } else {
        comparison = 1;
      }
    } else if (right instanceof InteractorResult) {
      comparison = -1;
    } else if (evaluator == null) {
      String textLeft = left.asString();
      String textRight = right.asString();
      comparison = textLeft.compareTo(textRight);
    } else {
      ScriptValue result = evaluator.invoke(context, Arrays.asList(left, right));
      // The evaluator's result is read as a double, mapped through ScriptUtils.toComparison, then
      // cast to int.
      comparison = (int) ScriptUtils.toComparison(result.asDouble().doubleValue());
    }
    return comparison;
  }
}
