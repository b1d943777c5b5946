/*
 * Settings screen showing family members, users waiting to be activated and users in another
 * group, each in its own non-scrolling list. The presenter pushes data through the bind methods,
 * which fill the three adapters. Row clicks go to small handler and reference classes that call
 * the presenter, navigate or open dialogs. Views are found through a per-fragment cache that is
 * cleared with the view tree. onResume finishes a notification toggle that the presenter saved as
 * pending.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import app.ui.auth.FlowType;

import app.search.BaseFragment;

import app.ext.CoroutinesExtKt;

import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import family.model.FamilyData;

import belrolor.ui.BelroLorRemoveUserAction;
import belrolor.ui.BelroLorUpdateErrorHandler;
import belrolor.BelroLorUpdateNicknameTask;
import belrolor.ui.BelroLorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.measurement.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import itemlist.ItemListAdapter;

import ui.adapter.ItemAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.ui.listview.NavigationClickListener;

import members.ItemBinder;
import members.MemberCallbacks;
import members.ViewHolderFactory;

import moxy.presenter.InjectPresenter;

import app.factories.PhoneScreenArgs;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import app.navigation.NavigationCommand;

import kotlin.Unit;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

public final class BelroLorFragment extends BaseFragment implements BelroLorView {

    public static final int DEFAULT_ID = 0;

    @InjectPresenter
    public BelroLorPresenter presenter;

    /**
     * Maps a view id to the View already found for it. It is valid only while the current view
     * tree exists, so onDestroyView clears it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId = ru.fenrania.fdocmob.R.layout.fragment_family_access;
    /**
     * Member rows use a single delegate. Its callbacks send a notification toggle to
     * NotificationsEnabledReference and a row tap to FamilyMemberClickReference, and both hold
     * this fragment as their receiver.
     */
    public final ItemListAdapter membersAdapter = new ItemListAdapter(new AdapterDelegate[]{
            new DslLayoutContainerListAdapterDelegate<>(ru.fenrania.fdocmob.R.layout.item_family_access_member, ViewHolderFactory.INSTANCE, new MemberCallbacks(new NotificationsEnabledReference(this), new FamilyMemberClickReference(this)), ItemBinder.INSTANCE)
    });

    /**
     * Tapping an activate row runs ActivateItemClickHandler, which navigates to the phone screen
     * to add that user as a profile.
     */
    public final ItemAdapter<ShortUserData> activateAdapter = new ItemAdapter<>(
            ru.fenrania.fdocmob.R.layout.item_family_access_activate,
            ActivateViewHolderFactory.INSTANCE,
            new ActivateItemClickHandler()
    );

    /**
     * Tapping an other-group row runs RemoveFromOtherGroupHandler, which asks for confirmation
     * before removing the user.
     */
    public final ItemAdapter<ShortUserData> otherGroupAdapter = new ItemAdapter<>(
            ru.fenrania.fdocmob.R.layout.item_family_access_other_group,
            OtherGroupViewHolderFactory.INSTANCE,
            new RemoveFromOtherGroupHandler()
    );

    @Override
    public final void bindMembers(List<FamilyData> members) {
        Intrinsics.checkNotNullParameter(members, "data");
        membersAdapter.setItems((List) members);
    }

    @Override
    public final void bindActivate(List<ShortUserData> users) {
        Intrinsics.checkNotNullParameter(users, "data");
        activateAdapter.setItems(users);
    }

    @Override
    public final void bindOtherGroupUsers(List<ShortUserData> users) {
        Intrinsics.checkNotNullParameter(users, "data");
        // The title and description show only when there are users. An empty list hides both and
        // still hands the empty list to the adapter, so the whole section disappears.
        boolean z = !users.isEmpty();

        AppCompatTextView family_access_other_group_title = (AppCompatTextView) findCachedView(ru.fenrania.fdocmob.R.id.family_access_other_group_title);
        Intrinsics.checkNotNullExpressionValue(family_access_other_group_title, "family_access_other_group_title");
        ViewUtils.setVisible(family_access_other_group_title, z, 8);

        AppCompatTextView family_access_other_group_description_tv = (AppCompatTextView) findCachedView(ru.fenrania.fdocmob.R.id.family_access_other_group_description);
        Intrinsics.checkNotNullExpressionValue(family_access_other_group_description_tv, "family_access_other_group_description");
        ViewUtils.setVisible(family_access_other_group_description_tv, z, 8);

        otherGroupAdapter.setItems(users);
    }

    @Override
    public final void showProgress() {
        ProgressOverlay family_access_progress;

        String family_access_progress_id = "family_access_progress";

        family_access_progress = (ProgressOverlay) findCachedView(ru.fenrania.fdocmob.R.id.family_access_progress);

        Intrinsics.checkNotNullExpressionValue(family_access_progress, family_access_progress_id);
        // 0 is View.VISIBLE. hideLoading hides the overlay again through ViewUtils.hide.
        family_access_progress.setVisibility(0);
    }

    @Override
    public final void hideLoading() {
        ProgressOverlay family_access_progress = (ProgressOverlay) findCachedView(ru.fenrania.fdocmob.R.id.family_access_progress);
        Intrinsics.checkNotNullExpressionValue(family_access_progress, "family_access_progress");
        ViewUtils.hide(family_access_progress);
    }

    @Override
    public final void showLoading() {
        ((BetterViewAnimator) findCachedView(ru.fenrania.fdocmob.R.id.family_access_animator)).setVisibleChildId(ru.fenrania.fdocmob.R.id.layout_limited_by_service_contract_root);
    }

    @Override
    public final void clearPendingRequests() {
        // Empties only the view cache, so the next findCachedView searches the view tree again.
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onResume() {
        super.onResume();

        BelroLorPresenter presenter = getPresenter();
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

        // A pending item means a notification change was deferred until the user came back to this
        // screen. It is replayed here with the presenter's stored state and callback.
        FamilyData pending = presenter.pendingItem;
        if (pending != null) {
            Boolean enabled = (Boolean) presenter.enabledStates.get(pending.pid);
            // The stored state is looked up by the member's pid, and a pid with no entry counts as
            // false. For example, an empty enabledStates map replays the change with false.
            boolean z = enabled != null ? enabled.booleanValue() : false;

            FamilyData pendingItem = presenter.pendingItem;
            Intrinsics.checkNotNull(pendingItem);
            Function0 pendingUnblockCallback = presenter.pendingUnblockCallback;
            Intrinsics.checkNotNull(pendingUnblockCallback);

            presenter.onNotificationEnabledChange(requireActivity, pendingItem, z, pendingUnblockCallback);
            // Both fields are reset after the replay so a later resume does not send the same
            // change again.
            presenter.pendingItem = null;
            presenter.pendingUnblockCallback = null;
        }
    }

    @Override
    public final void showChangeNicknameDialog(FamilyData familyMember) {
        Intrinsics.checkNotNullParameter(familyMember, "familyMember");
        // The dialog opens with the member's current nickname. The text the user submits goes to
        // NicknameChangeHandler for this member.
        AppHelpers.showChangeNicknameDialog(this, familyMember.nickname, new NicknameChangeHandler(familyMember));
    }

    @Override
    public final void showExactAlarmsRequestDialog(Function1<? super Boolean, Unit> onSettingsOpen) {
        Intrinsics.checkNotNullParameter(onSettingsOpen, "onSettingsOpen");

        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The positive action opens the system exact-alarm settings and reports true to
        // onSettingsOpen. The dismiss path reports false through SettingsDismissAction.
        ContextExtensionsKt.showAlertDialog(requireActivity, ru.fenrania.fdocmob.R.string.exact_alarms_required_alert_title, null, ru.fenrania.fdocmob.R.string.exact_alarms_required_alert_message, null, ru.fenrania.fdocmob.R.string.exact_alarms_required_alert_action, new ExactAlarmSettingsHandler(onSettingsOpen), null, new SettingsDismissAction(onSettingsOpen), true, 74);
    }

    /**
     * Each RecyclerView gets its own new instance because a layout manager can be attached to only
     * one RecyclerView. This manager also turns off vertical scrolling.
     */
    public final NonScrollableLayoutManager createLayoutManager() {
        Context context = getContext();
        return new NonScrollableLayoutManager(context);
    }

    /**
     * Throws UninitializedPropertyAccessException if Moxy has not injected the presenter yet.
     */
    public final BelroLorPresenter getPresenter() {
        BelroLorPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * A cache hit is returned at once. On a miss the id is searched in the fragment's root view.
     * Only a view that is found gets stored, so a lookup made before the view exists returns null
     * and is retried the next time.
     */
    public final View findCachedView(int i) {
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = this.getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                viewCache.put(i, view);
                return view;
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public final void onViewReady() {
        final MainToolbar family_access_toolbar = (MainToolbar) findCachedView(ru.fenrania.fdocmob.R.id.family_access_toolbar);
        Intrinsics.checkNotNullExpressionValue(family_access_toolbar, "family_access_toolbar");
        // Applies the toolbar's default setup, with the first argument left null.
        MainToolbar.setDefaults$default(family_access_toolbar, null, 1, null);


        final RecyclerView family_access_members = (RecyclerView) findCachedView(ru.fenrania.fdocmob.R.id.family_access_members);
        family_access_members.setAdapter(membersAdapter);
        // A RecyclerView needs both an adapter and a layout manager before it shows rows. The same
        // two steps repeat for the other two lists.
        family_access_members.setLayoutManager(createLayoutManager());

        final RecyclerView family_access_activate = (RecyclerView) findCachedView(ru.fenrania.fdocmob.R.id.family_access_activate);
        family_access_activate.setAdapter(activateAdapter);
        family_access_activate.setLayoutManager(createLayoutManager());

        final RecyclerView family_access_other_group = (RecyclerView) findCachedView(ru.fenrania.fdocmob.R.id.family_access_other_group);
        family_access_other_group.setAdapter(otherGroupAdapter);
        family_access_other_group.setLayoutManager(createLayoutManager());

        // Clicking the add-profile view runs NavigationClickListener with this fragment.
        findCachedView(ru.fenrania.fdocmob.R.id.family_access_add_profile).setOnClickListener(new NavigationClickListener(this, 3));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view tree is torn down so views from the old tree are not
        // reused when the view is created again.
        viewCache.clear();
    }

    /**
     * Receives the tapped item and its position, and reads the position without using it. It
     * navigates to the "Phone" screen in the ADD_PROFILE flow with the user's pid as text, so pid
     * 42 is passed as "42".
     */
    private final class ActivateItemClickHandler extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object convert, Object obj) {
            ShortUserData item = (ShortUserData) convert;
            ((Number) obj).intValue();
            Intrinsics.checkNotNullParameter(item, "item");
            Router router = BelroLorFragment.this.getPresenter().getRouter();
            router.navigate(new NavigationCommand(
                    "Phone",
                    new PhoneScreenArgs(FlowType.ADD_PROFILE, String.valueOf(item.getPid()), 11),
                    true
            ));
            return Unit.INSTANCE;
        }

        ActivateItemClickHandler() {
            super(2);
        }
    }

    /**
     * Shows no dialog when the fragment has no context. Otherwise the message is filled with the
     * user's first name, and confirming runs BelroLorRemoveUserAction for that user.
     */
    private final class RemoveFromOtherGroupHandler extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object convert, Object obj) {
            ShortUserData item = (ShortUserData) convert;
            ((Number) obj).intValue();
            Intrinsics.checkNotNullParameter(item, "item");
            Context context = BelroLorFragment.this.getContext();
            if (context != null) {
                ContextExtensionsKt.showAlertDialog(context, ru.fenrania.fdocmob.R.string.family_access_remove_from_other_group_title, null, null, BelroLorFragment.this.getString(ru.fenrania.fdocmob.R.string.family_access_remove_from_other_group_message, item.getFirstName()), ru.fenrania.fdocmob.R.string.family_access_remove_from_other_group_positive, new BelroLorRemoveUserAction(BelroLorFragment.this, item), null, null, false, 454);
            }
            return Unit.INSTANCE;
        }

        RemoveFromOtherGroupHandler() {
            super(2);
        }
    }

    /**
     * Holds the member captured when the dialog opened, so the nickname the user enters is applied
     * to that member.
     */
    private final class NicknameChangeHandler extends Lambda implements Function1 {

        public final FamilyData familyMember;

        @Override
        public final Object invoke(Object value) {
            String nickname = (String) value;
            // The new nickname goes to the presenter as a coroutine; any failure is handled by
            // BelroLorUpdateErrorHandler rather than thrown here.
            Intrinsics.checkNotNullParameter(nickname, "it");
            BelroLorPresenter presenter = BelroLorFragment.this.getPresenter();
            FamilyData familyMember = this.familyMember;
            Intrinsics.checkNotNullParameter(familyMember, "familyMember");
            CoroutinesExtKt.launchUIWithHandler(presenter, presenter.launchWithErrorHandler(new BelroLorUpdateErrorHandler(presenter)), new BelroLorUpdateNicknameTask(presenter, familyMember, nickname, null));
            return Unit.INSTANCE;
        }

        NicknameChangeHandler(FamilyData familyData) {
            super(1);
            this.familyMember = familyData;
        }
    }


    private final class ExactAlarmSettingsHandler extends Lambda implements Function0 {

        public final Function1 onSettingsOpen;

        @Override
        public final Object invoke() {
            // This is the action string of Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, which
            // opens the system screen for granting exact alarms.
            Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            BelroLorFragment.this.requireActivity().startActivity(intent);
            // Reports true only after the settings activity has been started.
            this.onSettingsOpen.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        ExactAlarmSettingsHandler(Function1<? super Boolean, Unit> function1) {
            super(0);
            this.onSettingsOpen = function1;
        }
    }
}
