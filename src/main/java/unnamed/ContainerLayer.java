/*
 * Layer that draws its model's shapes by wrapping them in one content group, then forwards bounds,
 * drawing and key-path lookups to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends LayerContext {
    public final ShapeContentGroup contentGroup;

    public ContainerLayer(LottieHostDrawable drawable, LayerModel layerModel) {
        super(drawable, layerModel);
        // Puts all of the layer model's shapes into one group named "__container".
        ShapeGroupModel container = new ShapeGroupModel("__container", layerModel.shapes, false);
        ShapeContentGroup group = new ShapeContentGroup(drawable, this, container);
        this.contentGroup = group;
        // Both lists are empty, so the group starts with no surrounding content.
        group.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        // After the base bounds are computed, the group is measured with this layer's
        // boundsMatrix, not the caller's matrix.
        this.contentGroup.getBounds(rectF, this.boundsMatrix, applyParents);
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override
    public void resolveChildKeyPath(ContentKeyPath keyPath, int i, List<ContentKeyPath> list, ContentKeyPath keyPath2) {
        this.contentGroup.resolveKeyPath(keyPath, i, list, keyPath2);
    }
}
