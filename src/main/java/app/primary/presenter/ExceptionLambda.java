/*
 * A shared one-argument Kotlin function, arity 1, that takes an Exception and returns Unit without
 * acting on it.
 */
package app.primary.presenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ExceptionLambda extends Lambda implements Function1 {
  public static final ExceptionLambda INSTANCE = new ExceptionLambda();

  @Override
  public final Object invoke(Object obj) {
    Exception exc = (Exception) obj;
    // Throws if passed null; an argument that is not an Exception fails the cast first.
    Intrinsics.checkNotNullParameter(exc, "it");
    return Unit.INSTANCE;
  }

  public ExceptionLambda() {
    super(1);
  }
}
