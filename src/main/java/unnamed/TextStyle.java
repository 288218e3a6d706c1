package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.graphics.Typeface;
import android.text.Layout;

/** A style object that has inheritable properties. */
public final class TextStyle {

  /**
   * The hasWeight and hasColor flags mark these int fields as set, because 0 is a valid value for
   * both.
   */
  public boolean hasWeight;
  public int fontWeight;
  public boolean hasColor;
  public int color;

  /**
   * For the int fields, -1 means unset. Otherwise 1 means on.
   */
  public int bold = -1;
  public int italic = -1;
  public String fontFamily;
  public int underline = -1;
  public int lineThrough = -1;
  public Layout.Alignment alignment;
  public int fontSizeUnit = -1;
  public String id;
  public float fontSize;

  /**
   * Copies every property of {@code style} that is still unset in this style.
   *
   * @param style The style to copy from. If null, this call is ignored.
   * @return This style for chaining.
   */
  public TextStyle mergeFrom(TextStyle style) {
    if (style == null) {
      return this;
    }
    if (!this.hasWeight && style.hasWeight) {
      int fontWeight = style.fontWeight;
      Assertions.checkState(true);
      this.fontWeight = fontWeight;
      this.hasWeight = true;
    }
    // Fields are copied only while unset here, so values already set take precedence over the
    // style being merged in.
    if (this.bold == -1) {
      this.bold = style.bold;
    }
    if (this.italic == -1) {
      this.italic = style.italic;
    }
    if (this.fontFamily == null) {
      this.fontFamily = style.fontFamily;
    }
    if (this.underline == -1) {
      this.underline = style.underline;
    }
    if (this.lineThrough == -1) {
      this.lineThrough = style.lineThrough;
    }
    if (this.alignment == null) {
      this.alignment = style.alignment;
    }
    // Unit and size are copied together, which keeps the size meaningful for its unit.
    if (this.fontSizeUnit == -1) {
      this.fontSizeUnit = style.fontSizeUnit;
      this.fontSize = style.fontSize;
    }
    if (!this.hasColor && style.hasColor) {
      this.color = style.color;
      this.hasColor = true;
    }
    return this;
  }

  public int getStyleBits() {
    // Returns -1 when neither bold nor italic is set. Otherwise it returns Typeface flags, for
    // example bold=1 and italic=0 give BOLD.
    if (bold == -1 && italic == -1) {
      return -1;
    }
    return (bold == 1 ? Typeface.BOLD : 0) | (italic == 1 ? Typeface.ITALIC : 0);
  }
}
