/*
 * Compound view that inflates a layout with a caption, an icon and a value into itself, and fills
 * the caption and icon from XML attributes. The value is set afterwards through setValue. Child
 * views are looked up once and memoised in viewCache.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

import styleable.ViewStyleables;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceInfoView extends ConstraintLayout {

    public LinkedHashMap<Integer, View> viewCache;

    public ServiceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cache must exist before the inflate and findCachedView calls below run.
        viewCache = ContextUtils.createViewCache(context, "context");

        View.inflate(context, R.layout.view_service_detail_info, this);

        // Attributes are read by position in the ServiceInfoView styleable: 0 is the caption and 1
        // is the icon. An unset attribute gives null, which clears the text or the image.
        TypedArray styled = context.obtainStyledAttributes(attrs, ViewStyleables.ServiceInfoView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(styled, "context.obtainStyledAttr…eInfoView, 0, 0\n        )");

        String caption = styled.getString(0);
        ((TextView) findCachedView(R.id.service_info_caption)).setText(caption);

        Drawable icon = styled.getDrawable(1);
        ((ImageView) findCachedView(R.id.service_info_icon)).setImageDrawable(icon);

        // Recycled once both values are read, which returns the TypedArray to the system.
        styled.recycle();
    }

    public final void setValue(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((TextView) findCachedView(R.id.service_info_value)).setText(value);
    }

    public final View findCachedView(int key) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(key);
        if (view == null) {
            view = findViewById(key);
            if (view != null) {
                map.put(key, view);
            }
        }

        return view;
    }
}
