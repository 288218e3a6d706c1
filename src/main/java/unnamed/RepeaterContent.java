/*
 * Draws its absorbed content several times, placing each copy with a repeater transform and fading
 * it between start and end opacity. absorbContent must run first. It pulls every content item that
 * precedes the repeater in the layer into one ContentGroup, which draw, getPath, getBounds and
 * setContents then use. Copies, offset and the transform are animations registered on the layer,
 * and any value change invalidates the drawable so it redraws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RepeaterContent
        implements MatrixShape, PathProvider, ListIteratorModifier, BaseKeyframeAnimation.AnimationListener,
        KeyPathElementContent {
    public final LottieDrawable lottieDrawable;
    public final LayerContext layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    /**
     * Null until absorbContent runs; draw, getPath, getBounds and setContents dereference it.
     */
    public ContentGroup contentGroup;
    /**
     * Scratch matrix shared by draw and getPath and reset for each copy instead of allocating one
     * per copy.
     */
    public final Matrix matrix = new Matrix();
    public final Transform transform;
    /**
     * Reused across getPath calls, so a returned Path is overwritten by the next call.
     */
    public final Path path = new Path();

    public RepeaterContent(
            LottieDrawable lottieDrawable,
            LayerContext layer,
            RepeaterShape repeater
    ) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;

        this.copies = repeater.copies.createAnimation();
        layer.addAnimation(this.copies);
        // Registering as listener routes each animated value change to onValueChanged.
        this.copies.listeners.add(this);
        this.offset = repeater.offset.createAnimation();
        layer.addAnimation(this.offset);
        this.offset.listeners.add(this);

        AnimatableTransform transform =
                repeater.transform;
        Objects.requireNonNull(transform);
        this.transform = new Transform(transform);
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable Callback<T> callback) {
        // The transform gets the first chance at the property. Only when it does not claim it is
        // the property matched against copies and offset; any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }

        if (property == LottieProperty.REPEATER_COPIES) {
            copies.valueCallback = (Callback<Float>) callback;
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.valueCallback = (Callback<Float>) callback;
        }
    }

    @Override
    public void resolveKeyPath(Event keyPath, int depth, List<Event> accumulator, Event currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void absorbContent(ListIterator<Content> contentsIterator) {
        // A second call does nothing, so content is absorbed only once.
        if (contentGroup != null) {
            return;
        }

        // Move the iterator to the position of this repeater in the layer (contentsIterator
        // represents the layer itself).
        // Move it to just before this repeater and before items are added by calling previous.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }

        List<Content> contents = new ArrayList<>();
        // Iterate over the content nodes in the layer before this repeater and consume them.
        while (contentsIterator.hasPrevious()) {
            // Walking backwards collects items in reverse and removes each from the layer's list,
            // so the repeater takes their place there.
            contents.add(contentsIterator.previous());
            contentsIterator.remove();
        }

        // Reversing restores layer order, e.g. [A, B] collected as [B, A] becomes [A, B] again.
        Collections.reverse(contents);
        contentGroup = new ContentGroup(
            lottieDrawable, layer, "Repeater", hidden, contents, /* mask= */ null);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Opacities are stored as percentages; dividing by 100 gives a 0 to 1 value.
        float startOpacity = transform.startOpacity.getValue() / 100f;
        float endOpacity = transform.endOpacity.getValue() / 100f;

        // Copies is truncated, so 2.7 gives two copies (i = 1, 0) and a value below 1 draws
        // nothing. The highest index is drawn first, so copy 0 is painted last, on top.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            float m = i;
            // Each copy's transform is taken at index plus offset; with offset 0.5 and three
            // copies the positions are 2.5, 1.5 and 0.5.
            matrix.preConcat(transform.getMatrixForRepeater(m + offset));

            // The fraction m / copies runs 2/3, 1/3, 0 for three copies, so copy 0 sits at the
            // start-opacity end of the range.
            float a = MiscUtils.lerp(startOpacity, endOpacity, m / copies);
            // The faded value scales the parent alpha, e.g. 0.5 against 255 gives 127 after
            // truncation.
            int alpha = (int) (a * parentAlpha);
            contentGroup.draw(canvas, matrix, /* parentAlpha= */ alpha);
        }
    }

    @Override
    public Path getPath() {
        Path path = contentGroup.getPath();
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Unlike draw, no parent matrix is applied, so the path is in the repeater's own
            // space.
            matrix.set(transform.getMatrixForRepeater(i + offset));
            this.path.addPath(path, matrix);
        }

        return this.path;
    }
}
