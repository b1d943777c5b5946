/*
 * Holds what a filter result button shows: an optional caption, a ToggleStyle and an int duration,
 * with field-by-field equals, hashCode and toString. Two constructors build a result with no
 * caption and duration 0; the third sets all three fields as given.
 */
package app.schedulefilter.model;

import android.support.v4.media.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import formatting.StringFormatter;

import ui.widgets.ToggleStyle;

public final class UiFilterResult {
    public final String caption;
    public final ToggleStyle buttonType;
    public final int duration;

    /**
     * Mask bit 2 replaces the given style with Disabled. Caption is always null and duration
     * always 0 here. With the bit clear, a null style throws.
     */
    public UiFilterResult(ToggleStyle toggleStyle, int i) {
        if ((i & 2) != 0) {
            toggleStyle = ToggleStyle.Disabled;
        }
        Intrinsics.checkNotNullParameter(toggleStyle, "buttonType");
        this.caption = null;
        this.buttonType = toggleStyle;
        this.duration = 0;
    }

    public UiFilterResult() {
        // Mask 7 has bit 2 set, so the null style becomes Disabled before the null check.
        this(null, 7);
    }

    public UiFilterResult(String str, ToggleStyle toggleStyle, int i) {
        this.caption = str;
        this.buttonType = toggleStyle;
        this.duration = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiFilterResult)) {
            return false;
        }
        UiFilterResult uiFilterResult = (UiFilterResult) obj;
        return Intrinsics.areEqual(this.caption, uiFilterResult.caption) && this.buttonType == uiFilterResult.buttonType && this.duration == uiFilterResult.duration;
    }

    @Override
    public final int hashCode() {
        String str = this.caption;
        // The hash is (captionHash * 31 + buttonType hash) * 31 + duration, with 0 for a null
        // caption.
        return this.duration + ((this.buttonType.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = StringBuilderFactory.create("UiFilterResult(caption=");
        m.append(this.caption);
        m.append(", buttonType=");
        m.append(this.buttonType);
        m.append(", duration=");
        return StringFormatter.finish(m, this.duration, ')');
    }
}
