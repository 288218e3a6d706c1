/*
 * Click listener that stores a text view, three strings, a checked flag and an optional callback,
 * and hands them all to GeometryUtils.applyToggle when clicked.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Re-applies the link text with the flag flipped, then runs the callback.
 */
public final class ToggleLinkClickListener extends BaseClickListener {

  public final TextView textView;
  public final String linkText;
  public final String actionText;
  public final String extraText;
  /**
   * Final, so each click of this same listener passes the same inverted value to applyToggle.
   */
  public final boolean isChecked;
  public final Runnable callback;

  public ToggleLinkClickListener(TextView textView, String linkText, String actionText,
                          String extraText, boolean isChecked, Runnable callback) {
    super();
    this.textView = textView;
    this.linkText = linkText;
    this.actionText = actionText;
    this.extraText = extraText;
    this.isChecked = isChecked;
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    GeometryUtils.applyToggle(textView, linkText, actionText, extraText, !isChecked, callback);
    // The callback may be null; applyToggle receives it too, and it runs here only after
    // applyToggle returns.
    if (callback != null) {
      callback.run();
    }
  }
}
