package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

/**
 * Tap on a background in the picker carousel: scrolls it to the centre, where the snap selects it.
 */
public final class CarouselItemClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public CarouselItemClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((VirtualBackgroundPickerFragment) adapter.pickerHost).carousel.smoothScrollToPosition(position);
    }
}
