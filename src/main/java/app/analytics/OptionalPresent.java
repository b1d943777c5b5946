/*
 * The present case of AbstractOptional: isPresent is always true, get returns the stored value,
 * and equals, hashCode and toString all delegate to that value.
 */
package app.analytics;

public final class OptionalPresent extends AbstractOptional {
  public final Object value;

  public OptionalPresent(Object value) {
    this.value = value;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof OptionalPresent) {
      OptionalPresent that = (OptionalPresent) obj;
      // The value is dereferenced here and in hashCode, so an instance holding null throws
      // NullPointerException.
      return value.equals(that.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1502476572 + value.hashCode();
  }

  @Override
  public final String toString() {
    return android.support.v4.media.c_2.i("Optional.of(").append(value).append(")").toString();
  }
}
