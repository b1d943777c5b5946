/*
 * Reacts to a tap on an e-pass card in the NFC/QR flow, receiving the tapped item and its
 * position. It reads and writes the presenter's selectedCard field directly. It then either starts
 * family selection or asks the presenter to refresh NFC state.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import app.epass.async.UiEpass;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import family.choosing.ChoosingMode;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EpassNfcQrClickHandler extends Lambda implements Function2 {
    public final EpassesFragment fragment;

    public EpassNfcQrClickHandler(EpassesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    // Без выбранной карты открывает выбор пропуска, иначе выбирает нажатый элемент
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiEpass uiEpass = (UiEpass) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(uiEpass, "item");
        EpassPresenter mvp = this.fragment.getPresenterOrThrow();
        UiEpass selected = mvp.selectedCard;
        // A missing selection and a selection whose card field is null both count as having no
        // card. Both cases lead to the family chooser in NfcQr mode with a null first argument.
        if ((selected != null ? selected.card : null) == null) {
            mvp.selectFamilyData(null, ChoosingMode.NfcQr, true);
        } else {
            // The tapped item replaces the selection before updateNfcState runs, so the refresh
            // sees the new card.
            mvp.selectedCard = uiEpass;
            mvp.updateNfcState();
        }

        return Unit.INSTANCE;
    }
}
