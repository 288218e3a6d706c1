/*
 * Shows a card that loops a bundled tutorial video on a TextureView and has a button that opens a
 * share chooser aimed at the Snapchat package. onViewCreated finds the views and wires the button.
 * onStart attaches the surface listener, which creates a looping MediaPlayer once a surface
 * exists. onStop releases both the player and the Surface, so each start/stop cycle builds a fresh
 * player. onViewCreated must run before onStart, because onStart reads textureView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

public class AddBySnapchatFragment extends BaseMenuCardFragment {
    public static final int DEFAULT_FLAGS;
    public MediaPlayer mediaPlayer;
    private Surface surface;
    public TextureView textureView;
    public final View.OnClickListener snapchatClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Sends an ACTION_SEND intent with any MIME type, restricted to the Snapchat package,
            // through a chooser titled "Open Snapchat".
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("*/*");
            shareIntent.setPackage("com.snapchat.android");
            startActivity(Intent.createChooser(shareIntent, "Open Snapchat"));
        }
    };
    public PillButton snapchatButton;
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // Kept in a field so onStop can release it along with the player.
            surface = new Surface(surfaceTexture);
            Context context = AddBySnapchatFragment.this.getActivity();
            Resources resources = AddBySnapchatFragment.this.getResources();
            // Turns the raw resource id into its name and back into an id against the activity's
            // package, so the fragment must be attached while this runs.
            mediaPlayer = MediaPlayer.create(context, resources.getIdentifier(getResources().getResourceName(R.raw.snapchat_tutorial_video), "raw", getActivity().getPackageName()));
            mediaPlayer.setSurface(surface);
            // Looping keeps the tutorial replaying until onStop releases the player.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning false tells TextureView not to release the SurfaceTexture itself; the
            // Surface built on it is released in onStop.
            return false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        inflater.inflate(R.layout.add_by_snapchat_fragment, container, true);
    }

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.FRAME_LAYOUT;
    }

    @Override
    public void onStart() {
        super.onStart();
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        // If the surface already exists, TextureView will not call onSurfaceTextureAvailable
        // again, so it is called directly here; the null check stops a second player from being
        // created.
        if (mediaPlayer == null && textureView.isAvailable()) {
            surfaceTextureListener.onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both are nulled after release so the next onStart sees no player and builds a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.snapchat));
        // Must be set before onStart, which dereferences textureView.
        this.textureView = (TextureView) view.findViewById(R.id.snapchat_texture_view);
        this.snapchatButton = (PillButton) view.findViewById(R.id.open_snapchat_button);
        this.snapchatButton.setOnClickListener(this.snapchatClickListener);
    }

}
