package referrals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.extensions.AppExtensions;

import app.ui.ViewUtils;

import images.ImageLoader;

import choicedialog.ItemDiffCallback;

import referral.ui.RegisterWay;
import referral.ui.UiReferral;

import ru.fenrania.fdocmob.R;

/**
 * Lists referrals, inflating one configurable layout per row and wiring each row's buttons to the
 * given callbacks.
 */
public final class ReferralsAdapter extends ListAdapter {
    public final FragmentManager fragmentManager;
    public final Function1<UiReferral, Unit> onHideToggleClick;
    public final Function1<UiReferral, Unit> onRegisterClick;
    public final int layoutResId;
    public final int imageSize;

    public ReferralsAdapter(int layoutResId, FragmentManager fragmentManager, Function1<? super UiReferral, Unit> onRegisterClick, Function1<? super UiReferral, Unit> onHideToggleClick) {
        super(new ItemDiffCallback(1));
        this.layoutResId = layoutResId;
        this.fragmentManager = fragmentManager;
        this.onRegisterClick = (Function1<UiReferral, Unit>) onRegisterClick;
        this.onHideToggleClick = (Function1<UiReferral, Unit>) onHideToggleClick;
        // Computed once so every row loads its image at the same pixel size, 16 dp converted for
        // the screen density.
        this.imageSize = (int) AppExtensions.dpToPx(16);
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
        return new ReferralViewHolder(view, this.fragmentManager, this.imageSize, this.onRegisterClick, this.onHideToggleClick);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReferralViewHolder referralViewHolder = (ReferralViewHolder) viewHolder;
        Object item = getItem(i);
        UiReferral uiReferral = (UiReferral) item;
        ImageView imageView = (ImageView) referralViewHolder.findCachedViewById(R.id.referrals_item_image);
        ImageLoader.load(imageView, uiReferral.imageUrl, referralViewHolder.imageSize, R.drawable.ic_long_photo_placeholder);
        ((TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_title)).setText(uiReferral.title);
        ((TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_type)).setText(uiReferral.type);
        TextView textView = (TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_procedure);
        textView.setText(uiReferral.procedure);
        // Visibility flag 8 removes the view from layout when there is no procedure text.
        ViewUtils.setVisible(textView, uiReferral.procedure != null, 8);
        // Click handlers are rebuilt on every bind so a recycled row always acts on its current
        // referral.
        ViewUtils.setOnClick(textView, new ShowReferralDialogAction(referralViewHolder, uiReferral));
        ((TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_deadline)).setText(uiReferral.deadline);
        TextView textView2 = (TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_referring_doctor);
        textView2.setText(uiReferral.referringDoctor);
        String str = uiReferral.referringDoctor;
        boolean showAlternativeMessage = true;
        ViewUtils.setVisible(textView2, str != null, 8);
        ImageView imageView2 = (ImageView) referralViewHolder.findCachedViewById(R.id.referrals_item_hide_button);
        // The eye icon shows when the referral is hidden from home and the crossed eye when it is
        // shown.
        imageView2.setImageResource(uiReferral.isHiddenFromHome ? R.drawable.ic_eye : R.drawable.ic_eye_off);
        ViewUtils.setOnClick(imageView2, new HideToggleAction(referralViewHolder, uiReferral));
        AppCompatButton appCompatButton = (AppCompatButton) referralViewHolder.findCachedViewById(R.id.referrals_item_register_button);
        // Flag 4 only hides the button but keeps its space, so the row layout does not shift
        // between register ways.
        ViewUtils.setVisible(appCompatButton, uiReferral.registerWay == RegisterWay.THROUGH_APP, 4);
        ViewUtils.setOnClick(appCompatButton, new RegisterClickAction(referralViewHolder, uiReferral));
        TextView textView3 = (TextView) referralViewHolder.findCachedViewById(R.id.referrals_item_register_alternative_message);
        // Text is set only when the register way has a string; otherwise a recycled row may keep
        // the previous referral's message.
        Integer num = uiReferral.registerWay.stringResId;
        if (num != null) {
            textView3.setText(num.intValue());
        }
        // The alternative message appears for every register way except registering through the
        // app, where the button shows instead.
        if (uiReferral.registerWay == RegisterWay.THROUGH_APP) {
            showAlternativeMessage = false;
        }
        ViewUtils.setVisible(textView3, showAlternativeMessage, 8);
    }
}
