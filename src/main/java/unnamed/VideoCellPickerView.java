/*
 * Popup that inflates the video-cell picker layout, checks its required views and shows the cell
 * list in a vertical RecyclerView fed by a VideoCellPickerAdapter. The adapter receives the
 * listener passed in, and the binding is assigned only when both required views are found;
 * otherwise the constructor throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

public final class VideoCellPickerView extends BasePopup {
    public final VideoCellPickerAdapter.Listener cellListener;
    public final VideoCellPickerAdapter adapter;
    public final RecyclerScreenBinding binding;

    /**
     * Initializes a view for a recycler view of video cell items.
     */
    public VideoCellPickerView(Context context, VideoCellPickerAdapter.Listener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cellListener = listener;
        VideoCellPickerAdapter adapter = new VideoCellPickerAdapter(context, this.cellListener);
        this.adapter = adapter;
        // Inflating with attachToRoot false and then calling addView attaches the layout once, as
        // the child of this popup.
        View view = ViewExtensions.layoutInflater(this).inflate(R.layout.video_cell_picker_layout, this, false);
        addView(view);
        // missingId always names the view being looked up, so the exception reports the first one
        // not found, for example video_cell_picker_recycler_view when the frame is present but the
        // list is not.
        int missingId = R.id.video_cell_picker_layout;
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.video_cell_picker_layout);
        if (layout != null) {
            missingId = R.id.video_cell_picker_recycler_view;
            RecyclerView pickerRecyclerView = (RecyclerView) view.findViewById(R.id.video_cell_picker_recycler_view);
            if (pickerRecyclerView != null) {
                // The root is cast to ConstraintLayout, so the layout's top element has to be one.
                RecyclerScreenBinding inflate = new RecyclerScreenBinding((ConstraintLayout) view, layout, pickerRecyclerView);
                Intrinsics.checkNotNullExpressionValue(inflate, "VideoCellPickerLayoutBin\u2026youtInflater, this, true)");
                this.binding = inflate;
                RecyclerView recyclerView = this.binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.videoCellPickerRecyclerView");
                // A LinearLayoutManager built with only a context lays rows out vertically.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                RecyclerView pickerList = this.binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(pickerList, "binding.videoCellPickerRecyclerView");
                pickerList.setAdapter(this.adapter);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
