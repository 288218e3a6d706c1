/*
 * Shared singleton click listener whose onClick ignores every view.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
	public static final NoOpClickListener3 INSTANCE = new NoOpClickListener3();

	@Override
	public void onClick(View view) {}
}
