package androidx.recyclerview.widget;

import strings.StringBuilders;

/** StringBuilders.finish for a boolean last field, under the name the toString() methods use. */
public final class s_2 {
    public static String a(StringBuilder builder, boolean value, char end) {
        return StringBuilders.finish(builder, value, end);
    }
}
