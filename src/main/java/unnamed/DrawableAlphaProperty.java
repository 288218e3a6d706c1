/*
 * Property that reads and writes a Drawable's alpha, so the alpha can be driven through the
 * Property API, for example by an animator.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
	public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();
	public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

	public DrawableAlphaProperty() {
		super(Integer.class, "drawableAlphaCompat");
	}

	@Override
	public Integer get(Drawable object) {
		return object.getAlpha();
	}

	@Override
	public void set(Drawable object, Integer value) {
		// The Integer is unboxed, so a null value throws NullPointerException.
		object.setAlpha(value);
	}
}
