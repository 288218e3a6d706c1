package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * Creates {@link Renderer}s for use by a component.
 */
public interface ComponentFactory {

  /**
   * Creates the {@link Renderer}s for this component.
   */
  Renderer[] createProcessors(Handler eventHandler, EventListener2 videoRendererEventListener,
                              AudioEventListener audioRendererEventListener, ItemsListener textRendererOutput,
                              MetadataOutput metadataRendererOutput, @Nullable TypedMarker<Object> marker);
}
