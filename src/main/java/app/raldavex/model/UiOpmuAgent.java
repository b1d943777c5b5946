/*
 * Immutable value for one agent entry: name parts, birthday, a relation reference, an optional pid
 * and isJur flag, an enabled flag, and a listId that getId returns as its Identifiable id. The
 * mask constructor chooses between arguments and defaults and can generate a random UUID for
 * listId. equals and hashCode cover all nine fields, listId included, so two agents built with
 * generated ids differ even when every other field matches.
 */
package app.raldavex.model;


import java.io.Serializable;
import java.util.UUID;

import strings.StringBuilders;

import itemlist.Identifiable;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class UiOpmuAgent implements Identifiable, Serializable {

    public final String firstName;

    public final String lastName;

    public final String middleName;

    public final String birthday;

    public final RefValue rel;

    public final Long pid;

    public final Boolean isJur;

    /**
     * Not taken from any argument: it is true only when the constructor's mask has bit 128.
     */
    public final boolean enabled;

    /**
     * Never null once built, because the constructor rejects a null id.
     */
    public final String listId;

    public UiOpmuAgent() {
        // 511 sets bits 1 through 256, so the default agent has every nullable field null, enabled
        // true and a fresh random listId.
        this((String) null, (String) null, (String) null, (String) null, (RefValue) null, (Long) null, (Boolean) null, 511);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity skips every comparison and reaches the final true; otherwise each field must
        // match, with two nulls counted as equal by Intrinsics.areEqual.
        if (this != obj) {
            if (!(obj instanceof UiOpmuAgent)) {
                return false;
            }
            UiOpmuAgent uiOpmuAgent = (UiOpmuAgent) obj;
            if (!Intrinsics.areEqual(this.firstName, uiOpmuAgent.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, uiOpmuAgent.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.middleName, uiOpmuAgent.middleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthday, uiOpmuAgent.birthday)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rel, uiOpmuAgent.rel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pid, uiOpmuAgent.pid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isJur, uiOpmuAgent.isJur)) {
                return false;
            }
            if (this.enabled != uiOpmuAgent.enabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.listId, uiOpmuAgent.listId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getId() {
        // Identity is listId rather than pid, so it does not depend on any of the person fields.
        return this.listId;
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        // Same 31-multiplier chain in declaration order, with null fields adding 0.
        int isJurHash = 0;
        int firstNameHash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String middleName = this.middleName;
        int middleNameHash = (lastNameHash + (middleName == null ? 0 : middleName.hashCode())) * 31;
        String birthday = this.birthday;
        int birthdayHash = (middleNameHash + (birthday == null ? 0 : birthday.hashCode())) * 31;
        RefValue refValue = this.rel;
        int relHash = (birthdayHash + (refValue == null ? 0 : refValue.hashCode())) * 31;
        Long pid = this.pid;
        int pidHash = (relHash + (pid == null ? 0 : pid.hashCode())) * 31;
        Boolean bool = this.isJur;
        if (bool != null) {
            isJurHash = bool.hashCode();
        }
        int partialHash = (pidHash + isJurHash) * 31;
        boolean enabled = this.enabled;
        // listId is hashed without a null check, relying on the constructor's guarantee. Example:
        // the default agent has partial hash 0 and enabled true, so its hash is listId.hashCode()
        // + 31.
        return this.listId.hashCode() + ((partialHash + (enabled ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output lists the fields as name=value pairs in declaration order; listId and the closing
        // parenthesis are passed to StringBuilders.appendAndClose.
        StringBuilder sb = StringBuilders.of("UiOpmuAgent(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", rel=");
        sb.append(this.rel);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", isJur=");
        sb.append(this.isJur);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", listId=");
        return StringBuilders.appendAndClose(sb, this.listId, ')');
    }

    // Set bits in mask reset the matching argument to its default; bit 128 enables the agent, bit 256 generates the list id
    public UiOpmuAgent(String firstName, String lastName, String middleName, String birthday, RefValue refValue, Long pid, Boolean bool, int mask) {
        // Each clearing step runs before assignment, so a set bit discards whatever was passed;
        // mask 1, for example, drops firstName even when it is non-null.
        firstName = (mask & 1) != 0 ? null : firstName;
        lastName = (mask & 2) != 0 ? null : lastName;
        middleName = (mask & 4) != 0 ? null : middleName;
        birthday = (mask & 8) != 0 ? null : birthday;
        refValue = (mask & 16) != 0 ? null : refValue;
        pid = (mask & 32) != 0 ? null : pid;
        bool = (mask & 64) != 0 ? null : bool;
        String uuid = null;
        // Without bit 256 uuid stays null and the check below rejects it, so callers must set this
        // bit.
        if ((mask & 256) != 0) {
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        }
        Intrinsics.checkNotNullParameter(uuid, "listId");
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthday = birthday;
        this.rel = refValue;
        this.pid = pid;
        this.isJur = bool;
        this.enabled = (mask & 128) != 0;
        this.listId = uuid;
    }
}
