package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An abstract wrapper class for {@link Drawable}s that conforms to the {@link Resource} interface.
 *
 * @param <T> The type of {@link Drawable} wrapped by this wrapper.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

  public final T drawable;

  public DrawableResource(T drawable) {
    // A null drawable throws NullPointerException here with this message.
    Objects.requireNonNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  /**
   * Returns a newly fetched drawable of type {@code T} by calling {@code newDrawable} on this
   * drawable's {@code ConstantState}.
   */
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  public T get() {
    // Builds a new instance from the constant state; without one, hands out the wrapped instance.
    Drawable.ConstantState state = drawable.getConstantState();
    if (state == null) {
      return drawable;
    }
    return (T) state.newDrawable();
  }
}
