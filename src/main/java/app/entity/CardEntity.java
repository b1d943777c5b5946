/*
 * Holds a card record: an owner pid, the card number in two required string forms, a validity
 * value as a long, an optional linked id and an active flag. The constructor throws when either
 * card-number string is null. No equals or hashCode is defined, so two cards compare by identity.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CardEntity {
    public final boolean active;
    public final String cardNumber;
    public final String cardNumberDec;
    public final Long linkedId;
    public final int pid;
    public final long validUntil;

    public CardEntity(int pid, String cardNumber, long validUntil, Long linkedId, String cardNumberDec, boolean active) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardNumberDec, "cardNumberDec");
        this.pid = pid;
        this.cardNumber = cardNumber;
        this.validUntil = validUntil;
        this.linkedId = linkedId;
        this.cardNumberDec = cardNumberDec;
        this.active = active;
    }
}
