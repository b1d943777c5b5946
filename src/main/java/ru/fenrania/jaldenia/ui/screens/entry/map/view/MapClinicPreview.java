/*
 * Compact clinic card. The constructor inflates its layout into the card itself, and bindClinic
 * fills the title, subtitle, subway, distance, optional chevron or checkbox icon, and enabled look
 * from a UiMapClinic. Child views are reached through findChildView, which caches them by id.
 * setRootClickCallback makes the whole card clickable through a wrapped callback. The details
 * fragment binds it with no icon and with today's work time comment as the subtitle.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.extensions.AppExtensions;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.fdocmob.R;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MapClinicPreview extends LinearLayoutCompat {

    /**
     *Значения для IconVisibility
     */
    public enum IconVisibility {
        /**
         * Declaration order matters, because setIconVisibility switches on the ordinal: 0 means
         * CHEVRON and 1 means CHECKBOX, so reordering these constants changes which icon appears.
         */
        CHEVRON, CHECKBOX,
        NOTHING
    }

    /**
     * кеш вьюх
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Начальное значение = 0
     */
    public static final int UNSET_VALUE = 0;

    /**
     * Установить клинику и иконку при нажатии
     * @param uiClinic клиника
     * @param iconVisibility иконка видимости
     * @param subtitle заголовок
     */
    public final void bindClinic(UiMapClinic uiClinic, IconVisibility iconVisibility, String subtitle) {
        Intrinsics.checkNotNullParameter(uiClinic, "uiClinic");
        ClinicData clinicData = uiClinic.data;
        ((TextView)findChildView(R.id.map_clinics_item_short_title)).setText(clinicData.getTitle());
        ((TextView)findChildView(R.id.map_clinics_item_short_subtitle)).setText(subtitle);
        TextView textView = (TextView)findChildView(R.id.map_clinics_item_short_subtitle);
        Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_item_short_subtitle");
        String comment = subtitle;
        // The subtitle row is visible (0) only for a non-null, non-blank subtitle; a subtitle of "
        // " hides it (8).
        textView.setVisibility(!(comment == null || kotlin.text.StringsKt.isBlank(comment)) ? 0 : 8);
        ((TextView)findChildView(R.id.map_clinics_item_short_nearest_subway)).setText(clinicData.getNearestSubway());
        findChildView(R.id.map_clinics_item_short_subway_color).setBackgroundTintList(clinicData.resolveSubwayColorAsTint());
        ImageView imageView = (ImageView)findChildView(R.id.map_clinics_item_short_chevron);
        Intrinsics.checkNotNullExpressionValue(imageView, "map_clinics_item_short_chevron");
        // The chevron is hidden on every bind, and only setIconVisibility with CHEVRON shows it
        // again, so rebinding in another mode removes an earlier chevron.
        imageView.setVisibility(8);
        TextView textView1 = (TextView)findViewById(R.id.map_clinics_item_short_distance);
        textView1.setText(uiClinic.distanceKm);
        // The distance row is shown only when distanceKm is not null.
        ViewUtils.setVisible(textView1, (uiClinic.distanceKm != null ? 1 : 0) != 0, 8);
        setIconVisibility(iconVisibility);
        setEnabledState(uiClinic.enabled);
    }

    private final void setEnabledState(boolean enabled) {
        setEnabled(enabled);
        // A disabled clinic gets the secondary text colour for its title, shows the not-available
        // label and gets a casper checkbox tint; an enabled clinic gets the default text colour, a
        // hidden label and a cerulean tint.
        int color = enabled ? R.color.default_text : R.color.secondary_text;
        ((TextView)findChildView(R.id.map_clinics_item_short_title)).setTextColor(getContext().getColor(color));
        TextView textView = (TextView)findChildView(R.id.map_clinics_item_short_not_evailable);
        Intrinsics.checkNotNullExpressionValue(textView, "map_clinics_item_short_not_evailable");
        textView.setVisibility(!enabled ? 0 : 8);
        int checkBoxColor = enabled ? R.color.cerulean : R.color.casper;
        ColorStateList colorStateList = ColorStateList.valueOf(getContext().getColor(checkBoxColor));
        Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(context.getColor(checkBoxColorRes))");
        ((CheckBox)findChildView(R.id.map_clinics_item_short_checkbox)).setButtonTintList(colorStateList);
        ((CheckBox)findChildView(R.id.map_clinics_item_short_checkbox)).setEnabled(false);
        CheckBox checkBox = (CheckBox)findChildView(R.id.map_clinics_item_short_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "map_clinics_item_short_checkbox");
        ViewUtils.setInteractive(checkBox, false);
    }

    private final void setIconVisibility(IconVisibility iconVisibility) {
        View view;
        int vis = iconVisibility.ordinal();
        String caseW;
        // NOTHING (ordinal 2) returns without any change, so no icon is made visible; CHECKBOX
        // shows the checkbox and CHEVRON shows the chevron.
        if (vis != 0) {
            if (vis != 1) {
                return;
            }
            view = (CheckBox)findChildView(R.id.map_clinics_item_short_checkbox);
            caseW = "map_clinics_item_short_checkbox";
        } else {
            view = (ImageView)findChildView(R.id.map_clinics_item_short_chevron);
            caseW = "map_clinics_item_short_chevron";
        }

        Intrinsics.checkNotNullExpressionValue(view, caseW);
        ViewUtils.setVisible(view, true, 8);
    }

    public final View findChildView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        // On a cache miss the card's own hierarchy is searched. A found view is cached, and a
        // missing one returns null uncached, so later calls look again.
        View view = (View)linkedHashMap.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                view = found;
                linkedHashMap.put(id, found);
            }

            return view;
        } else {
            return view;
        }
    }

    /**
     * Получить каллбек
     * @param callback callback
     */
    public final void setRootClickCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback is wrapped so it can be passed as the root click action of the whole card.
        ViewUtils.prepareClickable((View)this);
        ViewUtils.setOnRootClickAction((View)this, new MapClinicPreview$ClickCallbackWrapper(callback));
    }

     public MapClinicPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with the card as parent attaches the layout's views to the card, where
        // findChildView later finds them.
        View.inflate(context, R.layout.map_clinics_clinic_preview, MapClinicPreview.this);
        // The padding is 16 passed through dpToPx and applied equally to all four sides.
        int padding = (int)AppExtensions.dpToPx(16);
        setPadding(padding, padding, padding, padding);
    }
}
