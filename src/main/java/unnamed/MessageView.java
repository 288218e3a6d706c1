package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A chat text bubble (a HouseFeedMessageCell) set up piece by piece: side, avatar, name and text.
 */
public class MessageView extends HouseFeedMessageCell {
    public boolean outgoing;
    public boolean showProfilePicture = true;
    public boolean showName = true;
    public String message = "";

    public MessageView(Context context) {
        super(context);
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
        update();
    }

    public void setShouldShowProfilePicture(boolean show) {
        this.showProfilePicture = show;
        update();
    }

    public void setShouldShowName(boolean show) {
        this.showName = show;
        update();
    }

    public void setAvatar(String avatarId) {
        leftProfilePicture.setIdentifier(avatarId);
        rightProfilePicture.setIdentifier(avatarId);
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
        update();
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    /** Own messages sit on the right without a name; others' on the left. */
    public void update() {
        leftProfilePicture.setVisibility(showProfilePicture && !outgoing ? View.VISIBLE : View.GONE);
        rightProfilePicture.setVisibility(showProfilePicture && outgoing ? View.VISIBLE : View.GONE);
        nameText.setVisibility(showName && !outgoing ? View.VISIBLE : View.GONE);
        noteBubble.setNote(message, outgoing);
    }
}
