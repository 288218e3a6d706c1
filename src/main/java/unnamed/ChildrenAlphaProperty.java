package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Animatable alpha of a ViewGroup's children. The value is kept in the view's
 * `R.id.mtrl_internal_children_alpha_tag` tag and applied to every child, not to the ViewGroup itself.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup object) {
    // A missing tag reads as fully opaque, 1.
    Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    return alpha == null ? 1f : alpha;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    // Unboxing means a null value throws here, before the tag is written.
    float alpha = value;
    // This value is used via the get() method above
    object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));

    // Only children present at this moment are updated. Views added later keep their own alpha.
    for (int i = 0, count = object.getChildCount(); i < count; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
