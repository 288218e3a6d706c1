/*
 * Draws one particle on each draw call from its seed's current position, rotation, scale, size and
 * alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/** A particle drawn as the drawable, centred on its position, turned, scaled and faded. */
public final class SeededDrawableParticle extends ParticleFrame {
    public final Drawable drawable;
    public final PointF drawSize;

    public SeededDrawableParticle(Particle seed, Drawable drawable, PointF drawSize) {
        super(seed);
        this.drawable = drawable;
        this.drawSize = drawSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Particle p = seed;
        // Example: drawSize 40x20 with scale 0.5 and size 2 gives 1.0, so the bounds run from
        // -20,-10 to 20,10 around the particle.
        float scale = p.scale * p.size;
        int halfWidth = (int) (drawSize.x * scale / 2);
        int halfHeight = (int) (drawSize.y * scale / 2);
        // save and restore keep the translate and rotate from affecting whatever is drawn
        // afterwards.
        canvas.save();
        canvas.translate(p.position.x, p.position.y);
        canvas.rotate(p.rotation);
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Alpha 0 to 1 maps to 0 to 255 and is clamped, so 1.2 gives 306, which becomes 255.
        drawable.setAlpha(Math.max(0, Math.min(255, (int) (p.alpha * 255))));
        drawable.draw(canvas);
        canvas.restore();
    }
}
