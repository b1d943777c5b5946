/*
 * A text view that applies a line height when the theme's textAppearanceLineHeightEnabled
 * attribute resolves true, defaulting to true. It looks first at the view's own styled attributes.
 * Only if those give no size does it use the referenced textAppearance style. setTextAppearance
 * reuses applyLineHeightStyle, so later appearance changes carry their line height too.
 */
package app.textlineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;

import app.measurement.TextStyleables;

import themes.StyledDimensions;
import themes.ThemeAttributes;

import theming.ThemedContexts;

import ru.fenrania.fdocmob.R;

public final class LineHeightTextView extends AppCompatTextView {
  // The default style is always textViewStyle; defStyleAttr is not used.
  public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(ThemedContexts.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

    Context themedContext = getContext();

    if (ThemeAttributes.resolveBoolean(
            themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
      Resources.Theme theme = themedContext.getTheme();
      TypedArray a =
              theme.obtainStyledAttributes(
                      attrs, TextStyleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
      int fontLineHeight = -1;

      // Tries index 1, then index 2, with -1 as the fallback and stops at the first non-negative
      // size. Example: index 1 unset and index 2 at 20 px gives 20.
      for(int attr: new int[]{
              1,
              2,
      }) {
        if (fontLineHeight >= 0) break;
        fontLineHeight = StyledDimensions.getPixelSize(themedContext, a, attr, -1);
      }

      a.recycle();

    // Only when the view's own attributes give no size does the appearance style get a say, so a
    // line height set directly on the view wins.
    if (fontLineHeight == -1) {
      a =
              theme.obtainStyledAttributes(
                      attrs, TextStyleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
      // Index 0 is read as the textAppearance resource. -1 means there is none, and then nothing
      // is applied.
      int textAppearanceResId = a.getResourceId(0, -1);
      a.recycle();

      if (textAppearanceResId != -1) {
        applyLineHeightStyle(theme, textAppearanceResId);
      }
    }
  }
}

  /**
   * Reads indices 1 and 2 of the given style in that order and applies the first non-negative
   * size. If neither gives one, the current line height is left unchanged.
   */
  public final void applyLineHeightStyle(Resources.Theme theme, @StyleRes int textAppearanceResId) {
    TypedArray a = theme.obtainStyledAttributes(textAppearanceResId, TextStyleables.TEXT_APPEARANCE_ATTRS);
    Context context = getContext();
    int fontLineHeight = -1;

    for(int attr: new int[]{
            1,
            2
    }) {
      if (fontLineHeight >= 0) break;
      fontLineHeight = StyledDimensions.getPixelSize(context, a, attr, -1);
    }

    a.recycle();
    if (fontLineHeight >= 0) {
      setLineHeight(fontLineHeight);
    }
  }

  @Override
  public final void setTextAppearance(Context context, @StyleRes int resId) {
    super.setTextAppearance(context, resId);
    // The flag is resolved from the passed context's theme, and the line height is applied only
    // after super has applied the appearance.
    if (ThemeAttributes.resolveBoolean(
            context, R.attr.textAppearanceLineHeightEnabled, true)) {
      applyLineHeightStyle(context.getTheme(), resId);
    }
  }
}
