/*
 * Ties a Moxy delegate to the lifecycle of a Material bottom sheet dialog, so presenters attach
 * while the sheet is resumed and are destroyed only when the sheet is really going away. The
 * delegate is created lazily on first use, and every lifecycle callback then reuses it. onResume
 * attaches it, while onSaveInstanceState, onStop and onDestroyView each detach it. The stateSaved
 * flag is set when state is saved and cleared on resume, which lets onDestroy tell a recreation
 * apart from a final removal.
 */
package app.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class MvpBottomSheetFragment extends BottomSheetDialogFragment implements MvpDelegateHolder {
    public boolean stateSaved;
    public MvpDelegate<? extends MvpBottomSheetFragment> mvpDelegate;

    /**
     * Raw map emptied in onDestroyView, so anything cached here lasts only as long as one view.
     */
    public LinkedHashMap viewCache;

    public MvpBottomSheetFragment() {
        super();

        viewCache = new LinkedHashMap<>();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final MvpDelegate<?> getMvpDelegate() {
        // Every callback goes through this getter, so whichever runs first creates the delegate.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Presenters are destroyed when the activity is finishing. When state was just saved, the
        // destroy is treated as a recreation: the flag is reset and presenters survive. Otherwise
        // they are destroyed only if this sheet or one of its ancestors is being removed.
        if (requireActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
        } else if (stateSaved) {
            stateSaved = false;
        } else {
            Fragment fragment = getParentFragment();
            boolean anyParentIsRemoving = false;
            // Walks up the parent chain and stops at the first ancestor that is removing. For
            // example, with parent P not removing and grandparent G removing, it checks P, then G,
            // and ends with true.
            while (!anyParentIsRemoving && fragment != null) {
                anyParentIsRemoving = fragment.isRemoving();
                fragment = fragment.getParentFragment();
            }
            if (isRemoving() || anyParentIsRemoving) {
                getMvpDelegate().onDestroy();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches first, then destroys the delegate's view, then empties the cache.
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();

        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();

        stateSaved = false;

        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public final void onStop() {
        super.onStop();

        getMvpDelegate().onDetach();
    }
}
