/*
 * Adapts a Runnable to a dialog click listener: any button click runs it, whichever button and
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener3 implements DialogInterface.OnClickListener {
  public final Runnable runnable;

  public RunnableClickListener3(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.runnable.run();
  }
}
