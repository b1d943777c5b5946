/*
 * Abstract ConstraintLayout base for home screen views that implement HomeView, built from a
 * context, which must not be null, and optional layout attributes.
 */
package app.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHomeView<V extends View> extends ConstraintLayout implements HomeView {
    public BaseHomeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }
}
