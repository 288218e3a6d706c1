package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * Row of the Quick Draw artist picker: a player in the room with picture, names and whether they
 * can draw; a tap chooses them as the artist.
 */
public final class ArtistPickerGamePlayerCell extends LinearLayout {
    public interface CellListener {
        void onArtistChosen(InRoomGamePlayer artist);
    }

    public CellListener listener;
    public InRoomGamePlayer player;
    public final ProfilePictureView avatarView;
    public final TextView nameView;
    public final TextView usernameView;
    public final TextView statusView;

    public ArtistPickerGamePlayerCell(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.artist_picker_game_player_cell, this);
        avatarView = findViewById(R.id.artist_picker_game_player_cell_avatar);
        nameView = findViewById(R.id.artist_picker_game_player_cell_name);
        usernameView = findViewById(R.id.artist_picker_game_player_cell_username);
        statusView = findViewById(R.id.artist_picker_game_player_cell_status);
        setOnClickListener(new TargetClickListener(this));
    }
}
