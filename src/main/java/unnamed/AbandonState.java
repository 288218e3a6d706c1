/*
 * Caches the row's name view and wires its abandon button once in the constructor; bind then swaps
 * in the conversation each time the recycled row is reused.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

/**
 * One row of the outgoing-call banner: who is being called, and a button to abandon the call.
 */
public final class AbandonState extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public CallEvents.CallListener callListener;
    public ConversationKey conversationKey;

    public AbandonState(View itemView, CallEvents.CallListener callListener) {
        super(itemView);
        this.callListener = callListener;
        this.nameText = itemView.findViewById(R.id.call_notification_item_name);
        itemView.findViewById(R.id.call_notification_item_abandon).setOnClickListener(new AbandonClickListener(this));
    }

    public void bind(ConversationKey key) {
        // Kept on the holder, which the abandon listener is given, so the holder carries the
        // conversation of the row's latest bind.
        this.conversationKey = key;
        nameText.setText(key.displayName);
    }
}
