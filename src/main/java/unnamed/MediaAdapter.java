/*
 * A base adapter that forwards note clicks to an optional outer listener and applies list diffs. A
 * DiffUtil result updates only the rows that changed, while a null result redraws the whole list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {
    public FacemailNoteCellView.OnNoteClickListener listener;
    /**
     * Because this listener object never changes, it can be handed out once while the outer
     * listener is swapped or cleared later; a null outer listener drops the click.
     */
    public final FacemailNoteCellView.OnNoteClickListener itemListener = new FacemailNoteCellView.OnNoteClickListener() {
        @Override
        public void onNoteClicked(View view, NoteView noteView) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(noteView, "mediaPlaybackModel");
            FacemailNoteCellView.OnNoteClickListener onNoteClickListener = MediaAdapter.this.listener;
            if (onNoteClickListener != null) {
                onNoteClickListener.onNoteClicked(view, noteView);
            }
        }
    };

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        if (diffResult == null) {
            notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
