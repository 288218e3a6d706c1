/*
 * Groups child contents built from shape group data and composes them under an optional transform
 * for drawing, bounds, path building and key-path lookup. Construction turns each item factory
 * into a content, dropping nulls. It takes the first TransformModel item as the group transform,
 * attaches it to the layer and listens to it so that invalidate redraws the drawable. It then lets
 * ListIteratorModifier children rewrite the contents list in place. drawWithMatrix, transformRect
 * and getPath all reuse the shared matrix field: each prepends the group transform and walks the
 * children from last to first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentGroup implements MatrixShape, PathProvider, BaseKeyframeAnimation.AnimationListener, Dispatcher {
    public final List<Content2> contents;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    @Nullable
    public List<PathProvider> pathContents;
    public Paint fillPaint;

    public RectF pathBounds;

    @Nullable
	public Transform transform;

    public final String name;
    /**
     * Scratch objects shared by drawing, bounds and path calls; each call overwrites them, so a
     * returned path or computed matrix is only valid until the next call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF tempRect = new RectF();

    public ContentGroup(LottieDrawable lottieDrawable, LayerContext layerContext, ShapeGroupData mergePaths) {
        this(
            lottieDrawable,
            layerContext,
            mergePaths.name,
            mergePaths.hidden,
            createContents(lottieDrawable, layerContext, mergePaths.items),
            findTransform(mergePaths.items));
    }

    /**
     * Factories that return null are skipped, so the result can be shorter than items while
     * keeping their order.
     */
    private static List<Content2> createContents(LottieDrawable lottieDrawable, LayerContext layerContext, List<ItemFactory> items) {
        List<Content2> list = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            Content2 content = items.get(i).create(lottieDrawable, layerContext);
            if (content != null) {
                list.add(content);
            }
        }
        return list;
    }

    @Nullable
    private static TransformModel findTransform(List<ItemFactory> items) {
        for (int i = 0; i < items.size(); i++) {
            ItemFactory content = items.get(i);
            if (content instanceof TransformModel) {
                return (TransformModel) content;
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
        // Children are visited from last to first. Each child gets the contents before the group
        // plus the siblings already visited, and the siblings before it as a subList view. For
        // children [a, b, c], c gets (before) and [a, b], b gets (before, c) and [a], and a gets
        // (before, c, b) and [].
        List<Content2> newContents = new ArrayList<>(contentsBefore.size() + contents.size());
        newContents.addAll(contentsBefore);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            Content2 content = this.contents.get(i);
            content.setContents(newContents, this.contents.subList(0, i));
            newContents.add(content);
        }
    }

    @Override
    public <T> void dispatchWithCallback(T property, @Nullable ValueHolder6<T> callback) {
        // Property callbacks go only to the group transform; without one the call does nothing.
        if (transform != null) {
            transform.dispatchWithCallback(property, callback);
        } 
    }

    @Override
    public void dispatchAll(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Stops when this group's name cannot be part of the key path at this depth.
        if (!keyPath.partiallyMatches(getName(), depth)) {
            return;
        }
        // A group named "__container" is never added to the partial key path or matched itself; it
        // only forwards the search to its children.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
            if (keyPath.matchesPath(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }
        if (keyPath.shouldPropagate(getName(), depth)) {
            // Depth advances by how much of the key path this name consumed before the children
            // are searched.
            depth += keyPath.matchDepth(getName(), depth);
            for (int i = 0; i < contents.size(); i++) {
                Content2 content = contents.get(i);
                if (content instanceof Dispatcher) {
                    ((Dispatcher) content).dispatchAll(keyPath, depth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public void transformRect(RectF rect, Matrix boundsMatrix, boolean applyParents) {
        matrix.set(boundsMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        // tempRect starts empty once and is passed to each child in turn, and after each child it
        // is unioned into the caller's rect, which is not cleared here.
        tempRect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content2 content = contents.get(i);
            if (content instanceof MatrixShape) {
                ((MatrixShape) content).transformRect(tempRect, matrix, applyParents);
                rect.union(tempRect);
            }
        }
    }

    public List<PathProvider> getPathContents() {
        // Built once on first call; later changes to contents are not reflected in the cached
        // list.
        if (pathContents == null) {
            this.pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content2 content = contents.get(i);
                if (content instanceof PathProvider) {
                    pathContents.add((PathProvider) content);
                }
            }
        }

        return pathContents;
    }

    @Override
    public void drawWithMatrix(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        this.matrix.set(parentMatrix);
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
            // The opacity percent, 100 when absent, scales the parent alpha, and the int cast
            // truncates. For example, opacity 50 with parentAlpha 255 gives 0.5 * 255 / 255 * 255
            // = 127.5, which becomes 127.
            int alpha = (int) ((((float) (transform.opacity == null ? 100 : transform.opacity.getValue().intValue()) / 100f) * parentAlpha /255f) * 255f);
            parentAlpha = alpha;
        }
        // Throws NullPointerException if the group was built without a drawable.
        Objects.requireNonNull(this.lottieDrawable);

        // Children are drawn in reverse list order, so later entries are painted first and earlier
        // ones over them.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content2 content = contents.get(i);
            if (content instanceof MatrixShape) {
                ((MatrixShape) content).drawWithMatrix(canvas, this.matrix, parentAlpha);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
		// Only the group's own transform is applied here, with no parent matrix, and a hidden
		// group returns an empty path.
		matrix.reset();
		if (this.transform != null) {
			matrix.set(this.transform.getMatrix());
		}
		path.reset();
		if (hidden) {
			return path;
		}

		for (int i = this.contents.size() - 1; i >= 0; i--) {
			Content2 content = contents.get(i);
			if (content instanceof PathProvider) {
				path.addPath(((PathProvider) content).getPath(), matrix);
			}
		}
		return this.path;
    }

    /**
     * The contents list is kept as passed rather than copied, and the modifiers below change it
     * through its list iterator.
     */
    public ContentGroup(LottieDrawable lottieDrawable, LayerContext layerContext, String name, boolean hidden, List<Content2> contents, @Nullable TransformModel transform) {

        this.fillPaint = new PaintCompat();
        this.pathBounds = new RectF();
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transform != null) {
            this.transform = new Transform(transform);
            this.transform.attach(layerContext);
            this.transform.addListener(this);
        }

        // Modifiers are collected last to first and then applied from the end of that list. For
        // contents [m1, x, m2], modifiers holds [m2, m1] and m1 runs first, so they run in
        // contents order. Each one gets a fresh iterator positioned at the end.
        List<ListIteratorModifier> modifiers = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content2 content = contents.get(i);
            if (content instanceof ListIteratorModifier) {
                modifiers.add((ListIteratorModifier) content);
            }
        }

        for (int i = modifiers.size() - 1; i >= 0; i--) {
            modifiers.get(i).modify(contents.listIterator(contents.size()));
        }
    }
}
