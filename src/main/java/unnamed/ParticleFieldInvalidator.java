package unnamed;

import com.ralviza.houseparty.ui.particle.ParticleFieldView;

/** Asks the particle field to draw again on the next frame. */
public final class ParticleFieldInvalidator {
    public final ParticleFieldView view;

    public ParticleFieldInvalidator(ParticleFieldView view) {
        this.view = view;
    }

    public void invalidate() {
        view.postInvalidateOnAnimation();
    }
}
