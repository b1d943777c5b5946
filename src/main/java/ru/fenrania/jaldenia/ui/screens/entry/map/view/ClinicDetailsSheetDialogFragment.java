/*
 * Bottom sheet dialog that shows one clinic's preview card, address, phone, work schedule, and
 * register and route buttons. Moxy injects the presenter through the binder, which builds it from
 * the clinic and registerCallback fields, so both must be set before injection. When a view
 * attaches, the presenter calls back toggleRegisterButtonVisibility, bindClinic, and either
 * showWorkTime or hideWorkTime. initViews attaches click actions that hold the presenter and, on
 * tap, lead back to makeCall, openMapApp or the register callback. Child views are reached through
 * findViewCached, whose cache is emptied in onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clinic.view.ClinicView;

import helpers.BottomSheetsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.ui.ContextExtensionsKt;
import app.ui.DismissOnlyListener;
import app.ui.ViewUtils;

import moxy.presenter.InjectPresenter;

import app.dialog.BaseThemedDialog;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;
import ru.fenrania.jaldenia.domain.models.ClinicWorkTimeItem;
import ru.fenrania.jaldenia.domain.models.LocationData;
import ru.fenrania.fdocmob.R;

import app.util.result.SynchronizedLazy;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.mapper.DataMapper;

public final class ClinicDetailsSheetDialogFragment extends BaseThemedDialog implements ClinicView {

    /**
     * Set by the binder's bind step; getPresenter throws until this happens, so nothing that calls
     * getPresenter may run before injection.
     */
    @InjectPresenter
    public ClinicDetailsSheetDialogPresenter presenter;

    /**
     * Кэш вьюх
     */
    public LinkedHashMap viewCache;

    /**
     * выбранная клиника
     */
    public UiMapClinic clinic;

    /**
     * функция регистрации
     */
    public Function1<? super UiMapClinic, Unit> registerCallback;

    /**
     * Lazily computed once: the first getValue reads the fragment arguments, and later reads reuse
     * that result, so changing the arguments afterwards has no effect.
     */
    public final SynchronizedLazy routeButtonVisible;
    /**
     * Fixed in the constructor to the clinic details bottom sheet layout and returned unchanged by
     * getLayoutResId.
     */
    public final int layoutResId;

    /**
     * Показать часы приема
     * @param worktime время приема
     */
    @Override
    public final void showWorkTime(ClinicWorkTime worktime) {
        Intrinsics.checkNotNullParameter(worktime, "worktime");
        Iterable clinicWorkTimeItems = worktime.getWorkTimeEntries();
        String comment = worktime.getWorkTimeComment();
        LinearLayout nullConstant = (LinearLayout) findViewCached(R.id.map_clinics_item_detailed_work_time_container);
        // Removing the old rows first means repeated calls replace the schedule rather than
        // appending a second copy under the first.
        nullConstant.removeAllViews();
        Iterator it = clinicWorkTimeItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ClinicWorkTimeItem clinicWorkTimeItem = (ClinicWorkTimeItem) it.next();
            // One row is inflated per entry, in iteration order, and appended below the rows
            // already added; an empty entry list leaves the container empty apart from the
            // optional comment row.
            View inflate = View.inflate(nullConstant.getContext(), R.layout.map_clinics_work_time_item, null);
            // Today's entry gets a cerulean marker tint and every other entry the separator
            // colour.
            int i = clinicWorkTimeItem.isToday() ? R.color.cerulean : R.color.separator;
            ImageView marker = (ImageView) inflate.findViewById(R.id.map_clinics_work_time_marker);
            Context markerContext = inflate.getContext();
            Intrinsics.checkNotNullExpressionValue(markerContext, "context");
            marker.setImageTintList(ColorStateList.valueOf(ContextExtensionsKt.getColor(markerContext, i)));
            ((TextView) inflate.findViewById(R.id.map_clinics_work_time_day)).setText(clinicWorkTimeItem.getDaysInterval());
            // A closed entry shows the closed string in casper colour instead of its time
            // interval; an open entry shows its interval in the default text colour.
            String string = clinicWorkTimeItem.isClosed() ? ViewUtils.getString(inflate, R.string.clinic_worktime_closed) : clinicWorkTimeItem.getTimeInterval();
            Context colorContext = inflate.getContext();
            Intrinsics.checkNotNullExpressionValue(colorContext, "context");
            int color = ContextExtensionsKt.getColor(colorContext, clinicWorkTimeItem.isClosed() ? R.color.casper : R.color.default_text);
            ((TextView) inflate.findViewById(R.id.map_clinics_work_time_interval)).setText(string);
            ((TextView) inflate.findViewById(R.id.map_clinics_work_time_interval)).setTextColor(color);
            ((TextView) inflate.findViewById(R.id.map_clinics_work_time_comment)).setText(android.support.v4.media.c_2.i("* ").append(clinicWorkTimeItem.getComment()).toString());
            TextView textView = (TextView) inflate.findViewById(R.id.map_clinics_work_time_comment);
            Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_work_time_comment");
            String comment2 = clinicWorkTimeItem.getComment();
            // The entry's comment row is visible (0) only for a non-null, non-blank comment; a
            // comment of "  " or null hides it (8).
            textView.setVisibility(!(comment2 == null || kotlin.text.StringsKt.isBlank(comment2)) ? 0 : 8);
            nullConstant.addView(inflate);
        }
        // The schedule-wide comment becomes one extra row after all entries and is added only when
        // non-blank; for example, "by appointment" is shown as "* by appointment".
        if (!(comment == null || kotlin.text.StringsKt.isBlank(comment))) {
            View inflate2 = View.inflate(nullConstant.getContext(), R.layout.map_clinics_work_comment, null);
            ((TextView) inflate2.findViewById(R.id.map_clinics_work_comment_text)).setText("* " + comment);
            nullConstant.addView(inflate2);
        }
    }

    /**
     * Инициализация
     * @param rootView вью
     */
    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        BottomSheetsKt.expandBottomSheet(this);
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.map_clinics_item_phone_container);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "map_clinics_item_phone_container");
        // Each click action receives the presenter, so the presenter must already be injected when
        // initViews runs, or getPresenter throws.
        ViewUtils.setOnClickAction(linearLayout, new ClinicDetailsSheetDialogFragment$PhoneClickAction(getPresenter()));
        TextView textView = (TextView) findViewCached(R.id.map_clinics_item_detailed_button_register);
        Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_item_detailed_button_register");
        ViewUtils.setOnClickAction(textView, new ClinicDetailsSheetDialogFragment$RegisterClickAction(getPresenter()));
        Button button = (Button) findViewCached(R.id.map_clinics_item_detailed_button_show_route);
        Intrinsics.checkNotNullExpressionValue(button, "map_clinics_item_detailed_button_show_route");
        // A visibility of 0 shows the button and 8 hides it.
        button.setVisibility(((Boolean) routeButtonVisible.getValue()) ? 0 : 8);
        // The same lazy flag also decides whether a click action is attached, so a hidden route
        // button never gets a handler.
        if ((Boolean) routeButtonVisible.getValue()) {
            Button button2 = (Button) findViewCached(R.id.map_clinics_item_detailed_button_show_route);
            Intrinsics.checkNotNullExpressionValue(button2, "map_clinics_item_detailed_button_show_route");
            ViewUtils.setOnClickAction(button2, new ClinicDetailsSheetDialogFragment$ShowRouteClickAction(getPresenter()));
        }
    }

    /**
     * Убрать показ часов
     */
    @Override
    public final void hideWorkTime() {
        TextView textView = (TextView) findViewCached(R.id.map_clinics_item_detailed_work_time_label);
        Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_item_detailed_work_time_label");
        // Both the label and the container are hidden, so neither the heading nor rows from an
        // earlier showWorkTime stay on screen.
        ViewUtils.setVisible(textView, false, 8);
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.map_clinics_item_detailed_work_time_container);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "map_clinics_item_detailed_work_time_container");
        ViewUtils.setVisible(linearLayout, false, 8);
    }

    /**
     * Установить данные для клиники
     * @param clinic выбранная клиника
     */
    @Override
    public final void bindClinic(UiMapClinic clinic) {
        Intrinsics.checkNotNullParameter(clinic, "clinic");
        ClinicData clinicData = clinic.data;
        MapClinicPreview mapClinicPreview = (MapClinicPreview) findViewCached(R.id.map_clinics_item_preview);
        // NOTHING makes the preview show no extra icon; its bindClinic also hides the chevron on
        // every call.
        MapClinicPreview.IconVisibility iconVisibility = MapClinicPreview.IconVisibility.NOTHING;
        ClinicWorkTime workTime = clinicData.getWorkTime();
        // Today's comment from the work time becomes the preview subtitle; it is null when there
        // is no work time, and the preview then hides the subtitle row.
        mapClinicPreview.bindClinic(clinic, iconVisibility, workTime != null ? workTime.getTodayComment() : null);
        ((TextView) findViewCached(R.id.map_clinics_item_detailed_address)).setText(clinicData.getAddress());
        ((TextView) findViewCached(R.id.map_clinics_item_detailed_phone)).setText(clinicData.getPhoneNumber());
    }

    /**
     * Макет
     * @return лайаут
     */
    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    /**
     * Набрать номер
     * @param phoneNumber телефон
     */
    @Override
    public final void makeCall(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Context context = getContext();
        // getContext returns null when the fragment is not attached; the call is then dropped
        // without dialing.
        if (context != null) {
            ContextExtensionsKt.dialNumber(context, phoneNumber);
        }
    }

    /**
     * Найти вью по идентификатору
     * @param id элемента
     * @return вью
     */
    public final View findViewCached(int id) {
        // Looks up the id in the cache first and falls back to the fragment's root view, caching
        // any view found there.
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view == null) {
            View view2 = getView();
            // Returns null without caching when the fragment has no view or the id is not in it,
            // so a later call searches again.
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            linkedHashMap.put(id, view);
        }
        return view;
    }

    /**
     * Получить презентер
     * @return презентер
     */
    public final ClinicDetailsSheetDialogPresenter getPresenter() {
        ClinicDetailsSheetDialogPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws UninitializedPropertyAccessException when the presenter has not been injected;
        // the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Открыть приложение с картами
     * @param location локация
     */
    @Override
    public final void openMapApp(LocationData location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Context context = getContext();
        // Without a context, nothing is opened and no error is shown.
        if (context != null) {
            double lat = location.getLat();
            double lng = location.getLng();
            try {
                // Builds a geo URI that repeats the coordinates as the query; for example, lat
                // 55.75 and lng 37.62 give "geo:55.75,37.62?q=55.75,37.62".
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("geo:" + lat + ',' + lng + "?q=" + lat + ',' + lng)));
            } catch (Exception unused) {
                new AlertDialog.Builder(context).setTitle(R.string.common_error_title).setMessage(R.string.error_no_map_app_msg).setPositiveButton(android.R.string.ok, DismissOnlyListener.dismissOnly).show();
            }
        }
    }

    /**
     * Уничтожение вьюх
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps findViewCached from returning views
        // of the destroyed hierarchy once a new view is created.
        clearViewCache();
    }

    /**
     * Переключить видимость кнопки регистрации
     * @param visible видимость
     */
    @Override
    public final void toggleRegisterButtonVisibility(boolean visible) {
        TextView textView = (TextView) findViewCached(R.id.map_clinics_item_detailed_button_register);
        Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_item_detailed_button_register");
        // A visibility of 0 shows the register button and 8 hides it; the presenter passes false
        // when it has no register callback.
        textView.setVisibility(visible ? 0 : 8);
    }

    /**
     * Конструктор
     */
    public ClinicDetailsSheetDialogFragment() {
        viewCache = new LinkedHashMap();
        // видимость кнопки маршрута берётся из аргументов, без аргументов кнопка видна
        routeButtonVisible = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
            @Override
            public final Object invoke() {
                boolean visible;
                BaseBundle arguments = getArguments();
                if (arguments != null) {
                    // When arguments exist but lack the key, getBoolean returns false, so the
                    // route button is hidden.
                    visible = arguments.getBoolean("route.button.visible");
                } else {
                    visible = true;
                }
                return visible;
            }
        });
        layoutResId = R.layout.map_clinics_bottom_sheet_clinic_details;
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
