/*
 * Inflates the same view_service_category_item layout as ServiceCategoryCardView into this
 * ConstraintLayout at construction; the public viewCache map starts out empty.
 */
package app.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ServiceCategoryView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public ServiceCategoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_service_category_item, this);
    }
}
