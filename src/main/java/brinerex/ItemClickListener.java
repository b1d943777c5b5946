/*
 * Forwards a list row click to a callback, with one listener class serving several lists: kind
 * picks the branch, and listener, item and position are fixed when the listener is made for a row.
 * In every branch except kind 1, the listener is an optional two-argument callback that gets the
 * item and its position. Kind 1 instead marks a schedule slot as chosen and notifies its view
 * holder. The casts in each branch only succeed when the stored objects match the kind, so the
 * constructor's arguments must be built for that same kind.
 */
package brinerex;

import android.view.View;

import app.appointment.AppointmentTimesAdapter;
import kotlin.jvm.functions.Function2;
import request.RequestListItem;
import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceCodesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;
import appointments.search.ScheduleSlot;
import ui.visit.UiVisit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  // Selects which of the shared click handlers below runs.
  public final int kind;

  /**
   * This is the callback for most kinds but the ScheduleSlot itself for kind 1; for callback kinds
   * it may be null, and then clicks do nothing.
   */
  public final Object listener;
  /**
   * This is the row's data object, or the AppointmentViewHolder for kind 1; it must not be null,
   * or the check in onClick fails.
   */
  public final Object item;
  /**
   * Adapter position captured at construction and passed unchanged on every click.
   */
  public final int position;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      
      // Kind 0: the item is an ItemState wrapper, passed whole to the callback so the receiver
      // sees both the value and its selection flag.
      case 0:
        var itemClick = (Function2) listener;
        var itemState = (ItemState) item;
        var listPosition = position;

        Intrinsics.checkNotNullParameter(itemState, "$item");

        // A null callback turns the click into a no-op; every callback kind below repeats this
        // pattern.
        if(itemClick != null) {
          itemClick.invoke(itemState, listPosition);
          return;
        }
        return;
      
      // Kind 1 ignores clicks on a slot that is already chosen, so repeated taps fire onTimeClick
      // only once. The flag is set before updateState and the callback, so both see the slot as
      // chosen. The callback takes the position first and the slot second, the reverse of the
      // other kinds.
      case 1:
        var scheduleSlot = (ScheduleSlot) listener;
        var holder = (AppointmentTimesAdapter.AppointmentViewHolder) this.item;
        listPosition = position;

        Intrinsics.checkNotNullParameter(scheduleSlot, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");

        if(!scheduleSlot.isChosen) {
          scheduleSlot.isChosen = true;
          holder.updateState(true, scheduleSlot.isEnabled);
          holder.onTimeClick.invoke(listPosition, scheduleSlot);
        }
        return;
      
      case 2:
        var doctorClick = (Function2) listener;
        var doctor = (DoctorWithSpecialtiesData) item;
        var index = position;

        Intrinsics.checkNotNullParameter(doctor, "$item");

        if(doctorClick != null) {
          doctorClick.invoke(doctor, index);
          return;
        }
        return;
      
      case 3:
        var prevVisitClick = (Function2) listener;
        var visitShortData = (VisitShortData) item;
        var index2 = position;

        Intrinsics.checkNotNullParameter(visitShortData, "$item");

        if(prevVisitClick != null) {
          prevVisitClick.invoke(visitShortData, index2);
          return;
        }
        return;
      
      case 4:
        var priv1 = (Function2) listener;
        var priv1Service = (PrivilegeProgramServiceData) item;
        var priv1Index = position;

        Intrinsics.checkNotNullParameter(priv1Service, "$item");

        if(priv1 != null) {
          priv1.invoke(priv1Service, priv1Index);
          return;
        }
        return;
      
      case 5:
        var priv2 = (Function2) listener;
        var userService = (PrivilegeProgramRelativesServiceCodesData) item;
        var priv2Index = position;

        Intrinsics.checkNotNullParameter(userService, "$item");

        if(priv2 != null) {
          priv2.invoke(userService, priv2Index);
          return;
        }
        return;
      
      case 6:
        var request = (Function2) listener;
        var requestItem = (RequestListItem) item;
        var requestIndex = position;

        Intrinsics.checkNotNullParameter(requestItem, "$item");

        if(request != null) {
          request.invoke(requestItem, requestIndex);
          return;
        }
        return;
      
      case 7:
        Function2 promClick = (Function2) listener;
        var promFilterValue = (PromotionFilterValue) item;
        var promIndex = position;
        
        Intrinsics.checkNotNullParameter(promFilterValue, "$item");

        if (promClick != null) {
          promClick.invoke(promFilterValue, promIndex);
          return;
        }
        return;
      
      case 8:
        Function2 gInvoke = (Function2) listener;
        ShortUserData shUser = (ShortUserData) item;
        int gIndex = position;

        Intrinsics.checkNotNullParameter(shUser, "$item");

        if(gInvoke != null) {
          gInvoke.invoke(shUser, gIndex);
          return;
        }
        return;
      
      // Any kind outside 0 to 8, including negative values, ends up here and treats the item as a
      // UiVisit.
      default:
        Function2 visitClick = (Function2) listener;
        UiVisit _uiVisit = (UiVisit) item;
        int visIndex = position;

        Intrinsics.checkNotNullParameter(_uiVisit, "$item");

        if(visitClick != null) {
          visitClick.invoke(_uiVisit, visIndex);
          return;
        }
        return;
    }
  }

  /**
   * The value of v becomes kind, and nothing ties it to the types of listener and item, so a
   * mismatch only shows up as a ClassCastException on click.
   */
  public ItemClickListener(Object listener, Object item, int position, int v) {
    this.kind = v;
    this.listener = listener;
    this.item = item;
    this.position = position;
  }
}
