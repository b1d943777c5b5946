/*
 * Tells Moxy how to fill OnboardingFragment's presenter field. getPresenterFields returns a single
 * binding for the field named "presenter", with a null tag. Moxy asks providePresenter for an
 * instance, which is always a new OnboardingPresenter built without reference to the fragment, and
 * then bind assigns it to the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OnboardingFragment$$PresentersBinder extends PresenterBinder<OnboardingFragment> {
    @Override
    public List<PresenterField<? super OnboardingFragment>> getPresenterFields() {
        ArrayList presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new PresenterBinding());
        return presenterBinders;
    }
    public final class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, OnboardingPresenter.class);
        }
        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((OnboardingFragment) target).presenter = (OnboardingPresenter) presenter;
        }
        @Override
        public final MvpPresenter providePresenter(Object delegate) {
            OnboardingFragment target = (OnboardingFragment) delegate;
            return new OnboardingPresenter();
        }
    }
}
