/*
 * Lists family members as tappable rows in a bottom sheet and records which of them are picked.
 * initViews builds the rows once from members. Tapping a row calls toggleMember through
 * MemberSelectAction, which adds or removes that member, checks or unchecks the row's radio
 * button, and keeps the apply buttons enabled only while at least one member is picked. mode, read
 * in initViews, decides which apply buttons are visible, so members and mode must both be set
 * before the view is created.
 */
package family.choosing;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.measurement.RecyclerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.ViewUtils;
import app.dialog.BaseMvpBottomSheetDialog;
import app.epass.BelroLorMemberView;
import clicks.ClickHandler;
import listeners.ClickDispatcher;
import listeners.DevHostClickListener;
import kotlin.jvm.internal.Intrinsics;
import family.model.FamilyData;

import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.fenrania.fdocmob.R;

public final class FamilyChoosingDialog extends BaseMvpBottomSheetDialog<ChoosingView> {
    public static final int ZERO = 0;
    /**
     * Maps a view id to the View found for it. findCachedView fills it on demand, and
     * onDestroyView empties it so views from a destroyed hierarchy are not handed out again.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;
    /**
     * Starts as an empty list and is read only in initViews, so it must be assigned before the
     * view is created. Later changes do not rebuild the rows.
     */
    public List<FamilyData> members;
    /**
     * Ordered set of picked members; contains and remove rely on FamilyData's equals and hashCode.
     */
    public final LinkedHashSet selected;
    /**
     * Null until assigned; if it is still null when initViews runs, none of the three apply
     * buttons is made visible.
     */
    public ChoosingMode mode;

    public FamilyChoosingDialog() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutRes = R.layout.dialog_family_choosing;
        this.members = EmptyList.INSTANCE;
        this.selected = new LinkedHashSet();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    /**
     * Flips one member between picked and not picked, with vW8 holding the new state. Example:
     * with nothing picked, toggling A adds it, enables the buttons and checks A's radio; toggling
     * A again removes it, disables them and unchecks it. It looks up views, so it must run only
     * after the dialog's view exists.
     */
    public final void toggleMember(FamilyData familyData) {
        boolean vW8 = false;
        if (this.selected.contains(familyData)) {
            this.selected.remove(familyData);
        } else {
            this.selected.add(familyData);
            vW8 = true;
        }
        ((AppCompatButton) findCachedView(R.id.family_choosing_apply)).setEnabled(!this.selected.isEmpty());
        ((AppCompatButton) findCachedView(R.id.family_choosing_appply_nfc)).setEnabled(!this.selected.isEmpty());
        ((AppCompatButton) findCachedView(R.id.family_choosing_apply_qr)).setEnabled(!this.selected.isEmpty());
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.family_choosing_list);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "family_choosing_list");
        // Find the member's row by its tag
        Iterator it = ((ArrayList) ViewUtils.getChildren(linearLayout)).iterator();
        Object row;
        while (true) {
            if (!it.hasNext()) {
                row = null;
                break;
            }
            row = it.next();
            // Each tag holds the pid as a string, set in initViews, so the first row with an equal
            // pid is the one matched.
            if (Intrinsics.areEqual(((View) row).getTag(), String.valueOf(familyData.pid))) {
                break;
            }
        }
        View view = (View) row;
        // When no row matches, the selection still changes but no radio button is updated.
        if (view != null) {
            ((RadioButton) ((BelroLorMemberView) view).findCachedView(R.id.family_access_member_radio_button)).setChecked(vW8);
        }
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        ((AppCompatButton) findCachedView(R.id.family_choosing_apply)).setOnClickListener(new DevHostClickListener(this, 20));
        ((AppCompatButton) findCachedView(R.id.family_choosing_appply_nfc)).setOnClickListener(new ClickDispatcher(this, 19));
        ((AppCompatButton) findCachedView(R.id.family_choosing_apply_qr)).setOnClickListener(new ClickHandler(this, 21));
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.family_choosing_apply);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "family_choosing_apply");
        // 0 and 8 are View.VISIBLE and View.GONE. Default shows only the plain apply button; NfcQr
        // shows only the NFC and QR buttons.
        appCompatButton.setVisibility(this.mode == ChoosingMode.Default ? 0 : 8);
        AppCompatButton appCompatButton2 = (AppCompatButton) findCachedView(R.id.family_choosing_appply_nfc);
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "family_choosing_appply_nfc");
        ChoosingMode choosingMode = this.mode;
        ChoosingMode choosingMode2 = ChoosingMode.NfcQr;
        appCompatButton2.setVisibility(choosingMode == choosingMode2 ? 0 : 8);
        AppCompatButton appCompatButton3 = (AppCompatButton) findCachedView(R.id.family_choosing_apply_qr);
        Intrinsics.checkNotNullExpressionValue(appCompatButton3, "family_choosing_apply_qr");
        appCompatButton3.setVisibility(this.mode == choosingMode2 ? 0 : 8);
        Iterator<FamilyData> it = this.members.iterator();
        while (it.hasNext()) {
            FamilyData familyData = (FamilyData) it.next();
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            BelroLorMemberView belroLorMemberView = new BelroLorMemberView(contextRequireContext, null);
            belroLorMemberView.setTag(String.valueOf(familyData.pid));
            MemberSelectAction memberSelectAction = new MemberSelectAction(this, familyData);
            ConstraintLayout constraintLayout = (ConstraintLayout) belroLorMemberView.findCachedView(R.id.family_access_member_root);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "family_access_member_root");
            // A tap anywhere on the row root toggles this member.
            ViewUtils.setOnClick(constraintLayout, memberSelectAction);
            EmptyAvatarView emptyAvatarView = (EmptyAvatarView) belroLorMemberView.findCachedView(R.id.family_access_member_avatar_placeholder);
            // The placeholder is coloured from the pid and shows the member's initials, while
            // Glide loads the avatar, circle-cropped, into a separate image view.
            emptyAvatarView.setBackground(familyData.pid);
            emptyAvatarView.setLetters(RecyclerUtils.getInitials(familyData));
            String str = familyData.avatar;
            ((RequestBuilder) Glide.with(belroLorMemberView.getContext()).load(str).circleCrop()).into((AppCompatImageView) belroLorMemberView.findCachedView(R.id.family_access_member_avatar));
            ((AppCompatTextView) belroLorMemberView.findCachedView(R.id.family_access_member_name)).setText(familyData.firstName);
            TextView textView = (AppCompatTextView) belroLorMemberView.findCachedView(R.id.family_access_member_nickname);
            // Members with an editable nickname show it; all others show a fixed string resource.
            if (familyData.isNicknameEditable) {
                textView.setText(familyData.nickname);
            } else {
                textView.setText(R.string.family_item_your_nickname);
            }
            RadioButton radioButton = (RadioButton) belroLorMemberView.findCachedView(R.id.family_access_member_radio_button);
            Intrinsics.checkNotNullExpressionValue(radioButton, "family_access_member_radio_button");
            // The radio button is only made visible here; its checked state is set only by
            // toggleMember.
            ViewUtils.show(radioButton);
            ((LinearLayout) findCachedView(R.id.family_choosing_list)).addView(belroLorMemberView);
        }
        // A single member is selected right away
        if (this.members.size() == 1) {
            // This runs after every row has been added, so toggleMember can find the row to check,
            // and the buttons become enabled.
            toggleMember((FamilyData) CollectionsKt.first(this.members));
        }
    }


    /**
     * Returns the cached view for an id, or else searches the fragment's root view and caches a
     * hit. It returns null before the view exists or when the id is absent, and a null is not
     * cached, so later calls search again.
     */
    public final View findCachedView(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view2 != null) {
            return view2;
        }
        View view3 = getView();
        if (view3 == null || (view = view3.findViewById(i)) == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down, so lookups for the next view start
        // fresh.
        clearViewCache();
    }
}
