/*
 * Shared no-argument lambda used as the lazy initializer of the fragment's file picker; each
 * invoke builds a fresh attachment chooser around an OPEN_DOCUMENT intent.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import photochooser.AttachmentModels;

public final class DocumentPickerIntentFactory extends Lambda implements Function0 {
    public static final DocumentPickerIntentFactory instance = new DocumentPickerIntentFactory();

    public DocumentPickerIntentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AttachmentModels.Companion chooser = AttachmentModels.Companion;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES",
                (String[]) kotlin.text.StringsKt.split("application/pdf;image/*", new String[]{";"}, false, 0).toArray(new String[0]));
        return chooser.newInstance(null, intent);
    }
}
