package unnamed;

import android.content.DialogInterface;

/**
 * Shared listener for dialog buttons that only need to dismiss.
 */
public final class NoOpClickListener2 implements DialogInterface.OnClickListener {
  public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The click has no effect beyond the dialog's own dismissal.
  }
}
