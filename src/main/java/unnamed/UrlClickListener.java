/*
 * Click handler that opens a link item's URL with a VIEW intent started from the host's listener
 * fragment, logging instead of throwing when that fails.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.library.util.InstabugSDKLogger;

import java.util.Objects;

public class UrlClickListener implements View.OnClickListener {
    public final AudioPlayerView host;

    public final LinkItem item;

    public UrlClickListener(AudioPlayerView audioPlayerView, LinkItem item) {
        this.host = audioPlayerView;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AudioPlayerView.Listener listener = this.host.listener;
        String url = this.item.url;
        // The host's listener must be an AudioPlayerFragment; any other listener type makes this
        // cast throw.
        Fragment fragment = (AudioPlayerFragment) listener;
        Objects.requireNonNull(fragment);

        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
        } catch (Exception exception) {
            // Any exception, such as no activity able to handle the URL, is logged with the URL
            // and message and otherwise ignored.
            InstabugSDKLogger.e(fragment, "Unable to view this url " + url + "\nError message: " + exception.getMessage());
        }
    }
}
