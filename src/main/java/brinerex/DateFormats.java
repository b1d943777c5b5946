package brinerex;

import app.measurement.AppHelpers;

import java.text.SimpleDateFormat;

/**
 * Shared formatters built from codes 14 and 9; SimpleDateFormat instances are not thread-safe.
 */
public final class DateFormats {
  public static final SimpleDateFormat dateFormatShort = AppHelpers.toSimpleDateFormat(14);

  public static final SimpleDateFormat dateFormatLong = AppHelpers.toSimpleDateFormat(9);
}
