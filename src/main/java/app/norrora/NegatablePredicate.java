package app.norrora;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function returning Boolean into a Predicate.
 */
public final class NegatablePredicate implements Predicate {
  // Identifies the call site; every type evaluates the function the same way.
  public final int type;
  public final Function1 function;

  @Override
  public final boolean test(Object t) {
    // The function must return a non-null Boolean, or unboxing throws.
    return (Boolean) function.invoke(t);
  }

  public NegatablePredicate(Function1 function, int type) {
    this.type = type;
    this.function = function;
  }
}
