/*
 * A click callback bound to one service item. When invoked with a view, it only null-checks the
 * view and then passes its stored item to the supplied onItemClick function.
 */
package app.healthcare2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.HealthcareVersionServiceItemData;

public final class ServiceItemClickListener extends Lambda implements Function1 {
   public final HealthcareVersionServiceItemData item;
   public final Function1<HealthcareVersionServiceItemData, Unit> onItemClick;

   public ServiceItemClickListener(Function1<? super HealthcareVersionServiceItemData, Unit> onItemClick, HealthcareVersionServiceItemData item) {
      super(1);
      // The cast widens the wildcard parameter type so the stored field can be invoked directly
      // with the item.
      this.onItemClick = (Function1)onItemClick;
      this.item = item;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      this.onItemClick.invoke(this.item);
      return Unit.INSTANCE;
   }
}
