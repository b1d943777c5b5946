/*
 * ConstraintLayout that inflates view_service_category_item into itself at construction, so that
 * layout's children become its own children; viewCache is created empty here.
 */
package app.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ServiceCategoryCardView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public ServiceCategoryCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_service_category_item, this);
    }
}
