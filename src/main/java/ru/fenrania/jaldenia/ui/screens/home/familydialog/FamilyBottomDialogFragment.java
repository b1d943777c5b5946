/*
 * Dialog fragment that lists family members and lets the user switch the current profile or rename
 * a member. Moxy injects the presenter, and the presenter pushes lists in through bindData, which
 * feeds a FamilyAdapter whose row clicks come back to this class. A name click on an unselected
 * member asks the ProfileInteractor to change the current pid and closes the dialog. An avatar
 * click goes through the presenter's view state to showChangeNicknameDialog, whose callback
 * launches a coroutine with the entered nickname, and changeNicknameInList patches the matching
 * row when called.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseThemedDialog;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import family.ui.FamilyAdapter;
import family.ui.FamilyItemListener;
import family.ui.FamilyView;
import family.ui.NicknameChangedCoroutine;

import kotlin.jvm.functions.Function1;

import app.measurement.AppHelpers;

import app.interactors.ProfileInteractor;

import kotlin.jvm.internal.Lambda;

import family.model.UiFamilyMember;

import moxy.presenter.InjectPresenter;

import kotlin.Unit;

import ru.fenrania.fdocmob.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FamilyBottomDialogFragment extends BaseThemedDialog implements FamilyView, FamilyItemListener {
    /**
     * Last list passed to bindData; the nickname lookup searches the adapter's items, the objects
     * its rows show.
     */
    public List<UiFamilyMember> members = EmptyList.INSTANCE;
    /**
     * The fragment is the adapter's item listener, so row clicks land in onItemNameClick and
     * onItemAvatarClick; MemberViewHolderFactory builds a FamilyViewHolder for each row view.
     */
    public final FamilyAdapter adapter = new FamilyAdapter(MemberViewHolderFactory.INSTANCE, this);
    /**
     * Set once in the constructor and returned by getLayoutResId.
     */
    public final int layoutResId;

    @InjectPresenter
    public FamilyBottomDialogPresenter presenter;

    /**
     * Maps a view id to its View. It is filled lazily by initViews and emptied in onDestroyView,
     * so a recreated view is looked up again instead of reusing a view from the old layout.
     */
    public LinkedHashMap viewCache22;

    public FamilyBottomDialogFragment() {
        viewCache22 = new LinkedHashMap();
        layoutResId = R.layout.layout_family_bottom_sheet;
    }

    @Override
    public final void bindData(List<UiFamilyMember> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        members = data;
        FamilyAdapter adapter = this.adapter;
        // When the incoming list equals the adapter's items, the clear-and-refill is skipped, so
        // an identical list causes no full redraw. Otherwise the elements are moved into the
        // adapter's own list, which stays a separate list from the caller's.
        if (!Intrinsics.areEqual(data, adapter.items)) {
            adapter.items.clear();
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showChangeNicknameDialog(final UiFamilyMember familyMember) {
        Intrinsics.checkNotNullParameter(familyMember, "familyMember");
        // Passes the member's current nickname and a handler that receives the text the user
        // enters.
        AppHelpers.showChangeNicknameDialog(this, familyMember.nickname, new NicknameChangeHandler(familyMember));
    }

    /**
     * Callback for the nickname dialog. It takes the entered String and launches
     * NicknameChangedCoroutine with this member and that string through launchUIWithHandler on the
     * presenter. Failures go to an exception handler built with no extra action.
     */
    class NicknameChangeHandler extends Lambda implements Function1 {
        private final UiFamilyMember familyMember;

        NicknameChangeHandler(UiFamilyMember familyMember) {
            super(1);
            this.familyMember = familyMember;
        }

        @Override
        public Object invoke(Object it) {
            String nickname = (String) it;
            Intrinsics.checkNotNullParameter(nickname, "it");
            // requirePresenter throws if Moxy has not injected the field yet.
            FamilyBottomDialogPresenter presenter = requirePresenter();
            UiFamilyMember member = familyMember;
            Intrinsics.checkNotNullParameter(member, "familyMember");
            CoroutinesExtKt.launchUIWithHandler(
                    presenter,
                    ErrorHandling.createExceptionHandler(
                            presenter,
                            null
                    ),
                    new NicknameChangedCoroutine(
                            presenter,
                            member,
                            nickname,
                            null)
            );
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onItemNameClick(UiFamilyMember familyMember) {
        FamilyBottomDialogPresenter presenter = requirePresenter();
        // Clicking the member that is already selected does nothing and leaves the dialog open.
        // Any other member becomes the current profile by pid, and the dialog closes through the
        // view state.
        if (!familyMember.isSelected) {
            ((ProfileInteractor) presenter.familyRepository.getValue()).changeCurrentPid(familyMember.pid);
            ((FamilyView) presenter.getViewState()).close();
        }
    }

    /**
     * Routes the request through the presenter's view state instead of calling
     * showChangeNicknameDialog on this fragment directly.
     */
    @Override
    public final void onItemAvatarClick(UiFamilyMember familyMember) {
        ((FamilyView) requirePresenter().getViewState()).showChangeNicknameDialog(familyMember);
    }

    @Override
    public final void changeNicknameInList(UiFamilyMember familyMember, String newNickname) {
        Object obj2;
        Intrinsics.checkNotNullParameter(familyMember, "familyMember");
        Intrinsics.checkNotNullParameter(newNickname, "newNickname");
        // Finds the first adapter item with the same pid. Because pid is compared instead of the
        // object, a member instance from elsewhere still matches its row. Example: for items with
        // pids 3 and 7 and a member with pid 7, the loop stops at the second item.
        Iterator<UiFamilyMember> iterator = this.adapter.items.iterator();
        UiFamilyMember member;
        while (true) {
            if (!iterator.hasNext()) {
                member = null;
                break;
            }
            member = iterator.next();
            if (member.pid == familyMember.pid) {
                break;
            }
        }
        // With no row for that pid there is nothing to update.
        if (member == null) {
            return;
        }
        // The nickname changes in place on the adapter's own item, so only that row needs
        // rebinding.
        member.nickname = newNickname;
        FamilyAdapter adapter = this.adapter;
        // Gets the position of the found item. A result of -1 leaves obj2 null, and no notify is
        // sent.
        int indexOf = adapter.items.indexOf(member);
        if (indexOf == -1) {
            obj2 = null;
        } else {
            Integer num = Integer.valueOf(indexOf);
            obj2 = num;
        }
        if (obj2 != null) {
            // A non-null payload makes RecyclerView rebind only that row as a partial update
            // instead of running a full change animation.
            adapter.notifyItemChanged(((Number) obj2).intValue(), new Object());
        }
    }

    @Override
    public final void initViews(View rootView) {
        // Finds the list through the view cache, calling getView() on first use instead of using
        // rootView. getView() must therefore already return the inflated layout, or the null
        // lookup fails at setAdapter.
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        ((RecyclerView) ((LinkedHashMap) this.viewCache22).computeIfAbsent(Integer.valueOf(R.id.family_list), key -> {
            View view = getView();
            if (view != null) {
                return view.findViewById(R.id.family_list);
            }
            return null;
        })).setAdapter(adapter);
    }

    /**
     * Returns the injected presenter. If it is unset, it throws Kotlin's uninitialized-property
     * exception, so the throw null after that call is never reached.
     */
    public final FamilyBottomDialogPresenter requirePresenter() {
        FamilyBottomDialogPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void close() {
        dismiss();
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache22.clear();
    }

    @Override
    public final void onDestroyView() {
        // The cache is cleared after the base teardown, so no references to the old views carry
        // over into the next view.
        super.onDestroyView();
        clearViewCache();
    }

}
