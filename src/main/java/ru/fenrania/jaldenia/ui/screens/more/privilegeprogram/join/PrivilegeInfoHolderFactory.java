/*
 * Adapts the one-argument PrivilegeInfoViewHolder constructor into a Kotlin Function1, so it can
 * be passed wherever a View-to-holder factory is expected; the shared INSTANCE is what the join
 * screen's info adapter receives.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.privilege.PrivilegeInfoViewHolder;

public final class PrivilegeInfoHolderFactory extends FunctionReferenceImpl implements Function1 {

    public final static PrivilegeInfoHolderFactory INSTANCE = new PrivilegeInfoHolderFactory();

    public PrivilegeInfoHolderFactory() {
        // Arity 1 and the "<init>(Landroid/view/View;)V" signature describe a constructor
        // reference that takes a single View, matching what invoke builds.
        super(1, PrivilegeInfoViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public final Object invoke(final Object item) {
        // A null item fails here with Kotlin's null-check exception, before the cast to View.
        Intrinsics.checkNotNullParameter(item, "p0");
        return new PrivilegeInfoViewHolder((View) item);
    }
}
