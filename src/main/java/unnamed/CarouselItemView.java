package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One virtual background in the picker carousel: its thumbnail, the background and its adapter
 * position. Along the carousel's scroll axis the item wraps its image; across it, it fills.
 */
public class CarouselItemView extends FrameLayout {
    public final ImageView imageView;
    public VirtualBackground itemModel;
    public int position = RecyclerView.NO_POSITION;
    public int orientation = RecyclerView.HORIZONTAL;

    public CarouselItemView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateLayout();
    }

    public void updateLayout() {
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        setLayoutParams(new RecyclerView.LayoutParams(
                horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
