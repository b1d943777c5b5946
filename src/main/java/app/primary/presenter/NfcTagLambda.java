package app.primary.presenter;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import app.util.result.Unit;

import ru.fenrania.jaldenia.domain.models.NfcTag;

/**
 * Shared no-op callback for an NfcTag. It rejects null but otherwise ignores the tag and returns
 * Unit.
 */
public final class NfcTagLambda extends LambdaBase implements Function1 {
  public static final NfcTagLambda INSTANCE = new NfcTagLambda();

  @Override
  public final Object invoke(Object obj) {
    NfcTag nfcTag = (NfcTag) obj;
    Intrinsics.checkNotNullParameter(nfcTag, "it");
    return Unit.INSTANCE;
  }

  public NfcTagLambda() {
    super(1);
  }
}
