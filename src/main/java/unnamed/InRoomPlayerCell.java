package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * Row for a player already in the room in a game's invite list: picture and name, greyed out while
 * the player cannot play, with a dismiss button while enough players remain.
 */
public final class InRoomPlayerCell extends LinearLayout {
    public InRoomPlayerListener listener;
    public InRoomGamePlayer item;
    public final ProfilePictureView pictureView;
    public final TextView nameTextView;
    public final View dismissButton;

    public interface InRoomPlayerListener {
        void onDismiss(InRoomGamePlayer player);
    }

    public InRoomPlayerCell(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.in_room_player_cell, this);
        pictureView = findViewById(R.id.in_room_player_cell_picture);
        nameTextView = findViewById(R.id.in_room_player_cell_name);
        dismissButton = findViewById(R.id.in_room_player_cell_dismiss);
        dismissButton.setOnClickListener(new DismissClickListener4(this));
    }

    public void bind(InRoomGamePlayer player, boolean enoughPlayers, GameKind gameKind) {
        item = player;
        pictureView.setIdentifier(player.publicUser.avatarId);
        nameTextView.setText(player.publicUser.fullName);
        setAlpha(player.availability == InRoomGamePlayer.Availability.READY ? 1f : 0.5f);
        dismissButton.setVisibility(enoughPlayers ? VISIBLE : GONE);
    }
}
