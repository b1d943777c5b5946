/*
 * Function reference to ItemViewHolder's View constructor; the fragment passes the single INSTANCE
 * to ItemAdapter, which invokes it with an item view to get a holder.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.questionnaire.ItemViewHolder;

public final class VisitHolderFactory extends FunctionReferenceImpl implements Function1 {
   public static final VisitHolderFactory INSTANCE = new VisitHolderFactory();

   public VisitHolderFactory() {
      super(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View)o;
      // A null view is rejected here, before the holder is built.
      Intrinsics.checkNotNullParameter(view, "p0");
      return new ItemViewHolder(view, 0);
   }
}
