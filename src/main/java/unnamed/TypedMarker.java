/*
 * Empty generic interface with no methods, annotated to target API 16.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(16)
public interface TypedMarker<T> {
}
