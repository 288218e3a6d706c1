package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ChatMessageDiffCallback extends DiffUtil.Callback {
    public final List<ChatMessage> newItems;
    public final List<ChatMessage> oldItems;

    public ChatMessageDiffCallback(List<ChatMessage> list, List<ChatMessage> list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int i, int i2) {
        // Identity uses the key field alone, so edited messages keep their row.
        return this.oldItems.get(i).key.equals(this.newItems.get(i2).key);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int i, int i2) {
        // Runs only after keys match; any equals difference triggers a rebind of that row.
        return this.newItems.get(i2).equals(this.oldItems.get(i));
    }
}
