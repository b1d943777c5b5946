/*
 * Serializable, immutable record of six optional display values for a registration type, any of
 * which a bit mask can force to null.
 */
package registration.types;

import java.io.Serializable;

public final class RegistrationTypeItem implements Serializable {
    public final String title;
    public final String subtitle;
    public final String comment;
    public final String hint;
    public final Integer count;
    public final String label;

    // Bits of defaultsMask mark the arguments that fall back to null
    public RegistrationTypeItem(String title, String subtitle, String comment, String hint, Integer count,
            String label, int defaultsMask) {
        // Bits follow parameter order: 1 title, 2 subtitle, 4 comment, 8 hint, 0x10 count, 0x20
        // label. For example, mask 5 nulls title and comment.
        String titleValue = (defaultsMask & 1) != 0 ? null : title;
        String subtitleValue = (defaultsMask & 2) != 0 ? null : subtitle;
        String commentValue = (defaultsMask & 4) != 0 ? null : comment;
        String hintValue = (defaultsMask & 8) != 0 ? null : hint;
        Integer countValue = (defaultsMask & 0x10) != 0 ? null : count;
        String labelValue = (defaultsMask & 0x20) != 0 ? null : label;
        this.title = titleValue;
        this.subtitle = subtitleValue;
        this.comment = commentValue;
        this.hint = hintValue;
        this.count = countValue;
        this.label = labelValue;
    }

    public RegistrationTypeItem() {
        // 63 sets all six bits, so every field is null.
        this(null, null, null, null, null, null, 63);
    }
}
