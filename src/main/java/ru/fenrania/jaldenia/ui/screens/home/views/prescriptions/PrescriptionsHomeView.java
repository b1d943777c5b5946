package ru.fenrania.jaldenia.ui.screens.home.views.prescriptions;

import android.content.Context;
import android.util.AttributeSet;

import app.home.BaseHomeView;
import app.ui.ViewUtils;
import mvp.Disposables;
import ru.fenrania.fdocmob.R;

/**
 * Home-screen block for today's prescription events. HomeFragment attaches it to its delegate
 * through disposables; it shows while loaded and hides while loading.
 */
public final class PrescriptionsHomeView extends BaseHomeView<PrescriptionsHomeView> {

    public final Disposables disposables = new Disposables();

    public PrescriptionsHomeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.prescriptions_home_view, this);
    }

    @Override
    public final void showLoading() {
        ViewUtils.setVisible(this, false, 8);
    }

    @Override
    public final void hideLoading() {
        ViewUtils.setVisible(this, true, 8);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.detach();
    }
}
