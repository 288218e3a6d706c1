/*
 * Receives either a loaded resource with its data source, or a Glide load failure.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback2 {

    void onResourceReady(Resource<?> resource, DataSource dataSource);

    void onLoadFailed(GlideException exception);
}
