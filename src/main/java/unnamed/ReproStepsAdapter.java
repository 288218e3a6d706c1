/*
 * RecyclerView adapter that lists reproduction steps from the public steps list, one ChatMessage
 * per row. onCreateViewHolder inflates the step item layout and gives each holder the shared click
 * listener. onBindViewHolder fills the title, description and screenshot, then routes row and
 * delete clicks to that holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;

import java.util.ArrayList;

public class ReproStepsAdapter extends RecyclerView.Adapter {
    /**
     * Counting and binding read this list live, so whoever edits it must notify the adapter before
     * rows update.
     */
    public ArrayList<ChatMessage> steps = new ArrayList<>();
    public ReproStepClickListener listener;

    public ReproStepsAdapter(ReproStepClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so it shifts when an earlier step is removed.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ReproStepViewHolder holder = (ReproStepViewHolder) viewHolder;
        ChatMessage chatMessage = steps.get(position);
        holder.step = chatMessage;
        // No separator is inserted: the localized label is followed directly by the step index, so
        // index 3 gives the label then 3.
        holder.title = String.format("%s%s", holder.itemView.getContext().getString(R.string.IBGReproStepsListItemName),
                Integer.valueOf(chatMessage.index));
        holder.titleView.setText(holder.title);
        TextView descriptionTv = holder.descriptionView;
        String description = chatMessage.description;
        // A null description is shown as empty text, which also clears any text left over from a
        // recycled holder.
        if (description == null) {
            description = "";
        }
        descriptionTv.setText(description);
        holder.screenshotView.setImageBitmap(chatMessage.bitmap);
        // The holder itself receives both row and delete clicks; its step and title were set
        // above.
        holder.itemView.setOnClickListener(holder);
        holder.deleteView.setOnClickListener(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ReproStepViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.ibg_bug_repro_steps_item, viewGroup, false), listener);
    }
}
