/*
 * Shared stateless predicate that picks the image-attachment row type: it returns true only for
 * AttachmentModels.ImageAttachment items and ignores the list and position.
 */
package app.ui.attachments;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photochooser.AttachmentModels;

public final class ImageAttachmentMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public static final ImageAttachmentMatcher INSTANCE = new ImageAttachmentMatcher();

    public ImageAttachmentMatcher() {
        super(3);
    }

    @Override
    public Boolean invoke(Object item, List<?> list, Integer num) {
        // Unboxing throws if the position is null; the value itself is discarded.
        num.intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof AttachmentModels.ImageAttachment);
    }
}
