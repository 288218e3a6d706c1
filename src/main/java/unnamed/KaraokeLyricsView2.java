/*
 * Declares the calls a karaoke lyrics view takes: visibility, playback, progress, text size,
 * finish and release.
 */
package unnamed;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

public interface KaraokeLyricsView2 {

	void show();

	void hide();

	void reset();

	void play();

	void setProgress(float karaokeProgress);

	void onFinish();

	void setTextSize(KaraokeLyricsTextSize textSize);

	void release();

}
