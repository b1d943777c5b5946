/*
 * Cicerone screen creator that picks its fragment by kind. Only kind 2 is handled: it builds the
 * analysis comment screen from title, date and comment. Any other kind throws
 * IllegalArgumentException, and only when create runs, not when the creator is built, so a wrong
 * kind surfaces at navigation time.
 */
package screens;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.Pair;

import app.analyzes.AnalyzeCommentFragment;

/**
 * Screen creator whose kind picks the screen: 2 is the comment of an analysis or of one of its
 * results (AnalyzeCommentFragment), titled with title and dated with date.
 */
public final class CommentData implements Creator<FragmentFactory, Fragment> {
    public final String title;
    public final String date;
    /**
     * Typed Object, but kind 2 casts it to String, so anything other than a String or null makes
     * create throw ClassCastException.
     */
    public final Object comment;
    public final int kind;

    public CommentData(String title, String date, Object comment, int kind) {
        this.title = title;
        this.date = date;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 2: {
                // The fragment is instantiated by class name through the factory using this
                // class's loader, and its arguments are attached right after, before it is
                // returned.
                Fragment fragment = factory.instantiate(CommentData.class.getClassLoader(), AnalyzeCommentFragment.class.getName());
                // The key AnalyzeCommentFragment reads its params back from.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("AnalyzeCommentFragment.params",
                        new AnalyzeCommentFragment.AnalyzeCommentParams(title, date, (String) comment))));
                return fragment;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
