/*
 * Loads drawables through AppCompatResources and tints them with one color using PorterDuff
 * SRC_IN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public final class DrawableUtils2 {
   public static final Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      return AppCompatResources.getDrawable(context, drawableRes);
   }

   public static final Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The color resource is resolved to a color int against the context's theme before the
      // filter is applied.
      return applyColorFilter(getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
   }

   public static final Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int colorRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      return applyColorFilter(drawable, ContextCompat.getColor(context, colorRes));
   }

   /**
    * SRC_IN keeps the drawable's alpha shape and replaces its colors with the given one. The
    * filter is set on the drawable passed in, and that same drawable is returned; null stays null.
    */
   public static final Drawable applyColorFilter(Drawable drawable, @ColorInt int color) {
      if (drawable != null) {
         drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      } else {
         drawable = null;
      }

      return drawable;
   }
}
