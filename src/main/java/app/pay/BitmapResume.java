/*
 * Function reference that resumes a stored coroutine continuation with a loaded bitmap, turning a
 * callback into the result of a suspending call.
 */
package app.pay;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BitmapResume extends FunctionReferenceImpl implements Function1 {
    public BitmapResume(Object continuation) {
        super(1, continuation, kotlin.coroutines.ContinuationKt.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1);
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ((kotlin.coroutines.Continuation) this.receiver).resumeWith(bitmap);
        return Unit.INSTANCE;
    }
}
