/*
 * Holds a user profile as an immutable value: a numeric pid, flags, names, contact data, a float
 * balance, several string fields, and integer codes for gender, age and contract type. The
 * constructor rejects null for nine required strings, while the seven other strings stay nullable.
 * equals compares, hashCode mixes and toString prints every field in one declared order. Any new
 * field must be threaded through the constructor and all three methods alike, or equal users could
 * hash differently or print incompletely.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;

public final class UserEntity {
    public final long pid;
    public final boolean isDeveloper;
    public final String nickname;
    public final String firstName;
    public final String lastName;
    public final String patronymic;
    public final int gender;
    public final String birthday;
    public final String avatar;
    public final String avatarMini;
    public final String phone;
    public final String email;
    public final String emailEdited;
    public final float balance;
    public final String programs;
    public final String programsOffer;
    public final String privileges;
    public final String velviRelType;
    public final String systemPhone;
    public final int age;
    public final String systemStatus;
    public final boolean notificationActivated;
    public final boolean hasServiceContract;
    public final int serviceContractTypeId;

    @Override
    public final int hashCode() {
        long pid = this.pid;
        // pid is folded to an int as in Long.hashCode, then isDeveloper adds 1 or 0. The nullable
        // strings (nickname, avatar, avatarMini, emailEdited, programs, programsOffer,
        // velviRelType) are hashed inline, with null counted as 0.
        int hash = (((int) (pid ^ (pid >>> 32))) * 31 + (this.isDeveloper ? 1 : 0)) * 31;
        String str = this.nickname;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        // From firstName on, the required strings go through StringHashing.addHash with the
        // running value and the multiplier 31. They are interleaved with the nullable strings
        // hashed inline, in exactly the order equals checks them.
        hash = StringHashing.addHash(this.firstName, hash, 31);
        hash = StringHashing.addHash(this.lastName, hash, 31);
        // gender is added as its raw int before the multiply, so gender 2 contributes 2 at this
        // step. age is mixed the same way, after systemPhone.
        hash = (StringHashing.addHash(this.patronymic, hash, 31) + this.gender) * 31;
        hash = StringHashing.addHash(this.birthday, hash, 31);
        String str2 = this.avatar;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarMini;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        hash = StringHashing.addHash(this.phone, hash, 31);
        hash = StringHashing.addHash(this.email, hash, 31);
        String str4 = this.emailEdited;
        hash = (hash + (str4 == null ? 0 : str4.hashCode())) * 31;
        // balance is hashed through Float.floatToIntBits, which matches the Float.compare test in
        // equals. Both treat every NaN as one value and keep 0.0f and -0.0f apart, so balances
        // equal under equals always share a hash.
        hash = (Float.floatToIntBits(this.balance) + hash) * 31;
        String str5 = this.programs;
        hash = (hash + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.programsOffer;
        hash = (hash + (str6 == null ? 0 : str6.hashCode())) * 31;
        hash = StringHashing.addHash(this.privileges, hash, 31);
        String str7 = this.velviRelType;
        hash = (hash + (str7 == null ? 0 : str7.hashCode())) * 31;
        hash = (StringHashing.addHash(this.systemPhone, hash, 31) + this.age) * 31;
        hash = StringHashing.addHash(this.systemStatus, hash, 31);
        // Booleans add 1 for true and 0 for false before each multiply. Two users differing only
        // in notificationActivated get hash codes exactly 961 apart, because that 1 is multiplied
        // by 31 twice more.
        hash = (hash + (this.notificationActivated ? 1 : 0)) * 31;
        // serviceContractTypeId is the last field, so it is added without a trailing multiply by
        // 31. int overflow along the chain simply wraps, which does no harm for a hash.
        return (hash + (this.hasServiceContract ? 1 : 0)) * 31 + this.serviceContractTypeId;
    }

    @Override
    public final String toString() {
        // Fields print as name=value pairs in declaration order. Nullable strings that are null
        // appear as the text null, as StringBuilder.append writes them, and balance prints in
        // Float.toString form, for example 12.5.
        StringBuilder i = StringBuilders.of("UserEntity(pid=");
        i.append(this.pid);
        i.append(", isDeveloper=");
        i.append(this.isDeveloper);
        i.append(", nickname=");
        i.append(this.nickname);
        i.append(", firstName=");
        i.append(this.firstName);
        i.append(", lastName=");
        i.append(this.lastName);
        i.append(", patronymic=");
        i.append(this.patronymic);
        i.append(", gender=");
        i.append(this.gender);
        i.append(", birthday=");
        i.append(this.birthday);
        i.append(", avatar=");
        i.append(this.avatar);
        i.append(", avatarMini=");
        i.append(this.avatarMini);
        i.append(", phone=");
        i.append(this.phone);
        i.append(", email=");
        i.append(this.email);
        i.append(", emailEdited=");
        i.append(this.emailEdited);
        i.append(", balance=");
        i.append(this.balance);
        i.append(", programs=");
        i.append(this.programs);
        i.append(", programsOffer=");
        i.append(this.programsOffer);
        i.append(", privileges=");
        i.append(this.privileges);
        i.append(", velviRelType=");
        i.append(this.velviRelType);
        i.append(", systemPhone=");
        i.append(this.systemPhone);
        i.append(", age=");
        i.append(this.age);
        i.append(", systemStatus=");
        i.append(this.systemStatus);
        i.append(", notificationActivated=");
        i.append(this.notificationActivated);
        i.append(", hasServiceContract=");
        i.append(this.hasServiceContract);
        i.append(", serviceContractTypeId=");
        // serviceContractTypeId is handed over with the closing parenthesis as the final pair. A
        // new field placed after it would need its own name=value append before this call.
        return StringBuilders.finish(i, this.serviceContractTypeId, ')');
    }

    public UserEntity(long pid, boolean isDeveloper, String nickname, String firstName,
                      String lastName, String patronymic, int gender, String birthday,
                      String avatar, String avatarMini, String phone, String email,
                      String emailEdited, float balance, String programs, String programsOffer,
                      String privileges, String velviRelType, String systemPhone, int age,
                      String systemStatus, boolean notificationActivated,
                      boolean hasServiceContract, int serviceContractTypeId) {
        // Only the nine non-null strings are checked, each failing at once with an exception
        // naming that parameter. Primitives cannot be null, and the seven other strings are stored
        // as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthday, "birthday");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privileges, "privileges");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemPhone, "systemPhone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemStatus, "systemStatus");
        this.pid = pid;
        this.isDeveloper = isDeveloper;
        this.nickname = nickname;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.gender = gender;
        this.birthday = birthday;
        this.avatar = avatar;
        this.avatarMini = avatarMini;
        this.phone = phone;
        this.email = email;
        this.emailEdited = emailEdited;
        this.balance = balance;
        this.programs = programs;
        this.programsOffer = programsOffer;
        this.privileges = privileges;
        this.velviRelType = velviRelType;
        this.systemPhone = systemPhone;
        this.age = age;
        this.systemStatus = systemStatus;
        this.notificationActivated = notificationActivated;
        this.hasServiceContract = hasServiceContract;
        this.serviceContractTypeId = serviceContractTypeId;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparison stops at the first differing field in declared order. Primitives use !=, and
        // strings go through Intrinsics.areEqual, so two nulls match.
        if (this == other) return true;
        if (!(other instanceof UserEntity)) return false;
        UserEntity obj = (UserEntity) other;
        if (this.pid != obj.pid) return false;
        if (this.isDeveloper != obj.isDeveloper) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, obj.nickname)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, obj.firstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, obj.lastName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.patronymic, obj.patronymic)) return false;
        if (this.gender != obj.gender) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.birthday, obj.birthday)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatar, obj.avatar)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarMini, obj.avatarMini)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phone, obj.phone)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, obj.email)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailEdited, obj.emailEdited)) return false;
        // Float.compare returns 0 for two NaN balances, where == would return false. It returns
        // nonzero for 0.0f against -0.0f, where == would return true.
        if (Float.compare(this.balance, obj.balance) != 0) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.programs, obj.programs)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.programsOffer, obj.programsOffer)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privileges, obj.privileges)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.velviRelType, obj.velviRelType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.systemPhone, obj.systemPhone)) return false;
        if (this.age != obj.age) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.systemStatus, obj.systemStatus)) return false;
        if (this.notificationActivated != obj.notificationActivated) return false;
        if (this.hasServiceContract != obj.hasServiceContract) return false;
        return this.serviceContractTypeId == obj.serviceContractTypeId;
    }
}
