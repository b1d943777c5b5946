/*
 * Recycler item holder that renders one of four layouts chosen by viewType: a privilege service
 * with remaining uses, a relative's promo code row, a family member with avatar, or a selectable
 * tile. The view field is shared between modes: the (View, int) constructor stores the item view
 * there, while the (View, Function1) constructor fixes viewType to 3 and stores a label formatter
 * instead. bind casts the item to the type its branch expects and attaches an ItemClickListener
 * carrying the callback, item and position.
 */
package app.privilege2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import app.ui.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import ui.adapter.BaseViewHolder;

import brinerex.ItemClickListener;
import brinerex.ItemState;

import java.util.LinkedHashMap;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramRelativesServiceCodesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.fdocmob.R;

public final class ItemViewHolder extends BaseViewHolder {
    /**
     * Holds a View for types 0 to 2 and a Function1 label formatter for type 3, so every branch
     * casts it before use.
     */
    public final Object view;
    public final int viewType;

    /**
     * Same value that bind routes to the privilege service branch.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;

    public ItemViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;

        // A null view throws here.
        Intrinsics.checkNotNull(view, "itemView");
        this.view = (View) view;
    }

    @Override
    public void bind(Object item, int position, Function2 f) {
        // The item must match the branch's expected type, or its cast throws ClassCastException.
        switch (viewType) {
            case 0: {
                PrivilegeProgramServiceData servicesData = (PrivilegeProgramServiceData) item;
                Intrinsics.checkNotNullParameter(servicesData, "item");
                // The count text shows remaining uses as count minus used, unclamped: count 5 with
                // 2 used shows 3, and more uses than count would show a negative number.
                View view = (View) this.view;

                ((TextView) view.findViewById(R.id.privilege_for_you_text))
                        .setText(servicesData.getName());

                ((TextView) view.findViewById(R.id.privilege_for_you_count))
                        .setText(String.valueOf(servicesData.getCount() - servicesData.getUsed()));

                view.setOnClickListener(new ItemClickListener(f, servicesData, position, 4));
                break;
            }
            case 1: {
                PrivilegeProgramRelativesServiceCodesData serviceData = (PrivilegeProgramRelativesServiceCodesData) item;
                Intrinsics.checkNotNullParameter(serviceData, "item");
                View view2 = (View) this.view;
                ((TextView) view2.findViewById(R.id.item_promo_codes_sent_name)).setText(serviceData.getFullName());
                ((TextView) view2.findViewById(R.id.item_promo_codes_sent_status)).setText(serviceData.getStatus());
                ((TextView) view2.findViewById(R.id.item_promo_codes_sent_expire)).setText(serviceData.getExpireText());
                view2.setOnClickListener(new ItemClickListener(f, serviceData, position, 5));
                break;
            }
            case 2: {
                ShortUserData shortUserData = (ShortUserData) item;
                Intrinsics.checkNotNullParameter(shortUserData, "item");

                ((View) this.view).setOnClickListener(new ItemClickListener(f, shortUserData, position, 8));
                ((EmptyAvatarView) ((View) this.view).findViewById(R.id.family_access_activate_avatar_placeholder)).setBackground(shortUserData.getPid());
                ((EmptyAvatarView) ((View) this.view).findViewById(R.id.family_access_activate_avatar_placeholder)).setLetters(shortUserData.getFirstName());

                // The avatar image is loaded separately from the placeholder, which above took its
                // background from the pid and its letters from the first name.
                String avatarUri = shortUserData.getAvatar();
                // Glide ties the request to the view's host lifecycle and crops the avatar to a
                // circle.
                Glide.with((View) this.view).load(avatarUri).circleCrop()
                        .into((AppCompatImageView) ((View) this.view).findViewById(R.id.family_access_activate_avatar));

                ((AppCompatTextView) ((View) this.view).findViewById(R.id.family_access_activate_name)).setText(shortUserData.getFirstName());
                break;
            }
            // Reached for viewType 3 and any value other than 0 to 2; it casts the view field to
            // Function1, so it needs the formatter constructor.
            default: {
                ItemState itemWithSelection = (ItemState) item;
                Intrinsics.checkNotNullParameter(itemWithSelection, "item");

                // Uses itemView from the base holder because in this mode the view field holds the
                // formatter, and the formatter turns the wrapped item into the tile label.
                View view3 = this.itemView;
                ((TextView) view3.findViewById(R.id.item_tiled_selector))
                        .setText((CharSequence) ((Function1) this.view).invoke(itemWithSelection.item));

                // Selected tiles get a cerulean tint with white text and unselected ones an
                // alice_blue tint with default text color; both paths set both properties, so a
                // recycled holder never keeps the other state's look.
                if (itemWithSelection.isSelected) {
                    Context context1 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                    view3.setBackgroundTintList(ContextCompat.getColorStateList(context1, R.color.cerulean));

                    TextView textView1 = (TextView) view3.findViewById(R.id.item_tiled_selector);
                    Context context2 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    textView1.setTextColor(ContextExtensionsKt.getColor(context2, android.R.color.white));
                } else {
                    Context context3 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    view3.setBackgroundTintList(ContextCompat.getColorStateList(context3, R.color.alice_blue));

                    TextView textView2 = (TextView) view3.findViewById(R.id.item_tiled_selector);
                    Context context4 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    textView2.setTextColor(ContextExtensionsKt.getColor(context4, R.color.default_text));
                }

                view3.setOnClickListener(new ItemClickListener(f, itemWithSelection, position, 0));
                break;
            }
        }
    }

    public ItemViewHolder(View view, Function1 selectedItemRenderer) {
        super(view);
        // Fixed to 3, which bind sends to the selectable tile branch.
        this.viewType = 3;

        Intrinsics.checkNotNullParameter(view, "itemView");
        // Both arguments throw on null before anything is stored.
        Intrinsics.checkNotNullParameter(selectedItemRenderer, "itemLabelFormatter");
        new LinkedHashMap();

        this.view = selectedItemRenderer;
    }
}
