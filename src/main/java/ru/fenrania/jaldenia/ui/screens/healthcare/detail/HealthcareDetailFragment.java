/*
 * Shows one healthcare program as a Moxy view. The presenter pushes program data into
 * showGeneralContent and showListsContent, which fill the toolbar, the end date, the service rows
 * and the document rows. Each service row is tagged with its service type so that showServices can
 * find the row later and fill it with one clickable entry per distinct category name. A category
 * click filters the presenter's categoryServices and navigates to the subcategories screen. Views
 * are looked up through findCachedViewById, whose cache is emptied when the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.search.BaseFragment;

import app.healthcare.ui.HealthcareServiceCategoryLayout;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.core.content.ContextCompat;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function2;

import app.healthcare.DocumentClickAction;
import app.healthcare.HealthcareDetailView;
import app.healthcare.ShowServicesAction;

import app.measurement.AppHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import ui.widgets.DispatchingClickListener;


import moxy.presenter.InjectPresenter;

import app.navigation.Router;

import params.SubcategoryParams;
import app.navigation.NavigationCommand;

import app.ui.healthcare.ProgramItemView;
import app.ui.healthcare.ServiceSelectionAction;
import app.ui.healthcare.TextSelectionAction;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;
import ru.fenrania.jaldenia.domain.models.HealthcareDocumentData;
import ru.fenrania.jaldenia.domain.models.HealthcareServiceData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.screens.healthcare.views.HealthcareProgressView;
import ru.fenrania.fdocmob.R;


import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

public final class HealthcareDetailFragment extends BaseFragment implements HealthcareDetailView {
  public static final Companion companion = new Companion();
  public final int layoutId;
  @InjectPresenter
  public HealthcareDetailPresenter presenter;
  /**
   * Maps view ids to views already found in this fragment's hierarchy; only found, non-null views
   * are stored.
   */
  public LinkedHashMap viewCache;

  public HealthcareDetailFragment() {
    viewCache = new LinkedHashMap();
    layoutId = R.layout.fragment_healthcare_detail;
  }

  @Override
  public final void clearPendingRequests() {
    // Empties the view cache and nothing else.
    viewCache.clear();
  }

  @Override
  public final int getLayoutId() {
    return layoutId;
  }

  @Override
  public final void onViewReady() {
    MainToolbar mainToolbar = (MainToolbar) findCachedViewById(R.id.healthcare_detail_toolbar);
    // Gives the toolbar its default navigation action.
    MainToolbar.setNavigationActionDefault$default(mainToolbar, null, 1, null);
  }

  /**
   * Returns the cached view for the id, or else searches the fragment's root view and caches a
   * hit. It returns null when the view has not been created or no child has that id. A miss is not
   * cached, so a later call searches again.
   */
  public final View findCachedViewById(int i) {
    LinkedHashMap linkedHashMap = viewCache;
    View view = (View) linkedHashMap.get(Integer.valueOf(i));
    if (view != null) {
      return view;
    }
    View view2 = getView();
    if (view2 == null) {
      return null;
    }
    View findViewById = view2.findViewById(i);
    if (findViewById == null) {
      return null;
    }
    linkedHashMap.put(Integer.valueOf(i), findViewById);
    return findViewById;
  }

  public final HealthcareDetailPresenter getPresenter() {
    return presenter;
  }

  @Override
  public final void hideServiceLoading() {
    LinearProgressIndicator linearProgressIndicator =
        (LinearProgressIndicator) findCachedViewById(R.id.healthcare_detail_services_progress);
    linearProgressIndicator.hide();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared so that views from the destroyed hierarchy are not handed out after the view is
    // recreated.
    viewCache.clear();
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
  }

  @Override
  public final void showGeneralContent(HealthcareActiveProgramData healthcareActiveProgramData) {
    ((MainToolbar) findCachedViewById(R.id.healthcare_detail_toolbar))
        .setTitle(healthcareActiveProgramData.getTitle());
    HealthcareProgressView healthcareProgressView =
        (HealthcareProgressView) findCachedViewById(R.id.healthcare_detail_progress_view);
    String endDate = healthcareActiveProgramData.getEndDate();
    // The end date string becomes epoch milliseconds, which are then formatted with the progress
    // view's context.
    long parseEpochMillis = AppHelpers.parseEpochMillis(endDate);
    String formatDateTime =
        DateUtils.formatDateTime(
            healthcareProgressView.getContext(), parseEpochMillis, 65536 /* 0x10000 */);
    // Reads the progress view's own cache map directly, using the same cache-then-find steps as
    // findCachedViewById, and stores only a view it finds.
    LinkedHashMap linkedHashMap = healthcareProgressView.viewCache;
    Integer endDateId = R.id.healthcare_program_progress_end_date;
    View view = (View) linkedHashMap.get(endDateId);
    if (view == null) {
      view = healthcareProgressView.findViewById(R.id.healthcare_program_progress_end_date);
      if (view != null) linkedHashMap.put(endDateId, view);
      else view = null;
    }
    ((TextView) view).setText(formatDateTime);
  }

  @Override
  public final void showListsContent(HealthcareActiveProgramData healthcareActiveProgramData) {
    List services = healthcareActiveProgramData.getServices();
    boolean isEmpty = services.isEmpty();
    TextView textView = (TextView) findCachedViewById(R.id.healthcare_detail_available_services_title);
    boolean z = !isEmpty;
    // The services title is visible (0) only when there are services and gone (8) otherwise; the
    // services list keeps its current visibility.
    textView.setVisibility(z ? 0 : 8);
    LinearLayout linearLayout =
        (LinearLayout) findCachedViewById(R.id.healthcare_detail_available_services_list);
    // Cleared first so that calling this again replaces the rows instead of adding to them.
    linearLayout.removeAllViews();
    Iterator it = services.iterator();
    while (it.hasNext()) {
      HealthcareServiceData healthcareServiceData = (HealthcareServiceData) it.next();
      Context context = linearLayout.getContext();
      ProgramItemView programItemView = new ProgramItemView(context, null);
      // The service type becomes the row's tag, and showServices matches rows by this tag.
      programItemView.setTag(healthcareServiceData.getServiceType());
      ViewUtils.setTopMargin(programItemView, 8);
      ShowServicesAction showServicesAction = new ShowServicesAction(this);
      ((TextView) programItemView.findViewCached(R.id.healthcare_program_title))
          .setText(healthcareServiceData.getTitle());
      String description = healthcareServiceData.getDescription();
      // The subtitle is filled and made visible only for a non-null, non-blank description, so a
      // description of spaces leaves the subtitle untouched.
      if (!(description == null || StringsKt.isBlank(description))) {
        ((TextView) programItemView.findViewCached(R.id.healthcare_program_subtitle))
            .setText(healthcareServiceData.getDescription());
        TextView textView2 =
            (TextView) programItemView.findViewCached(R.id.healthcare_program_subtitle);
        textView2.setVisibility(0);
      }
      // Clicking the row runs ServiceSelectionAction with this fragment's ShowServicesAction and
      // this row's service data.
      ViewUtils.setClickAction(
          programItemView, new ServiceSelectionAction(showServicesAction, healthcareServiceData));
      linearLayout.addView(programItemView);
    }
    List documents = healthcareActiveProgramData.getDocuments();
    boolean isEmpty2 = documents.isEmpty();
    LinearLayout documentsList =
        (LinearLayout) findCachedViewById(R.id.healthcare_detail_documents_list);
    // Cleared before the empty check so that old rows never remain, even when the section is
    // hidden.
    documentsList.removeAllViews();
    // With no documents, the documents title and list are hidden.
    if (isEmpty2) {
      findCachedViewById(R.id.healthcare_detail_documents_title).setVisibility(8);
      documentsList.setVisibility(8);
      return;
    }
    TextView textView3 = (TextView) findCachedViewById(R.id.healthcare_detail_documents_title);
    textView3.setVisibility(0);
    Iterator it2 = documents.iterator();
    // Document rows are appended to the list, which was cleared above.
    while (it2.hasNext()) {
      HealthcareDocumentData healthcareDocumentData = (HealthcareDocumentData) it2.next();
      String title = healthcareDocumentData.getTitle();
      Context hostContext = getContext();
      TextView documentView = new TextView(hostContext);
      // The row takes the full width and its content height, with an 8 dp top gap between rows.
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(-1, -2);
      layoutParams.setMargins(0, (int) AppExtensions.dpToPx(8), 0, 0);
      documentView.setLayoutParams(layoutParams);
      // 16 dp is converted to pixels once and used on all four sides.
      int dpToPx = (int) AppExtensions.dpToPx(16);
      documentView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
      Context context2 = documentView.getContext();
      // Only the right-hand drawable is set, drawn at its intrinsic size.
      documentView.setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          ContextCompat.getDrawable(context2, R.drawable.ic_file_navigator),
          null);
      documentView.setTextAppearance(R.style.TextViewStyle_Body);
      Context context3 = documentView.getContext();
      documentView.setTextColor(ContextExtensionsKt.getColor(context3, R.color.cerulean));
      documentView.setBackgroundResource(R.drawable.bg_rounded_ripple_outline);
      Context context4 = documentView.getContext();
      // The ripple outline background is tinted with the alice blue color state list.
      documentView.setBackgroundTintList(
          ContextCompat.getColorStateList(context4, R.color.alice_blue));
      documentView.setText(title);
      // Clicking a document runs DocumentClickAction with this fragment and that document's data.
      ViewUtils.setClickListener(
          documentView, new DocumentClickAction(this, healthcareDocumentData));
      ((LinearLayout)
              findCachedViewById(R.id.healthcare_detail_documents_list))
          .addView(documentView);
    }
    LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(R.id.healthcare_detail_documents_list);
    // The list is shown only after its rows are added; the empty branch above returns before
    // reaching this point.
    linearLayout2.setVisibility(0);
  }

  @Override
  public final void showServices(String str, List<HealthcareCategoryServiceItemData> list) {
    ProgramItemView programItemView;
    LinearLayout linearLayout =
        (LinearLayout) findCachedViewById(R.id.healthcare_detail_available_services_list);
    // find the program item whose tag is the given service type
    Iterator it = ViewUtils.getChildren(linearLayout).iterator();
    // The linear search stops at the first child whose tag equals str, and Objects.equals also
    // matches a null tag against a null str.
    while (true) {
      if (!it.hasNext()) {
        programItemView = null;
        break;
      }
      View view = (View) it.next();
      if (Objects.equals(view.getTag(), str)) {
        // A child with a matching tag that is not a ProgramItemView counts as no match.
        programItemView = view instanceof ProgramItemView ? (ProgramItemView) view : null;
        break;
      }
    }
    // When no row matches, nothing is shown and the call ends quietly.
    if (programItemView == null) return;
    CategoryClickHandler categoryClickHandler = new CategoryClickHandler();
    LinearLayout linearLayout2 =
        (LinearLayout)
            ((View)
                programItemView.findViewCached(R.id.healthcare_program_category_services));
    // Cleared so that a repeated call for the same row replaces its categories instead of
    // duplicating them.
    linearLayout2.removeAllViews();
    Iterator it2 = list.iterator();
    // Collects each item's category name in list order, with the list size as the starting
    // capacity.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    while (it2.hasNext()) {
      arrayList.add(((HealthcareCategoryServiceItemData) it2.next()).getCategoryName());
    }
    // group the category names so each category is shown once
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    Iterator it3 = arrayList.iterator();
    while (true) {
      if (!it3.hasNext()) break;
      Object next = it3.next();
      // Only the keys are used later, and LinkedHashMap keeps first-seen order, so the names A, B,
      // A give two entries, A then B.
      Object obj = linkedHashMap.get((String) next);
      if (obj == null) {
        obj = new ArrayList();
        linkedHashMap.put((String) next, obj);
      }
      ((List) obj).add(next);
    }
    Iterator it4 = linkedHashMap.entrySet().iterator();
    while (it4.hasNext()) {
      Map.Entry entry = (Map.Entry) it4.next();
      Context context = programItemView.getContext();
      HealthcareServiceCategoryLayout healthcareServiceCategoryLayout =
          new HealthcareServiceCategoryLayout(context, 0);
      ViewUtils.setTopMargin(healthcareServiceCategoryLayout, 8);
      String str2 = (String) entry.getKey();
      // The action is built with the service type str, while the listener is given the category
      // name str2.
      TextSelectionAction textSelectionAction =
          new TextSelectionAction(categoryClickHandler, str);
      ((TextView)
              healthcareServiceCategoryLayout.findCachedView(
                  R.id.healthcare_service_category_item_title))
          .setText(str2);
      healthcareServiceCategoryLayout.setOnClickListener(
          new DispatchingClickListener(
              textSelectionAction,
              str2,
              5));
      ((LinearLayout)
              programItemView.findViewCached(R.id.healthcare_program_category_services))
          .addView(healthcareServiceCategoryLayout);
    }
  }

  @Override
  public final void showServicesLoading() {
    LinearProgressIndicator linearProgressIndicator =
        (LinearProgressIndicator) findCachedViewById(R.id.healthcare_detail_services_progress);
    // Shown after the indicator's show delay.
    linearProgressIndicator.show();
  }

  /** The detail of programme id; the presenters binder reads it under HealthcareDetailFragment.ProgramId. */
  public static HealthcareDetailFragment newInstance(long id) {
    HealthcareDetailFragment fragment = new HealthcareDetailFragment();
    Bundle arguments = new Bundle();
    arguments.putLong("HealthcareDetailFragment.ProgramId", id);
    // The arguments bundle carries only the program id.
    fragment.setArguments(arguments);
    return fragment;
  }

  public static final class Companion {}

  /**
   * Handles a category click with two strings. The first is matched against item category names,
   * and the second is the key into the presenter's categoryServices.
   */
  public final class CategoryClickHandler extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
      String str = (String) obj;
      String str2 = (String) obj2;
      HealthcareDetailPresenter presenter = getPresenter();
      Router router = presenter.getRouter();
      // A missing key leaves the empty list, so navigation still happens, with no items.
      Iterable<HealthcareCategoryServiceItemData> iterable =
          (List) presenter.categoryServices.get(str2);
      List arrayList = EmptyList.INSTANCE;
      if (iterable != null) {
        arrayList = new ArrayList();
        // Keeps only items whose category name equals the clicked name, so items in categories A,
        // B, A with the name A give two items.
        for (HealthcareCategoryServiceItemData healthcareCategoryServiceItemData : iterable) {
          if (Objects.equals(
              healthcareCategoryServiceItemData.getCategoryName(), str)) {
            arrayList.add(healthcareCategoryServiceItemData);
          }
        }
      }
      // Navigates to the subcategories destination with the category name and the filtered items.
      router.navigate(
          new NavigationCommand(
              "HealthcareSubcategories",
              new SubcategoryParams(str, arrayList),
              true));
      // Unit is returned as the result of the Kotlin function.
      return Unit.INSTANCE;
    }

    public CategoryClickHandler() {
      // Declares an arity of two for the Kotlin lambda base class.
      super(2);
    }
  }
}
