/*
 * Inflates a section cell layout and shows its cards in a three-column grid backed by an adapter
 * created here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

public class HeadsUpDeckSectionView extends FrameLayout {
    public RecyclerView recyclerView;
    public HouseCardAdapter cellAdapter;

    public HeadsUpDeckSectionView(final Context context) {
        super(context);

        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById call below can locate the list.
        LayoutInflater.from(getContext()).inflate(R.layout.heads_up_deck_section_cell, this);

        this.recyclerView = findViewById(R.id.heads_up_decks_section_cell_recycler_view);
        this.cellAdapter = new HouseCardAdapter(getContext());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(cellAdapter);
    }
}
