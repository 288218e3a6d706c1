/*
 * Holds the animated start, end and offset of a trim path, along with the path's reversed flag and
 * type, and relays their changes. The constructor builds one animation per value, registers each
 * with the layer and subscribes to it. A change to any of the three then calls onValueChanged
 * here, which notifies every registered listener in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

  public final boolean reversed;
  public final ShapeTrimPath.Type trimType;
  public final BaseKeyframeAnimation<?, Float> firstAnimation;
  public final BaseKeyframeAnimation<?, Float> secondAnimation;
  public final BaseKeyframeAnimation<?, Float> thirdAnimation;

  public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

  public TrimPathContent(LayerContext layerContext, ShapeTrimPath trimPath) {
    this.reversed = trimPath.reversed;
    this.trimType = trimPath.type;
    this.firstAnimation = trimPath.start.createAnimation();
    this.secondAnimation = trimPath.end.createAnimation();
    this.thirdAnimation = trimPath.offset.createAnimation();

    layerContext.addAnimation(firstAnimation);
    layerContext.addAnimation(secondAnimation);
    layerContext.addAnimation(thirdAnimation);

    firstAnimation.listeners.add(this);
    secondAnimation.listeners.add(this);
    thirdAnimation.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) { }
}
