/*
 * Runs a block after a RecyclerView finishes its item animations.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class PostAnimationListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final RecyclerView $this_postAfterAnimating;
    public final Function0 block;

    public PostAnimationListener(RecyclerView recyclerView, Function0 function0) {
        this.$this_postAfterAnimating = recyclerView;
        this.block = function0;
    }

    @Override
    public final void onAnimationsFinished() {
        RecyclerView recyclerView = this.$this_postAfterAnimating;
        Function0 function0 = this.block;
        // Posting instead of invoking directly moves the block to a later message-loop pass, after
        // the animator's finished callback has returned.
        recyclerView.post(new InvokeRunnable(function0, 1));
    }
}
