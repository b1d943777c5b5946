/*
 * A sectioned RecyclerView adapter for a visit list: onBindViewHolder branches on the kind of each
 * row, passes section values to BaseViewHolder.bind, gives one row kind a click dispatcher, and
 * fills visit rows directly. A visit row gets doctor texts, a favourite button, five detail
 * buttons, a rating block and a Glide-loaded avatar. Detail buttons report clicks through
 * onDetailButtonClick with the visit id and detail type, rating clicks go to onEvaluateVisitClick,
 * and swipe state is tracked per row key by the parent's viewBinderHelper.
 */
package visit.list;

import brinerex.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.willy.ratingbar.ScaleRatingBar;

import app.tasks.ActionKind;

import app.ui.ViewUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.adapter.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;
import ru.fenrania.jaldenia.domain.models.ProtocolData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.ui.screens.entry.common.favorite.FavoriteDoctorButton;
import ru.fenrania.jaldenia.ui.screens.visits.views.VisitDetailButtonView;
import ru.fenrania.fdocmob.R;

import listeners.ClickDispatcher;

import app.ui.sections.SectionedListAdapter;

import listeners.ActionClickListener;

import ui.visit.UiVisit;
import ui.visit.VisitDetailType;

import ui.widgets.DispatchingClickListener;

public final class VisitsAdapter extends SectionedListAdapter<String, UiVisit> {
  /**
   * Gets the visit id and a detail type; each detail button wraps it in its own click action that
   * fixes the type.
   */
  public final Function2<Long, VisitDetailType, Unit> onDetailButtonClick;
  /**
   * Takes a Long; reached only through the listeners built in the two cases where rating is not
   * disabled.
   */
  public final Function1<Long, Unit> onEvaluateVisitClick;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // Rows are wrappers carrying a view type plus either a section or visit data; position i must
    // be inside items.
    SectionedListAdapter.DataWithViewType item = this.items.get(i);
    // Dispatch uses the ordinal of the row kind: 1 is a visit row, 3 gets a click dispatcher, 4
    // binds its section, and any other ordinal binds nothing.
    int ordinal = ActionKind.ordinal(item.viewType);
    if (ordinal != 1) {
      if (ordinal != 3) {
        if (ordinal == 4) {
          BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
          Object data = item.section;
          Intrinsics.checkNotNull(data);
          // checkNotNull throws if a row of this kind has no section; the item callback passed to
          // bind is null.
          baseViewHolder.bind(data, i, null);
        }
      } else {
        // A new dispatcher is set on each bind, replacing whatever listener the recycled view
        // held.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 6));
      }
    } else {
      VisitViewHolder visitViewHolder = (VisitViewHolder) viewHolder;
      // viewBinderHelper tracks swipe state by this text key, so a row must hash the same across
      // rebinds to keep its open or closed state.
      String key = String.valueOf(item.hashCode());
      // The layout is registered only when swipe reveal is on and the holder has a swipe layout,
      // but the lock below is set in every case.
      if (this.swipeRevealEnabled) {
        SwipeRevealLayout swipeLayout = visitViewHolder.swipeLayout;
        if (swipeLayout != null) {
          this.viewBinderHelper.bind(swipeLayout, key);
        }
      }
      // Both branches write the lock, so a recycled holder never carries the lock of the row it
      // showed before.
      if (visitViewHolder.selectable) {
        this.viewBinderHelper.setLockSwipe(true, key);
      } else {
        this.viewBinderHelper.setLockSwipe(false, key);
      }
      Object content = item.data;
      Intrinsics.checkNotNull(content);
      UiVisit visit = (UiVisit) content;
      // The parent's item callback; the doctor button passes it this visit and position i.
      Function2<UiVisit, Integer, Unit> onContentClick = this.bindItem;
      Function2<Long, VisitDetailType, Unit> onDetailButtonClick = this.onDetailButtonClick;
      Function1<Long, Unit> onEvaluateVisitClick = this.onEvaluateVisitClick;
      // Both callbacks are required; a null one throws here before any view is changed.
      Intrinsics.checkNotNullParameter(onDetailButtonClick, "onDetailButtonClickCallback");
      Intrinsics.checkNotNullParameter(onEvaluateVisitClick, "onEvaluateVisitClickCallback");
      // These text fields are looked up with findViewById on each bind rather than through the
      // holder cache.
      View itemView = visitViewHolder.itemView;
      ((TextView) itemView.findViewById(R.id.visit_item_doctor_full_name)).setText(visit.doctor.getFullName());
      ((TextView) itemView.findViewById(R.id.visit_item_doctor_specialties)).setText(visit.speciality.getTitle());
      ((TextView) itemView.findViewById(R.id.visit_item_doctor_clinic)).setText(visit.clinic);
      // A fresh listener per bind ties the click to this visit and position, not to a visit the
      // holder showed earlier.
      itemView.findViewById(R.id.visit_item_doctor_button).setOnClickListener(new ItemClickListener(onContentClick, visit, i, 9));
      // The favourite button is given the doctor id on every bind.
      View buttonsView = visitViewHolder.itemView;
      ((FavoriteDoctorButton) buttonsView.findViewById(R.id.visit_item_favorite_button)).setDoctorId(visit.doctor.getId());

      // All five detail buttons follow one pattern: visible only for a non-null, non-empty list,
      // filled whenever the list is non-null, given a click action carrying this visit and its
      // type, and expanded when expandedDetails holds that type.
      VisitDetailButtonView protocolsButton = (VisitDetailButtonView) buttonsView.findViewById(R.id.visit_item_protocols);
      Intrinsics.checkNotNullExpressionValue(protocolsButton, "bindButtons$lambda$14$lambda$5");
      Collection protocolsCollection = visit.protocols;
      // Example: null or an empty list hides the button, while a list of two protocols shows it.
      ViewUtils.setVisible(protocolsButton, !(protocolsCollection == null || protocolsCollection.isEmpty()), 8);
      List<ProtocolData> protocols = visit.protocols;
      if (protocols != null) {
        // A non-null empty list still reaches showProtocols although the button is hidden.
        protocolsButton.showProtocols(protocols);
      }
      // Replaced on every bind so a recycled button reports this visit's id with PROTOCOL.
      protocolsButton.setOnClickCallback(new ProtocolClickAction(onDetailButtonClick, visit));
      // Expansion is read from the visit's expandedDetails, not from the button, so it follows the
      // data when holders are recycled.
      protocolsButton.setItemsVisible(visit.expandedDetails.contains(VisitDetailType.PROTOCOL));

      // Same rules as protocols, with PRESCRIPTION as the reported type.
      VisitDetailButtonView prescriptionsButton = (VisitDetailButtonView) buttonsView.findViewById(R.id.visit_item_prescriptions);
      Intrinsics.checkNotNullExpressionValue(prescriptionsButton, "bindButtons$lambda$14$lambda$7");
      Collection prescriptionsCollection = visit.prescriptions;
      ViewUtils.setVisible(prescriptionsButton, !(prescriptionsCollection == null || prescriptionsCollection.isEmpty()), 8);
      List<PrescriptionData> prescriptions = visit.prescriptions;
      if (prescriptions != null) {
        prescriptionsButton.showPrescriptions(prescriptions);
      }
      prescriptionsButton.setOnClickCallback(new PrescriptionClickAction(onDetailButtonClick, visit));
      prescriptionsButton.setItemsVisible(visit.expandedDetails.contains(VisitDetailType.PRESCRIPTION));

      // Same rules again, reporting REFERRAL.
      VisitDetailButtonView referralsButton = (VisitDetailButtonView) buttonsView.findViewById(R.id.visit_item_referrals);
      Intrinsics.checkNotNullExpressionValue(referralsButton, "bindButtons$lambda$14$lambda$9");
      Collection referralsCollection = visit.referrals;
      ViewUtils.setVisible(referralsButton, !(referralsCollection == null || referralsCollection.isEmpty()), 8);
      List<ReferralData> referrals = visit.referrals;
      if (referrals != null) {
        referralsButton.showReferrals(referrals);
      }
      referralsButton.setOnClickCallback(new ReferralClickAction(onDetailButtonClick, visit));
      referralsButton.setItemsVisible(visit.expandedDetails.contains(VisitDetailType.REFERRAL));

      // Analyzes reuse the pattern and report ANALYZE.
      VisitDetailButtonView analyzesButton = (VisitDetailButtonView) buttonsView.findViewById(R.id.visit_item_analyzes);
      Intrinsics.checkNotNullExpressionValue(analyzesButton, "bindButtons$lambda$14$lambda$11");
      Collection analyzesCollection = visit.analyzes;
      ViewUtils.setVisible(analyzesButton, !(analyzesCollection == null || analyzesCollection.isEmpty()), 8);
      List<AnalyzeInVisitData> analyzes = visit.analyzes;
      if (analyzes != null) {
        analyzesButton.showAnalyzes(analyzes);
      }
      analyzesButton.setOnClickCallback(new AnalyzeClickAction(onDetailButtonClick, visit));
      analyzesButton.setItemsVisible(visit.expandedDetails.contains(VisitDetailType.ANALYZE));

      // Services close the set and report SERVICE.
      VisitDetailButtonView servicesButton = (VisitDetailButtonView) buttonsView.findViewById(R.id.visit_item_services);
      Intrinsics.checkNotNullExpressionValue(servicesButton, "bindButtons$lambda$14$lambda$13");
      Collection servicesCollection = visit.services;
      ViewUtils.setVisible(servicesButton, !(servicesCollection == null || servicesCollection.isEmpty()), 8);
      List<PriceServiceData> services = visit.services;
      if (services != null) {
        servicesButton.showServices(services);
      }
      servicesButton.setOnClickCallback(new ServiceClickAction(onDetailButtonClick, visit));
      servicesButton.setItemsVisible(visit.expandedDetails.contains(VisitDetailType.SERVICE));

      // Rating block: shown read-only, clickable for a new rating, or replaced by a text or button
      boolean evaluationClosed = visit.ratingDisabled;
      // Disabled and unrated: only the no-rating text is visible, with the stars layout and the
      // evaluate button hidden.
      if (evaluationClosed && visit.rating == null) {
        TextView noRatingView = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_no_rating);
        Intrinsics.checkNotNullExpressionValue(noRatingView, "visit_item_no_rating");
        ViewUtils.setVisible(noRatingView, true, 8);
        LinearLayout ratingLayout = (LinearLayout) visitViewHolder.findItemViewById(R.id.visit_item_user_rating_layout);
        Intrinsics.checkNotNullExpressionValue(ratingLayout, "visit_item_user_rating_layout");
        ViewUtils.setVisible(ratingLayout, false, 8);
        TextView evaluateButton = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_evaluate_button);
        Intrinsics.checkNotNullExpressionValue(evaluateButton, "visit_item_evaluate_button");
        ViewUtils.setVisible(evaluateButton, false, 8);
      } else if (evaluationClosed && visit.rating != null) {
        TextView noRatingView = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_no_rating);
        Intrinsics.checkNotNullExpressionValue(noRatingView, "visit_item_no_rating");
        ViewUtils.setVisible(noRatingView, false, 8);
        LinearLayout ratingLayout = (LinearLayout) visitViewHolder.findItemViewById(R.id.visit_item_user_rating_layout);
        Intrinsics.checkNotNullExpressionValue(ratingLayout, "visit_item_user_rating_layout");
        ViewUtils.setVisible(ratingLayout, true, 8);
        TextView evaluateButton = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_evaluate_button);
        Intrinsics.checkNotNullExpressionValue(evaluateButton, "visit_item_evaluate_button");
        ViewUtils.setVisible(evaluateButton, false, 8);
        ((ScaleRatingBar) visitViewHolder.findItemViewById(R.id.visit_item_user_rating)).setRating(visit.rating);
        // The enabled rated case puts a listener on this same layout, so it is cleared here or a
        // recycled holder would still call onEvaluateVisitClick for a disabled visit.
        ratingLayout.setOnClickListener(null);
      } else {
        // Only the two enabled cases reach here; each picks the view to click and its listener,
        // attached once at the end.
        View clickableView;
        View.OnClickListener listener;
        // Enabled and rated: the stars show the rating and the whole rating layout takes the
        // click.
        if (!evaluationClosed && visit.rating != null) {
          TextView noRatingView = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_no_rating);
          Intrinsics.checkNotNullExpressionValue(noRatingView, "visit_item_no_rating");
          ViewUtils.setVisible(noRatingView, false, 8);
          LinearLayout ratingLayout = (LinearLayout) visitViewHolder.findItemViewById(R.id.visit_item_user_rating_layout);
          Intrinsics.checkNotNullExpressionValue(ratingLayout, "visit_item_user_rating_layout");
          ViewUtils.setVisible(ratingLayout, true, 8);
          TextView evaluateButton = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_evaluate_button);
          Intrinsics.checkNotNullExpressionValue(evaluateButton, "visit_item_evaluate_button");
          ViewUtils.setVisible(evaluateButton, false, 8);
          ((ScaleRatingBar) visitViewHolder.findItemViewById(R.id.visit_item_user_rating)).setRating(visit.rating);
          // The cache returns the same layout made visible just above.
          clickableView = (LinearLayout) visitViewHolder.findItemViewById(R.id.visit_item_user_rating_layout);
          listener = new DispatchingClickListener(onEvaluateVisitClick, visit, 10);
        } else {
          // Enabled and unrated: the text and the stars are hidden, and the evaluate button is
          // shown and takes the click.
          TextView noRatingView = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_no_rating);
          Intrinsics.checkNotNullExpressionValue(noRatingView, "visit_item_no_rating");
          ViewUtils.setVisible(noRatingView, false, 8);
          LinearLayout ratingLayout = (LinearLayout) visitViewHolder.findItemViewById(R.id.visit_item_user_rating_layout);
          Intrinsics.checkNotNullExpressionValue(ratingLayout, "visit_item_user_rating_layout");
          ViewUtils.setVisible(ratingLayout, false, 8);
          TextView evaluateButton = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_evaluate_button);
          Intrinsics.checkNotNullExpressionValue(evaluateButton, "visit_item_evaluate_button");
          ViewUtils.setVisible(evaluateButton, true, 8);
          clickableView = (TextView) visitViewHolder.findItemViewById(R.id.visit_item_evaluate_button);
          listener = new ActionClickListener(onEvaluateVisitClick, visit, 9);
        }
        // In the closed branches no listener is set here; the closed rated branch clears the
        // rating layout's listener itself.
        clickableView.setOnClickListener(listener);
      }
      // Each bind starts a Glide load into the avatar view; the placeholder shows until it
      // finishes, and into replaces any earlier request on that view.
      String avatar = visit.doctor.getAvatar();
      Glide.with(visitViewHolder.itemView).load(avatar).placeholder(R.drawable.ic_long_photo_placeholder)
          .into((ImageView) visitViewHolder.itemView.findViewById(R.id.visit_item_doctor_avatar));
    }
  }

  /**
   * The first five arguments go to SectionedListAdapter unchanged; the last two are kept as the
   * detail-button and rating callbacks.
   */
  public VisitsAdapter(Function1 function1, Function2 binaryFunction, Integer num, Function1 function12, Function0 function0, Function2 binaryFunction2, Function1 function13) {
    super(R.layout.view_visit_item, function1, binaryFunction, num, function12, function0, true, false, 768);
    this.onDetailButtonClick = binaryFunction2;
    this.onEvaluateVisitClick = function13;
  }
}
