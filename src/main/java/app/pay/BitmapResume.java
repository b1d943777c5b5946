package app.pay;

import android.graphics.Bitmap;

import fd.Function1;
import gd.FunctionReferenceImpl;
import app.util.result.Unit;

/**
 * Function reference that resumes the wrapped continuation with the loaded bitmap.
 */
public final class BitmapResume extends FunctionReferenceImpl implements Function1 {
    public BitmapResume(Object continuation) {
        super(1, continuation, yc.f_2.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1);
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ((yc.d_2) this.receiver).i(bitmap);
        return Unit.INSTANCE;
    }
}
