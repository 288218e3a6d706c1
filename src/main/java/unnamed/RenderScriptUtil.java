/*
 * RenderScript helpers that reuse allocations whose shape matches and run a bicubic resize
 * intrinsic. resize keeps one resize intrinsic in a static field and remembers, through a weak
 * reference, the RenderScript context it was made for, recreating it when a different context is
 * passed or the old one was collected. Output allocations come from getOrCreateAllocation, so
 * passing the previous result back in avoids allocating again.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicResize;
import android.renderscript.Type;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class RenderScriptUtil {
    public static ScriptIntrinsicResize resizeIntrinsic;
    public static ScriptIntrinsicBlur blurIntrinsic;
    public static WeakReference<RenderScript> renderScript = new WeakReference<>(null);
    public static WeakReference<Allocation> cachedAllocation = new WeakReference<>(null);

    // Reuses the given allocation when its size and element match, otherwise creates a new one.
    public static Allocation getOrCreateAllocation(Allocation allocation, RenderScript rs, Element element, int width, int height) {
        boolean match = false;
        if (allocation != null) {
            Type type = allocation.getType();
            if (type.getX() == width && type.getY() == height && allocation.getElement().isCompatible(element)) {
                match = true;
            } else {
                match = false;
            }
        }
        // Example: a 640x480 allocation asked for 640x480 with a compatible element is returned as
        // is; asked for 320x240, a new unmipmapped one is made. A null allocation always yields a
        // new one.
        return match ? allocation : Allocation.createTyped(rs, Type.createXY(rs, element, width, height), Allocation.MipmapControl.MIPMAP_NONE, 1);
    }

    public static Allocation copyBytesToAllocation(Allocation allocation, RenderScript rs, Element element, byte[] bytes, int width, int height) {
        Allocation newAllocation = getOrCreateAllocation(allocation, rs, element, width, height);
        // Copies the whole width-by-height region from (0, 0), so bytes must cover that region.
        newAllocation.copy2DRangeFrom(0, 0, width, height, bytes);
        return newAllocation;
    }

    public static Allocation resize(RenderScript rs, Allocation input, Allocation output, int newWidth, int newHeight) {
        String renderScriptOpLog = String.format("render script - resize from %dx%d to %dx%d", input.getType().getX(), input.getType().getY(), newWidth, newHeight);
        DebugLog.getInstance().log(renderScriptOpLog);
        if (renderScript.get() != rs || resizeIntrinsic == null) {
            resizeIntrinsic = ScriptIntrinsicResize.create(rs);
            renderScript = new WeakReference<>(rs);
        }

        // The output is reused only if it already has the new size and the input's element.
        Allocation result = getOrCreateAllocation(output, rs, input.getElement(), newWidth, newHeight);
        resizeIntrinsic.setInput(input);
        resizeIntrinsic.forEach_bicubic(result);
        Objects.requireNonNull(DebugLog.getInstance());
        return result;
    }
}
