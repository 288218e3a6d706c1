/*
 * Extends a RecyclerView adapter so that each holder's action listener hears when the holder's
 * view attaches to or leaves the window. Both hooks cast the holder to ListItemHolder and run the
 * framework callback first. They then quietly stop if the weak reference or its target is null, so
 * a listener that has been collected gets nothing.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public abstract class AttachAwareAdapter extends RecyclerView.Adapter {

  @Override @CallSuper
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    // A holder that is not a ListItemHolder throws ClassCastException here, so every holder this
    // adapter creates must be one.
    ListItemHolder v = (ListItemHolder) holder;
    super.onViewAttachedToWindow(v);
    WeakReference<ListItemHolder.ItemActionListener> listenerRef = v.listener;
    if (listenerRef == null) return;
    ListItemHolder.ItemActionListener listener = listenerRef.get();
    if (listener == null) return;
    // Attaching fires the secondary action and detaching fires the primary one, and subclasses
    // overriding either hook must call super to keep this.
    listener.onSecondaryAction();
  }

  @Override @CallSuper
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    ListItemHolder v = (ListItemHolder) holder;
    super.onViewDetachedFromWindow(v);
    WeakReference<ListItemHolder.ItemActionListener> listenerRef = v.listener;
    if (listenerRef == null) return;
    ListItemHolder.ItemActionListener listener = listenerRef.get();
    if (listener == null) return;
    listener.onPrimaryAction();
  }
}
