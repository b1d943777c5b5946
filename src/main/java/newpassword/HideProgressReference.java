package newpassword;

import fd.a_2;

import gd.l_2;

import app.util.result.j_2;

/**
 * Zero-argument callable bound to a ProgressView receiver; invoking it hides that view's progress.
 */
public final class HideProgressReference extends l_2 implements a_2 {
    @Override
    public final Object invoke() {
        ((ProgressView) b).hideProgress();
        return j_2.a;
    }

    public HideProgressReference(Object obj) {
        super(0, obj, ProgressView.class, "hideProgress", "hideProgress()V", 0);
    }
}
