/*
 * Binds an image attachment into a recycled row. On each bind it reads the holder's current item,
 * loads its URI into the image view centre-cropped with rounded corners, overlays a delete-style
 * foreground on the image container and sends taps on that container to the supplied click
 * callback through an InvoiceClickListener. Each instance belongs to one view holder and is
 * registered by ImageAttachmentDelegate, so the same binder serves whatever attachment the holder
 * currently shows.
 */
package app.ui.attachments;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.invoices.InvoiceClickListener;

import app.ui.ContextExtensionsKt;

import app.ui.extensions.AppExtensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photochooser.AttachmentModels;

import ru.fenrania.fdocmob.R;

public final class ImageAttachmentBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder whose item and views are read afresh on every bind, not captured once.
     */
    public final AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment> $this$null;
    public final Function1<AttachmentModels.ImageAttachment, Unit> $onClick;

    public ImageAttachmentBinder(AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment> adapterDelegateContainer, Function1<? super AttachmentModels.ImageAttachment, Unit> function1) {
        super(1);
        this.$this$null = adapterDelegateContainer;
        this.$onClick = (Function1<AttachmentModels.ImageAttachment, Unit>) function1;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // Payloads are only null-checked; every bind redraws the whole row regardless of what
        // changed.
        Intrinsics.checkNotNullParameter(list, "it");
        final AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment> adapterDelegateContainer = this.$this$null;
        final View view = adapterDelegateContainer.itemView;
        final Function1<AttachmentModels.ImageAttachment, Unit> function1 = this.$onClick;
        ImageView imageView = (ImageView) view.findViewById(R.id.support_attachment_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "support_attachment_image");
        // Taken from the holder at bind time, so a recycled holder loads its new item's image
        // rather than the previous one.
        Uri uri = adapterDelegateContainer.getItem().uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The radius is 16 dp converted to pixels and truncated to int; the crop comes first
        // because transform applies the transformations in the order given, so the corners are
        // rounded on the already-cropped image.
        BaseRequestOptions<?> transformed = new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners((int) AppExtensions.dpToPx(16)));
        Intrinsics.checkNotNullExpressionValue(transformed, "RequestOptions()\n       \u2026ners(16.toPx())\n        )");
        RequestOptions requestOptions = (RequestOptions) transformed;
        // Glide ties the request to the image view, so a later load into the same view on recycle
        // replaces this one instead of both finishing.
        Glide.with(imageView).asDrawable().load(uri).apply(requestOptions).into(imageView);
        FrameLayout frameLayout = (FrameLayout) adapterDelegateContainer.findViewById(R.id.support_attachment_image2_container);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The drawable is resolved with the item view's context and drawn over the image
        // container; the tap listener set next replaces any listener from an earlier bind.
        frameLayout.setForeground(ContextExtensionsKt.getDrawable(context, R.drawable.support_image_foreground_delete_bg));
        ((FrameLayout) adapterDelegateContainer.findViewById(R.id.support_attachment_image2_container)).setOnClickListener(new InvoiceClickListener(function1, adapterDelegateContainer, 3));
        return Unit.INSTANCE;
    }
}
