/*
 * Passes a member's notification toggle from the list row to the presenter, together with the
 * fragment's activity and a completion callback. The receiver is the fragment given to the
 * constructor, and the call fails if the fragment is not attached to an activity, because
 * requireActivity throws then.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import androidx.fragment.app.FragmentActivity;

import family.model.FamilyData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class NotificationsEnabledReference extends FunctionReferenceImpl implements Function3 {

    @Override
    public final Object invoke(Object member, Object enabledValue, Object callback) {

        FamilyData p0 = (FamilyData) member;

        boolean enabled = (Boolean) enabledValue;

        Function0 onComplete = (Function0) callback;

        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(onComplete, "p2");

        BelroLorFragment belroLorFragment = (BelroLorFragment) this.receiver;

        BelroLorPresenter presenter = belroLorFragment.getPresenter();

        FragmentActivity requireActivity = belroLorFragment.requireActivity();

        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The presenter receives the activity, which lets it open screens or request permissions
        // before it calls onComplete.
        presenter.onNotificationEnabledChange(requireActivity, p0, enabled, onComplete);

        return Unit.INSTANCE;
    }

    public NotificationsEnabledReference(Object receiver) {
        // Three parameters: the member, the new enabled value and the callback.
        super(3, receiver, BelroLorFragment.class, "onFamilyMemberNotificationsEnabled", "onFamilyMemberNotificationsEnabled(Lru/fenrania/jaldenia/ui/screens/home/model/FamilyData;ZLkotlin/jvm/functions/Function0;)V", 0);
    }
}
