/*
 * Holds a balance snapshot: five nullable Float amounts (balance, debt, analyzes, course,
 * invoice), nullable operations and products strings, and an int id. No argument is null-checked.
 * The shorter constructor fixes id to 1, so every instance built that way shares that id. Because
 * equals and hashCode both include id, two snapshots that differ only in id are unequal.
 */
package app.entity;

import android.support.v4.media.c_2;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceEntity {
    public final Float analyzes;
    public final Float balance;
    public final Float course;
    public final Float debt;
    public final int id;
    public final Float invoice;
    public final String operations;
    public final String products;

    /**
     * Lists the amounts and the two strings in constructor order, with nulls shown as null. It
     * then passes id and the closing parenthesis to StringBuilders.finish to complete the text.
     */
    public final String toString() {
        StringBuilder sb = c_2.i("BalanceEntity(balance=");
        sb.append(this.balance);
        sb.append(", debt=");
        sb.append(this.debt);
        sb.append(", analyzes=");
        sb.append(this.analyzes);
        sb.append(", course=");
        sb.append(this.course);
        sb.append(", invoice=");
        sb.append(this.invoice);
        sb.append(", operations=");
        sb.append(this.operations);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", id=");
        return StringBuilders.finish(sb, this.id, ')');
    }

    public BalanceEntity(Float balance, Float debt, Float analyzes, Float course, Float invoice, String operations, String products, int id) {
        this.balance = balance;
        this.debt = debt;
        this.analyzes = analyzes;
        this.course = course;
        this.invoice = invoice;
        this.operations = operations;
        this.products = products;
        this.id = id;
    }

    /**
     * Intrinsics.areEqual compares the boxed Floats with equals. So two NaN amounts count as
     * equal, while 0.0f and -0.0f count as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceEntity)) {
            return false;
        }
        BalanceEntity balanceEntity = (BalanceEntity) obj;
        return Intrinsics.areEqual(this.balance, balanceEntity.balance) && Intrinsics.areEqual(this.debt, balanceEntity.debt) && Intrinsics.areEqual(this.analyzes, balanceEntity.analyzes) && Intrinsics.areEqual(this.course, balanceEntity.course) && Intrinsics.areEqual(this.invoice, balanceEntity.invoice) && Intrinsics.areEqual(this.operations, balanceEntity.operations) && Intrinsics.areEqual(this.products, balanceEntity.products) && this.id == balanceEntity.id;
    }

    /**
     * Each nullable field adds its hashCode, or 0 when null, and the total is multiplied by 31
     * before the next field. The id is added last with no multiplier. Example: with every amount
     * and string null and id 1, every step stays at 0 and the result is 0 * 31 + 1 = 1.
     */
    public final int hashCode() {
        Float balance = this.balance;
        int iHashCode = (balance == null ? 0 : balance.hashCode()) * 31;
        Float debt = this.debt;
        int iHashCode2 = (iHashCode + (debt == null ? 0 : debt.hashCode())) * 31;
        Float analyzes = this.analyzes;
        int iHashCode3 = (iHashCode2 + (analyzes == null ? 0 : analyzes.hashCode())) * 31;
        Float course = this.course;
        int iHashCode4 = (iHashCode3 + (course == null ? 0 : course.hashCode())) * 31;
        Float invoice = this.invoice;
        int iHashCode5 = (iHashCode4 + (invoice == null ? 0 : invoice.hashCode())) * 31;
        String operations = this.operations;
        int iHashCode6 = (iHashCode5 + (operations == null ? 0 : operations.hashCode())) * 31;
        String products = this.products;
        return ((iHashCode6 + (products != null ? products.hashCode() : 0)) * 31) + this.id;
    }

    // Without an explicit id the entity gets id 1.
    public BalanceEntity(Float balance, Float debt, Float analyzes, Float course, Float invoice, String operations, String products) {
        // Assigns the same seven fields as the full constructor, so both paths leave every final
        // field set.
        this.balance = balance;
        this.debt = debt;
        this.analyzes = analyzes;
        this.course = course;
        this.invoice = invoice;
        this.operations = operations;
        this.products = products;
        this.id = 1;
    }
}
