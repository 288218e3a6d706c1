/*
 * View binding that holds a layout's root view and its particle field view. getRoot returns the
 * root given at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.particle.ParticleFieldView;

public final class ParticleFieldBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ParticleFieldView particleField;

    public ParticleFieldBinding(@NonNull View root, @NonNull ParticleFieldView particleField) {
        this.root = root;
        this.particleField = particleField;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
