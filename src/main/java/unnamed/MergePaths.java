/*
 * Combines the path contents drawn before it into one path. modify absorbs every earlier
 * PathSource from the drawing list, setContents forwards to them, and getPath rebuilds resultPath
 * on each call. It either appends all merged paths or applies a Path.op between the first merged
 * content and everything else gathered into remainderPath. firstPath, remainderPath and resultPath
 * are reused buffers reset on each call, so a returned Path is overwritten by the next getPath
 * call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePaths implements PathSource, ContentAbsorber {

    public final Path firstPath;
    public final Path remainderPath;
    public final Path resultPath;
    /**
     * Filled by modify while walking backwards, so index 0 is the content drawn immediately before
     * this one.
     */
    public final List<PathSource> mergedContents;
    public final MergeSettings mergePaths;

    public MergePaths(final MergeSettings mergePaths) {
        this.firstPath = new Path();
        this.remainderPath = new Path();
        this.resultPath = new Path();
        this.mergedContents = new ArrayList<>();
        this.mergePaths = mergePaths;
    }

    /**
     * Requires at least one merged content, since get(0) throws on an empty list. Example: with
     * contents A, B, C, A fills firstPath, C then B fill remainderPath, and resultPath becomes
     * op(A, B+C).
     */
    @TargetApi(19)
    public final void opFirstPathWithRest(final Path.Op op) {
        Path path;
        Matrix matrix;
        this.remainderPath.reset();
        this.firstPath.reset();
        // Everything after the first content is collected into the remainder path
        for (int i = this.mergedContents.size() - 1; i >= 1; i--) {
            final PathSource content = this.mergedContents.get(i);
            if (content instanceof ContentGroup) {
                final ContentGroup group = (ContentGroup) content;
                final List<PathSource> pathContents = group.getPathContents();
                for (int j = pathContents.size() - 1; j >= 0; --j) {
                    path = pathContents.get(j).getPath();
                    // Group children are placed with the group's transform matrix, or with the
                    // group's own matrix reset to identity when it has no transform.
                    final Transform transform = group.transform;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        group.matrix.reset();
                        matrix = group.matrix;
                    }
                    path.transform(matrix);
                    this.remainderPath.addPath(path);
                }
            } else {
                this.remainderPath.addPath(content.getPath());
            }
        }
        final PathSource content2 = this.mergedContents.get(0);
        if (content2 instanceof ContentGroup) {
            final ContentGroup group2 = (ContentGroup) content2;
            final List<PathSource> pathContents2 = group2.getPathContents();
            for (int k = 0; k < pathContents2.size(); ++k) {
                path = pathContents2.get(k).getPath();
                final Transform transform2 = group2.transform;
                if (transform2 != null) {
                    matrix = transform2.getMatrix();
                } else {
                    group2.matrix.reset();
                    matrix = group2.matrix;
                }
                path.transform(matrix);
                this.firstPath.addPath(path);
            }
        } else {
            // A plain content's path is copied with set, while a group is rebuilt child by child
            // with its matrix applied.
            this.firstPath.set(content2.getPath());
        }
        // Path.Op.REVERSE_DIFFERENCE subtracts firstPath from remainderPath, so operand order
        // matters there; union, intersect and xor give the same result either way.
        this.resultPath.op(this.firstPath, this.remainderPath, op);
    }

    @Override
    public void setContents(final List<DrawContent> list, final List<DrawContent> list2) {
        for (int i = 0; i < this.mergedContents.size(); i++) {
            this.mergedContents.get(i).setContents(list, list2);
        }
    }

    @Override
    public Path getPath() {
        this.resultPath.reset();
        // A hidden merge returns the just-reset, empty path.
        if (this.mergePaths.hidden) {
            return this.resultPath;
        }
        // Ordinal 0 appends every merged path with no boolean op; ordinals 1 to 4 choose union,
        // reverse difference, intersect and xor, and any other ordinal leaves the path empty.
        switch (this.mergePaths.mode.ordinal()) {
            case 1:
                this.opFirstPathWithRest(Path.Op.UNION);
                break;
            case 3:
                this.opFirstPathWithRest(Path.Op.INTERSECT);
                break;
            case 2:
                this.opFirstPathWithRest(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 0:
                for (int i = 0; i < this.mergedContents.size(); ++i) {
                    this.resultPath.addPath(this.mergedContents.get(i).getPath());
                }
                break;
            case 4:
                this.opFirstPathWithRest(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }

    @Override
    public void modify(final ListIterator<DrawContent> iterator) {
        // Skip back to this content, then take over every earlier path content
        while (iterator.hasPrevious() && iterator.previous() != this) {}
        // Only PathSource contents are absorbed and removed; others stay in the list. If this
        // content is not in the list, the first loop has already run the iterator to the start, so
        // nothing is absorbed.
        while (iterator.hasPrevious()) {
            final DrawContent contentGroup = iterator.previous();
            if (contentGroup instanceof PathSource) {
                this.mergedContents.add((PathSource) contentGroup);
                iterator.remove();
            }
        }
    }
}
