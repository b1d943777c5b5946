/*
 * Holds the suspended state of EpassPresenter's registerPass call. Besides the result, it carries
 * public fields for a presenter and a list, which stay on this object between resumptions.
 */
package app.epass.async;

import java.util.ArrayList;

import coroutine.context.Continuation;
import coroutine.internal.ContinuationImpl;
import coroutine.internal.DebugMetadata;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter",
        f = "EpassesPresenter.kt",
        l = {443},
        m = "registerPass"
)
public final class RegisterPassContinuation extends ContinuationImpl {
    public EpassPresenter savedPresenter;
    public ArrayList savedList;
    public Object savedResult;
    public int resultState;
    public final EpassPresenter presenter;

    public RegisterPassContinuation(EpassPresenter presenter, Continuation<? super RegisterPassContinuation> completion) {
        super((Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each resumption stores the delivered result and sets the top bit of resultState.
        // registerPass is then re-entered with this continuation and null as its second argument.
        this.savedResult = result;
        this.resultState |= Integer.MIN_VALUE;
        return EpassPresenter.registerPass(this.presenter, null, this);
    }
}
