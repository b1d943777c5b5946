/*
 * Family member row for display, like FamilyData but carrying a badge count instead of
 * notification flags. isSelected, nickname and badges can be changed in place. All eight fields
 * take part in equals and hashCode, so such a change alters both.
 */
package family.model;

import kotlin.jvm.internal.Intrinsics;

public final class UiFamilyMember {

	public final long pid;
	public final String avatar;
	public boolean isSelected;
	public final boolean isNicknameEditable;

	public final String firstName;
	public final String lastName;
	public String nickname;

	/**
	 * Mutable count, stored as given with no range check in this class, including zero or negative
	 * values.
	 */
	public int badges;

	public UiFamilyMember(
		final long pid,
		final String avatar,
		final boolean isSelected,
		final boolean isNicknameEditable,
		final String firstName,
		final String lastName,
		final String nickname,
		final int badges
	) {
		// Only the names are required; a null avatar or nickname is accepted and hashed as 0.
		Intrinsics.checkNotNullParameter(firstName, "firstName");
		Intrinsics.checkNotNullParameter(lastName, "lastName");
		this.pid = pid;
		this.avatar = avatar;
		this.isSelected = isSelected;
		this.isNicknameEditable = isNicknameEditable;
		this.firstName = firstName;
		this.lastName = lastName;
		this.nickname = nickname;
		this.badges = badges;
	}

	@Override
	public String toString() {
		return "UiFamilyMember(pid=" + this.pid + ", avatar=" + this.avatar + ", isSelected=" + this.isSelected + ", isNicknameEditable=" + this.isNicknameEditable + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickname=" + this.nickname + ", badges=" + this.badges + ')';
	}

	@Override
	public int hashCode() {
		int result = (Long.hashCode(this.pid) * 31 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31 + (this.isSelected ? 1 : 0);
		// Same 31-based fold as the other model classes, with badges last via Integer.hashCode,
		// which returns the int itself; e.g. badges 3 adds 3 at the end.
		return ((((result * 31 + (this.isNicknameEditable ? 1 : 0)) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31 + Integer.hashCode(this.badges);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof UiFamilyMember)) return false;
		final UiFamilyMember otherData = (UiFamilyMember) other;
		if (this.pid != otherData.pid) return false;
		if (!Intrinsics.areEqual(this.avatar, otherData.avatar)) return false;
		if (this.isSelected != otherData.isSelected) return false;
		if (this.isNicknameEditable != otherData.isNicknameEditable) return false;
		if (!Intrinsics.areEqual(this.firstName, otherData.firstName)) return false;
		if (!Intrinsics.areEqual(this.lastName, otherData.lastName)) return false;
		if (!Intrinsics.areEqual(this.nickname, otherData.nickname)) return false;
		// Badges are compared last; two rows equal in every text field still differ if their
		// counts differ.
		return this.badges == otherData.badges;
	}

}
