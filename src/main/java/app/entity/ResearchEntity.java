/*
 * Carries one research result as an immutable value: a numeric id, required date, doctor,
 * specialty, title and subtitle strings, and an optional file link and HTML body. equals, hashCode
 * and toString all walk the fields in the same declared order. A field added to the class must go
 * into the constructor and all three methods, or equal objects could hash differently.
 */
package app.entity;

import hashing.StringHashing;
import strings.StringBuilders;

public final class ResearchEntity {
    public final long id;
    public final String date;
    public final String doctor;
    public final String specialty;
    public final String title;
    public final String subtitle;
    public final String fileLink;
    public final String html;

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int the way Long.hashCode does it, by XOR of its high and
        // low 32-bit halves. For example, id 4294967297 (high word 1, low word 1) folds to 0. That
        // value times 31 seeds the running hash for the required strings.
        int hashCode = StringHashing.addHash(this.date, (int) (id ^ (id >>> 32)) * 31, 31);
        hashCode = StringHashing.addHash(this.doctor, hashCode, 31);
        hashCode = StringHashing.addHash(this.specialty, hashCode, 31);
        hashCode = StringHashing.addHash(this.title, hashCode, 31);
        hashCode = StringHashing.addHash(this.subtitle, hashCode, 31);
        // fileLink and html may be null, so they are hashed inline and a null one adds 0. html is
        // the last field, so its hash is added without a further multiply by 31.
        String str = this.fileLink;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.html;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder i = android.support.v4.media.c_2.i("ResearchEntity(id=");
        i.append(this.id);
        i.append(", date=");
        i.append(this.date);
        i.append(", doctor=");
        i.append(this.doctor);
        i.append(", specialty=");
        i.append(this.specialty);
        i.append(", title=");
        i.append(this.title);
        i.append(", subtitle=");
        i.append(this.subtitle);
        i.append(", fileLink=");
        i.append(this.fileLink);
        i.append(", html=");
        return StringBuilders.finish(i, this.html, ')');
    }

    public ResearchEntity(long id, String date, String doctor, String specialty, String title,
                          String subtitle, String fileLink, String html) {
        // The five required strings are checked before any field is set, so a null one fails with
        // an exception naming that parameter and no object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doctor, "doctor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialty, "specialty");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.date = date;
        this.doctor = doctor;
        this.specialty = specialty;
        this.title = title;
        this.subtitle = subtitle;
        this.fileLink = fileLink;
        this.html = html;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself returns early. Otherwise fields are compared in declared order,
        // and the first mismatch returns false. Intrinsics.areEqual treats two nulls as equal,
        // which matters for the nullable fileLink and html.
        if (this == other) return true;
        if (!(other instanceof ResearchEntity)) return false;
        ResearchEntity obj = (ResearchEntity) other;
        if (this.id != obj.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, obj.date)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doctor, obj.doctor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.specialty, obj.specialty)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, obj.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, obj.subtitle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileLink, obj.fileLink)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, obj.html)) return false;
        return true;
    }
}
