/*
 * Relays hold-state changes from a chat action view to whichever hold listener the given chat
 * header holds when each change arrives.
 */
package unnamed;

import com.ralviza.houseparty.ui.messaging.ChatActionView;
import com.ralviza.houseparty.ui.messaging.ChatHeaderView;

public final class ChatHeaderActionForwarder implements ChatActionView.HoldListener {
    public final ChatHeaderView header;

    public ChatHeaderActionForwarder(ChatHeaderView header) {
        this.header = header;
    }

    @Override
    public void onHoldChanged(boolean hold) {
        // The listener is read on every call, so one set later on the header is used; a null
        // listener drops the change.
        ChatActionView.HoldListener listener = header.listener;
        if (listener != null) {
            listener.onHoldChanged(hold);
        }
    }
}
