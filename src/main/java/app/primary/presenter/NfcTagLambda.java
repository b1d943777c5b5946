/*
 * A shared one-argument Kotlin function that accepts an NfcTag and returns Unit, doing nothing
 * with the tag.
 */
package app.primary.presenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.NfcTag;

public final class NfcTagLambda extends Lambda implements Function1 {
  public static final NfcTagLambda INSTANCE = new NfcTagLambda();

  @Override
  public final Object invoke(Object obj) {
    NfcTag nfcTag = (NfcTag) obj;
    // A null argument makes this check throw; any other type already failed the cast above.
    Intrinsics.checkNotNullParameter(nfcTag, "it");
    return Unit.INSTANCE;
  }

  public NfcTagLambda() {
    super(1);
  }
}
