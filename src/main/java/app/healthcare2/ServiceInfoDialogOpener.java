/*
 * A one-argument callback that takes a service item and opens an info dialog with the item's key
 * and value. The dialog is shown on the fragment's child fragment manager under a fixed tag.
 */
package app.healthcare2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import app.ui.healthcare.HealthcareInfoDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.HealthcareVersionServiceItemData;
import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsFragment;

public final class ServiceInfoDialogOpener extends Lambda implements Function1 {
   public final HealthcareVersionsFragment fragment;

   public ServiceInfoDialogOpener(HealthcareVersionsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      HealthcareVersionServiceItemData item = (HealthcareVersionServiceItemData) data;
      // The cast comes first, so an argument of another type fails with ClassCastException, and a
      // null argument then fails this check.
      Intrinsics.checkNotNullParameter(item, "it");

      Fragment fragment = this.fragment;
      HealthcareVersionsFragment.Companion companion = HealthcareVersionsFragment.Companion;
      Objects.requireNonNull(fragment);
      HealthcareInfoDialog dialog = new HealthcareInfoDialog();
      String key = item.getKey();
      String value = item.getValue();
      // A missing value is shown as empty text instead of passing null to the dialog.
      if (value == null) {
         value = "";
      }
      // Using the child manager ties the dialog to this fragment rather than to its activity.
      FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      dialog.showInfo(key, value, null, childFragmentManager, "healthcareServiceInfoDialog");
      return Unit.INSTANCE;
   }
}
