/*
 * A frame that holds one image view, sized by the reaction asset width and height dimensions and
 * wrapped with the frame in an ImageViewBinding. A tap on the frame passes the bound view state's
 * reaction to its send function.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

/**
 * One reaction in the reaction picker: the style's image; a tap sends the reaction.
 */
public final class ReactionCell extends FrameLayout implements View.OnClickListener {
    public final ImageViewBinding binding;
    /**
     * Set by the owner after construction; until it is set, a tap does nothing.
     */
    public SendableReactionViewState viewState;

    public ReactionCell(Context context) {
        super(context);
        AppCompatImageView imageView = new AppCompatImageView(context);
        addView(imageView, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.reaction_asset_width),
                getResources().getDimensionPixelSize(R.dimen.reaction_asset_height)));
        this.binding = new ImageViewBinding(this, imageView);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read once into a local, so the null check and the call see the same state.
        SendableReactionViewState state = this.viewState;
        if (state != null) {
            state.sendFunction.invoke(state.reaction);
        }
    }
}
