/*
 * Reacts to a changed background item list: it stores the new filter on the presenter and, when
 * the presenter's settings callback is set, treats that callback as the picker fragment, refreshes
 * its adapter, recomputes the selected index and scrolls the carousel to it.
 */
package unnamed;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;
import kotlin.jvm.functions.Function1;

public final class BackgroundItemsChangedListener implements Function1 {
    public final SidekickVirtualBackground presenter;

    public BackgroundItemsChangedListener(SidekickVirtualBackground sidekickVirtualBackground) {
        this.presenter = sidekickVirtualBackground;
    }

    @Override
    public final Object invoke(Object obj) {
        this.presenter.settings = (VirtualBackgroundFilter) obj;
        SidekickVirtualBackground.Starter starter = this.presenter.settingsCallback;
        if (starter != null) {
            VirtualBackgroundPickerFragment virtualBackgroundPickerFragment = (VirtualBackgroundPickerFragment) starter;
            virtualBackgroundPickerFragment.adapter.notifyDataSetChanged();
            Logger3.log(VirtualBackgroundPickerFragment.TAG, "Invalidate carousel as background item list changed.");
            CarouselItemView itemView = virtualBackgroundPickerFragment.getSnapView();
            if (itemView != null) {
                // Keeps the snapped item selected; indexOf gives -1 if that item has left the
                // list.
                virtualBackgroundPickerFragment.selectedIndex = virtualBackgroundPickerFragment.getItems().indexOf(itemView.itemModel);
            } else {
                // With nothing snapped, select the first item, or -1 when the adapter is empty.
                virtualBackgroundPickerFragment.selectedIndex = virtualBackgroundPickerFragment.adapter.getItemCount() > 0 ? 0 : -1;
            }
            virtualBackgroundPickerFragment.scrollToSelected();
        }
        return null;
    }
}
