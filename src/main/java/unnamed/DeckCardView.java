package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

/**
 * One Heads Up deck in the deck picker's grid (HouseCardAdapter's cell): a square as wide as its
 * column, filled by the deck's cover image, or a plain grey square a little apart from its
 * neighbours while no cover shows. The adapter sets the bound deck and loads its image.
 */
public class DeckCardView extends FrameLayout {
    public HeadsUpDeckModel deck;
    public final ImageView imageView;

    public DeckCardView(Context context) {
        super(context);
        this.imageView = new AppCompatImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.imageView.setAdjustViewBounds(true);
        this.imageView.setBackgroundResource(R.color.medium_light_gray);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        setPadding(gap, gap, gap, gap);
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
