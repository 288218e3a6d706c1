/*
 * Holds the pending calls as conversation keys in insertion order and tells the RecyclerView of
 * each insert and removal. Each row is an AbandonState holder bound to its key and given the
 * shared listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the outgoing-call banner, one per pending call, newest last.
 */
public final class CallNotificationAdapter extends RecyclerView.Adapter<AbandonState> {
    public final CallEvents.CallListener listener;
    public final List<ConversationKey> calls = new ArrayList<>();

    public CallNotificationAdapter(CallEvents.CallListener listener) {
        this.listener = listener;
    }

    public void addCall(ConversationKey key) {
        // A key already listed is skipped, so a repeated call adds no row; contains relies on
        // ConversationKey.equals.
        if (!calls.contains(key)) {
            calls.add(key);
            notifyItemInserted(calls.size() - 1);
        }
    }

    public void removeCall(ConversationKey.OwnerType type, String id) {
        for (int i = 0; i < calls.size(); i++) {
            ConversationKey key = calls.get(i);
            // Matches by owner type and id; only the first match is removed, and an unknown call
            // changes nothing.
            if (key.type == type && key.id.equals(id)) {
                calls.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public AbandonState onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbandonState(LayoutInflater.from(parent.getContext()).inflate(R.layout.call_notification_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(AbandonState holder, int position) {
        holder.bind(calls.get(position));
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }
}
