/*
 * Holds the icon, name and new-label views of one game picker cell, each found by id once when the
 * holder is created, so binding the cell needs no further lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

public final class GamePickerViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView gameIcon;
    public TextView gameName;
    public TextView newLabel;

    public GamePickerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup yields null if the inflated layout lacks that id.
        this.gameIcon = (AppCompatImageView) view.findViewById(R.id.game_icon);
        this.gameName = (TextView) view.findViewById(R.id.game_name);
        this.newLabel = (TextView) view.findViewById(R.id.game_picker_cell_new_text_view);
    }
}
