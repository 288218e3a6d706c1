/*
 * Builds one streams-menu row in code: an avatar, a column with the streamer's name and the
 * watchers' names, and an action button. bind stores the model, state, position and listener in
 * fields and fills the views. The click handlers set up in the constructor read those fields when
 * tapped, so a recycled cell reports the data of its latest bind. Taps before the first bind do
 * nothing, because model and listener are still null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * A streams-menu row for a room where a friend streams in sidekick mode: the streamer, who is
 * watching, and a button to watch the stream (for the stream being watched, to stop watching).
 */
public final class SidekickRoomCell extends LinearLayout {

    /** WATCH: the user can join the room to watch; WATCHING: the user watches this stream now. */
    public enum RoomState {
        WATCH,
        WATCHING
    }

    public interface RoomActionListener {
        void onRoomAction(RoomModel room, RoomState type, int index);

        void onUserClicked(PublicUserModel user, int index);
    }

    public final ProfilePictureView avatarView;
    public final TextView titleView;
    public final TextView membersView;
    public final AppCompatButton actionButton;
    public SidekickRoomModel model;
    /**
     * Stays WATCH until bind sets it from the watching flag. The button passes it to onRoomAction,
     * so the listener knows which of the two states was tapped.
     */
    public RoomState state = RoomState.WATCH;
    public int index;
    public RoomActionListener listener;

    public SidekickRoomCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        avatarView = new ProfilePictureView(context);
        // The avatar is a square whose side is the reaction_asset_width dimension.
        int size = getResources().getDimensionPixelSize(R.dimen.reaction_asset_width);
        addView(avatarView, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        membersView = new TextView(context);
        texts.addView(titleView);
        texts.addView(membersView);
        // Width 0 with weight 1 lets the text column take all the space left between the avatar
        // and the button.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionButton = new AppCompatButton(context);
        addView(actionButton);
        avatarView.setOnClickListener(view -> {
            if (listener != null && model != null) {
                listener.onUserClicked(model.sidekick, index);
            }
        });
        actionButton.setOnClickListener(view -> {
            if (listener != null && model != null) {
                listener.onRoomAction(model.room, state, index);
            }
        });
    }

    public final void bind(SidekickRoomModel model, boolean watching, int index, RoomActionListener listener) {
        this.model = model;
        this.state = watching ? RoomState.WATCHING : RoomState.WATCH;
        this.index = index;
        this.listener = listener;
        avatarView.setIdentifier(model.sidekick.avatarId);
        titleView.setText(model.sidekick.fullName);
        List<String> names = new ArrayList<>();
        for (PublicUserModel member : model.members) {
            names.add(member.fullName);
        }
        membersView.setText(TextUtils.join(", ", names));
        // With no watchers the joined text is empty, so the line is hidden rather than left blank.
        // Two members named Ann and Bo show "Ann, Bo".
        membersView.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        actionButton.setText(watching ? R.string.fortnite_mode_streaming_stop_watching : R.string.watch_stream);
    }
}
