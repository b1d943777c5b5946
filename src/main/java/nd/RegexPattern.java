/*
 * Compiles in the constructor, so an invalid pattern throws PatternSyntaxException at construction
 * rather than at first match.
 */
package nd;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; callers match with nativePattern.
 */
public final class RegexPattern {

    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }
}
