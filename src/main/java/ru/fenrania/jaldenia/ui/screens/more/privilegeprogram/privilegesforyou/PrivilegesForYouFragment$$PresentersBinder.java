/*
 * Moxy binder for the fragment's single @InjectPresenter field. It declares one PresenterField
 * tagged presenter and creates a PrivilegesForYouPresenter from the fragment's arguments. It then
 * stores the instance Moxy hands back in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.PrivilegesForYouData;

public class PrivilegesForYouFragment$$PresentersBinder extends PresenterBinder<PrivilegesForYouFragment> {

    /**
     * Returns a list of presenter fields for a target class
     */
    @Override
    public List<PresenterField<? super PrivilegesForYouFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PrivilegesForYouFragment$$PresentersBinder.PresenterFieldBinder());
        return arrayList;
    }

    public final class PresenterFieldBinder extends PresenterField<PrivilegesForYouFragment> {

        public PresenterFieldBinder() {
            super("presenter", null, PrivilegesForYouPresenter.class);
        }

        @Override
        public void bind(PrivilegesForYouFragment target, MvpPresenter presenter) {
            target.presenter = (PrivilegesForYouPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PrivilegesForYouFragment delegated) {
            // requireArguments throws if the fragment has no arguments bundle. A bundle without
            // the privileges_for_you parcelable instead yields null and the
            // IllegalArgumentException below, so the screen must be opened with that key set.
            Bundle requireArguments = delegated.requireArguments();
            Parcelable parcelable = requireArguments.getParcelable("privileges_for_you");
            PrivilegesForYouData data = (PrivilegesForYouData) parcelable;
            if (data == null) {
                throw new IllegalArgumentException("Data is required");
            }
            return new PrivilegesForYouPresenter(data);
        }
    }
}
