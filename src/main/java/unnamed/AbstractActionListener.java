/*
 * Gives empty default bodies for both the registrar and the listener callbacks, so a subclass
 * overrides only the hook it needs and the other does nothing.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class AbstractActionListener implements ActionListener, ModuleRegistrar {
    @Override // unnamed.ModuleRegistrar
    public void registerComponents(Context context, ImageLoader imageLoader, Registry registry) {
    }

    @Override // unnamed.ActionListener
    public void handle(Context context, GlideBuilder glideBuilder) {
    }
}
