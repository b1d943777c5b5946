package app.promo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for promo cards. Only onCardAction must be overridden; the click and unblock hooks do
 * nothing by default.
 */
public abstract class PromoCardListener {

    /**
     * The marker constructor sets false; the one-argument constructor takes the argument.
     */
    public final boolean unblockEnabled;

    // Конструктор со значением по умолчанию: разблокировка выключена
    public PromoCardListener(boolean unblockEnabled, int mask, DefaultConstructorMarker marker) {
        this.unblockEnabled = false;
    }

    // Разблокировка включена, если передано true
    public PromoCardListener(boolean unblockEnabled) {
        this.unblockEnabled = unblockEnabled;
    }

    public void onCardClick(@NotNull PromoCardData item) {

    }


    public abstract void onCardAction(@NotNull PromoCardData item);

    public void requestUnblock(@NotNull PromoCardData promoCard, @NotNull Function0<Unit> unblockCallback) {

    }
}
