/*
 * Subclasses, typed by an xl0 subtype, must return a non-null sl0 renderer.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ItemFactory2<T extends xl0<?>> {
	@NonNull
	public abstract sl0 getRenderer();
}
