/*
 * Binds the self-typed drawable base to DrawableTarget and a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends SelfTypedDrawableBase<DrawableTarget, Drawable> {
}
