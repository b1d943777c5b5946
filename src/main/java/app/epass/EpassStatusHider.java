/*
 * Runnable that, when run, hides the status root of the EpassStatusView it was built with.
 */
package app.epass;

import android.widget.FrameLayout;

import ru.fenrania.jaldenia.ui.screens.epass.view.EpassStatusView;
import ru.fenrania.fdocmob.R;

public final class EpassStatusHider implements Runnable {
    public final EpassStatusView view;

    public EpassStatusHider(EpassStatusView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        EpassStatusView epassStatusView = view;
        FrameLayout epassStatusRoot = (FrameLayout) epassStatusView.findChildViewCached(R.id.epass_status_root);
        // 8 is View.GONE, so the root also stops taking layout space.
        epassStatusRoot.setVisibility(8);
    }
}
