/*
 * Gives Moxy the fragment's one presenter field. That field object builds the presenter through
 * the fragment and writes it into the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy's binder of the support message screen (the tree has none; written like its other binders):
 * the presenter comes from the fragment's @ProvidePresenter method, with the topic and the dislike
 * flag of its arguments.
 */
public class SupportMessageFragment$$PresentersBinder extends PresenterBinder<SupportMessageFragment> {

    public final class SupportPresenterField extends PresenterField<SupportMessageFragment> {
        public SupportPresenterField() {
            // The tag "presenter" identifies the field to Moxy, and the class gives the type the
            // field holds; null fills the slot between them.
            super("presenter", null, SupportMessagePresenter.class);
        }

        @Override
        public void bind(SupportMessageFragment target, MvpPresenter presenter) {
            // A presenter of another type throws ClassCastException at this cast.
            target.presenter = (SupportMessagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SupportMessageFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super SupportMessageFragment>> getPresenterFields() {
        // Sized for the one field; another presenter field would need its own entry here.
        List<PresenterField<? super SupportMessageFragment>> fields = new ArrayList<>(1);
        fields.add(new SupportPresenterField());
        return fields;
    }
}
