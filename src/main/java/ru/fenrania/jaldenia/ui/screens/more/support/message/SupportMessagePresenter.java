/*
 * Drives the support message screen for one topic. The first attach sets the toolbar title from
 * the topic and shows an empty image list. Typing stores the text in input and enables sending
 * only for non-blank text. The attachments list is shared with the fragment's listeners, which
 * add, remove and delete its images. Back deletes the temporary images before closing.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import app.mapper.DataMapper;

import java.util.ArrayList;

import app.support.SupportMessageView;

import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SupportMessagePresenter extends BasePresenter<SupportMessageView>{
    /** The default-arguments mask of the calls that give every argument. */
    public static final int DEFAULT_VALUE = 0;


    public final ZalreLiaData topic;
    public final boolean allowMessages;
    public final Lazy lazyDependency = DataMapper.lazyMode(new KoinProvider(this));
    /**
     * Mutated directly by RemoveAttachmentListener and passed to deleteTempChosenImages on dismiss
     * and back, so it must stay the single list of chosen images.
     */
    public final ArrayList<photochooser.AttachmentModels.ImageAttachment> attachments = new ArrayList<>();
    /**
     * Starts empty, so the send button's state depends only on onMessageTextChanged calls.
     */
    public String input = "";

    public SupportMessagePresenter(ZalreLiaData topic, boolean allowMessages){
        super();
        Intrinsics.checkNotNullParameter(topic, "topic");
        this.topic = topic;
        this.allowMessages = allowMessages;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setToolbarTitle(topic.getTitle());
        // An empty list is shown because attachments is still empty on the first attach.
        getViewState().updateImages(EmptyList.INSTANCE);
    }

    /** The message field's text (TextChangeWatcher); sending needs a non-blank message. */
    public final void onMessageTextChanged(String text) {
        this.input = text;
        // isBlank treats whitespace-only text such as "  " as blank, so sending stays disabled
        // until a visible character is typed.
        getViewState().toggleSendEnabled(!kotlin.text.StringsKt.isBlank(text));
    }

    /** Back: the temporary chosen images are deleted, then the screen closes. */
    public final void onBackPressed() {
        photochooser.ChosenImagesKt.deleteTempChosenImages(this, attachments, new app.support.ScreenCloseAction(this));
    }
}
