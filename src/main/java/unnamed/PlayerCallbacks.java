/*
 * Callbacks for playback events; most take a string and an int, pause, resume, start and stop take
 * none, and findTrack looks up a Track that may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerCallbacks {
    void onBuffer(String str, int i);

    void onEnd(@NonNull String str, int i);

    void onError(@NonNull String str, int i);

    @Nullable
    Track findTrack(String str);

    void onMute(@NonNull String str, int i);

    void onPause();

    void onProgress(@NonNull String str, int i);

    void onResume();

    void onSeek(String str, int i);

    void onSkip(String str, int i);

    void onStart();

    void onStop();

    void onVolume(@NonNull String str, int i);
}
