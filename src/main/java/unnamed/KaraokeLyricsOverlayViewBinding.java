/*
 * Inflates the overlay's merge layout straight into the given parent, checks that the six control
 * views exist, and keeps typed references to them, with the parent as root. Callers use inflate;
 * the constructor only stores views and checks nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVolumeSeekBarView;

/** View binding for karaoke_lyrics_overlay_view, a merge layout inflated into the overlay. */
public final class KaraokeLyricsOverlayViewBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, because a merge layout has no root view of its own.
     */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView micActionButton;
    @NonNull
    public final View songPickerButton;
    @NonNull
    public final ImageView decreaseTextSizeButton;
    @NonNull
    public final ImageView increaseTextSizeButton;
    @NonNull
    public final View closeSongButton;
    @NonNull
    public final KaraokeVolumeSeekBarView volumeControl;

    public KaraokeLyricsOverlayViewBinding(@NonNull ViewGroup rootView, @NonNull TextView micActionButton, @NonNull View songPickerButton, @NonNull ImageView decreaseTextSizeButton,
                                           @NonNull ImageView increaseTextSizeButton, @NonNull View closeSongButton, @NonNull KaraokeVolumeSeekBarView volumeControl) {
        this.rootView = rootView;
        this.micActionButton = micActionButton;
        this.songPickerButton = songPickerButton;
        this.decreaseTextSizeButton = decreaseTextSizeButton;
        this.increaseTextSizeButton = increaseTextSizeButton;
        this.closeSongButton = closeSongButton;
        this.volumeControl = volumeControl;
    }

    @NonNull
    public static KaraokeLyricsOverlayViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with a parent attaches the merged children directly to it, so the parent must
        // be the overlay container that should hold the controls.
        inflater.inflate(R.layout.karaoke_lyrics_overlay_view, parent);
        // Every required id is checked before any view is handed to the binding. The first one
        // absent throws with its resource name: a layout missing only the volume control fails on
        // that id even though the other five are present.
        int[] ids = {R.id.mic_action_button, R.id.song_picker_button, R.id.decrease_text_size_button, R.id.increase_text_size_button, R.id.close_song_button, R.id.volume_control};
        for (int id : ids) {
            if (parent.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
            }
        }
        // The ids are looked up a second time here; the loop above only proved that each one
        // exists.
        return new KaraokeLyricsOverlayViewBinding(parent, parent.findViewById(R.id.mic_action_button), parent.findViewById(R.id.song_picker_button),
                parent.findViewById(R.id.decrease_text_size_button), parent.findViewById(R.id.increase_text_size_button),
                parent.findViewById(R.id.close_song_button), parent.findViewById(R.id.volume_control));
    }

    /**
     * Returns the parent, which may also hold views that do not come from this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
