/*
 * Holds one family member row with notification state, identified in lists by pid. Every field
 * except isSelected and nickname is final. Notification changes therefore go through
 * copyWithNotifications, which builds a new instance and carries every other field over. equals
 * and hashCode cover all nine fields.
 */
package family.model;

import kotlin.jvm.internal.Intrinsics;

import itemlist.Identifiable;

public final class FamilyData implements Identifiable {

	public final long pid;
	public final String avatar;
	/**
	 * Mutable and part of equals and hashCode, so changing it on an instance held in a hash-based
	 * set or map leaves it under its old hash.
	 */
	public boolean isSelected;
	public final boolean isNicknameEditable;

	public final String firstName;
	public final String lastName;
	public String nickname;

	public final boolean notificationsEnabled;
	public final boolean isNotificationUpdating;

	public FamilyData(
		final long pid,
		final String avatar,
		final boolean isSelected,
		final boolean isNicknameEditable,
		final String firstName,
		final String lastName,
		final String nickname,
		final boolean notificationsEnabled,
		final boolean isNotificationUpdating
	) {
		// Only the names are checked; avatar and nickname may be null.
		Intrinsics.checkNotNullParameter(firstName, "firstName");
		Intrinsics.checkNotNullParameter(lastName, "lastName");
		this.pid = pid;
		this.avatar = avatar;
		this.isSelected = isSelected;
		this.isNicknameEditable = isNicknameEditable;
		this.firstName = firstName;
		this.lastName = lastName;
		this.nickname = nickname;
		this.notificationsEnabled = notificationsEnabled;
		this.isNotificationUpdating = isNotificationUpdating;
	}

	@Override
	public Object getId() {
		// Returns pid boxed as a Long; two rows with the same pid have equal ids even if their
		// other fields differ.
		return pid;
	}

	/**
	 * Static form that takes the source as $this; the instance overload delegates here, so both
	 * build equal results for the same arguments.
	 */
	public static FamilyData copyWithNotifications(final FamilyData $this, final boolean notificationsEnabled, final boolean isNotificationUpdating) {
		return new FamilyData($this.pid, $this.avatar, $this.isSelected, $this.isNicknameEditable, $this.firstName, $this.lastName, $this.nickname, notificationsEnabled, isNotificationUpdating);
	}

	public FamilyData copyWithNotifications(final boolean notificationsEnabled, final boolean isNotificationUpdating) {
		return copyWithNotifications(this, notificationsEnabled, isNotificationUpdating);
	}

	@Override
	public String toString() {
		return "FamilyData(pid=" + this.pid + ", avatar=" + this.avatar + ", isSelected=" + this.isSelected + ", isNicknameEditable=" + this.isNicknameEditable + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickname=" + this.nickname + ", notificationsEnabled=" + this.notificationsEnabled + ", isNotificationUpdating=" + this.isNotificationUpdating + ')';
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31. A null avatar or nickname adds
		// 0 and each boolean adds 1 or 0, matching equals field by field.
		int result = (Long.hashCode(this.pid) * 31 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31 + (this.isSelected ? 1 : 0);
		return (((((result * 31 + (this.isNicknameEditable ? 1 : 0)) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31 + (this.notificationsEnabled ? 1 : 0)) * 31 + (this.isNotificationUpdating ? 1 : 0);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof FamilyData)) return false;
		final FamilyData otherData = (FamilyData) other;
		// Compares the primitive pid first; nullable strings go through Intrinsics.areEqual, so
		// two nulls count as equal.
		if (this.pid != otherData.pid) return false;
		if (!Intrinsics.areEqual(this.avatar, otherData.avatar)) return false;
		if (this.isSelected != otherData.isSelected) return false;
		if (this.isNicknameEditable != otherData.isNicknameEditable) return false;
		if (!Intrinsics.areEqual(this.firstName, otherData.firstName)) return false;
		if (!Intrinsics.areEqual(this.lastName, otherData.lastName)) return false;
		if (!Intrinsics.areEqual(this.nickname, otherData.nickname)) return false;
		if (this.notificationsEnabled != otherData.notificationsEnabled) return false;
		return this.isNotificationUpdating == otherData.isNotificationUpdating;
	}

}
