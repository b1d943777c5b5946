/*
 * Routes each accepted value by kind: 0 attaches a ProcessingRequest to a RequestState, 1 passes a
 * q_2.c_2 to the target's b method, 2 hands an Intent to p_2.K5 with the target, and every other
 * kind works on a FragmentManager target.
 */
package imagecapture;

import android.content.Intent;

import androidx.camera.core.q_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

// One consumer for several callers; kind selects what is done with the accepted value.
public final class ResultConsumer implements l1.a_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    // The casts fix what each kind expects; a target or value of any other type
                    // throws ClassCastException here.
                    RequestState state = (RequestState) target;
                    ProcessingRequest request = (ProcessingRequest) o;
                    e.d_2.f();
                    // Both conditions go to e.b_2.i before the assignment: the request must have
                    // exactly one image, and the state must not yet hold a request.
                    e.b_2.i(request.images.size() == 1, "Cannot handle multi-image capture.");
                    e.b_2.i(state.request == null, "Already has an existing request.");
                    state.request = request;
                    return;
                }
            case 1:
                {
                    ((p0.b_2.a_2) target).b((q_2.c_2) o);
                    return;
                }
            case 2:
                p_2.K5((p_2) target, (Intent) o);
                return;
            // Kinds other than 0, 1 and 2, such as 3, land here, so they need a FragmentManager
            // target and an a1.j_2 value.
            default:
                {
                    FragmentManager fragmentManager = (FragmentManager) target;
                    a1.j_2 entry = (a1.j_2) o;
                    if (fragmentManager.P()) {
                        fragmentManager.n(entry.a, false);
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order; new
     * ResultConsumer(state, 0) builds the RequestState form.
     */
    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
