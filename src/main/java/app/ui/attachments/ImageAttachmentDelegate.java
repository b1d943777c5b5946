/*
 * Setup block for the image-attachment row type: it runs once per created view holder and
 * registers an ImageAttachmentBinder as that holder's bind action, handing on the click callback
 * it was built with.
 */
package app.ui.attachments;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photochooser.AttachmentModels;

public final class ImageAttachmentDelegate extends Lambda<Unit> implements Function1<AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment>, Unit> {
    public final Function1<AttachmentModels.ImageAttachment, Unit> $onClick;

    public ImageAttachmentDelegate(Function1<? super AttachmentModels.ImageAttachment, Unit> function1) {
        super(1);
        this.$onClick = (Function1<AttachmentModels.ImageAttachment, Unit>) function1;
    }

    @Override
    public Unit invoke(AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment> adapterDelegateContainer) {
        AdapterDelegateLayoutContainerViewHolder<AttachmentModels.ImageAttachment> holder = adapterDelegateContainer;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateLayoutContainer");
        // Only registers the binder; the image is loaded later on each bind, when the binder reads
        // the holder's item at that moment.
        holder.bind(new ImageAttachmentBinder(holder, this.$onClick));
        return Unit.INSTANCE;
    }
}
