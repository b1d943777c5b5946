/*
 * Binds the add-button row. On each bind it sets a full placeholder drawable as the foreground of
 * the image container and routes taps on that container to the supplied callback through an
 * ItemClickListener. No image is loaded here; the row shows only the placeholder foreground.
 */
package app.ui.attachments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.norrora.ItemClickListener;

import app.ui.ContextExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

public final class SupportAttachmentBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder this binder was created for; its views are looked up again on every bind.
     */
    public final AdapterDelegateLayoutContainerViewHolder<AddButtonItem> $this$null;
    public final Function1<AddButtonItem, Unit> $onClick;

    public SupportAttachmentBinder(AdapterDelegateLayoutContainerViewHolder<AddButtonItem> adapterDelegateContainer, Function1<? super AddButtonItem, Unit> function1) {
        super(1);
        this.$this$null = adapterDelegateContainer;
        this.$onClick = (Function1<AddButtonItem, Unit>) function1;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // Payloads are only null-checked; every bind resets both the foreground and the tap
        // listener.
        Intrinsics.checkNotNullParameter(list, "it");
        final AdapterDelegateLayoutContainerViewHolder<AddButtonItem> adapterDelegateContainer = this.$this$null;
        final View view = adapterDelegateContainer.itemView;
        final Function1<AddButtonItem, Unit> function1 = this.$onClick;
        // The container id is the same one the image row uses, so both row types share the layout
        // structure and differ only in foreground and click target.
        FrameLayout frameLayout = (FrameLayout) adapterDelegateContainer.findViewById(R.id.support_attachment_image2_container);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The drawable is resolved with the item view's context, so it follows that context's
        // theme and resources.
        frameLayout.setForeground(ContextExtensionsKt.getDrawable(context, R.drawable.support_image_placeholder_bg_full));
        ((FrameLayout) adapterDelegateContainer.findViewById(R.id.support_attachment_image2_container)).setOnClickListener(new ItemClickListener(function1, adapterDelegateContainer, 1));
        return Unit.INSTANCE;
    }
}
