package unnamed

import android.media.AudioManager
import android.os.Handler

/** Runs its runnable once a second from start() until stop(), counting the ticks. */
class VolumeTicker(private val handler: Handler, private val runnable: Runnable) {
    var tickCount = 0

    private val tick = object : Runnable {
        override fun run() {
            tickCount++
            runnable.run()
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, TICK_MS)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val TICK_MS = 1000L
    }
}

/** Each tick brings the karaoke screen's volume slider in line with the music stream's volume. */
class VolumeTickerRunnable(private val fragment: KaraokeGameFragment) : Runnable {
    override fun run() {
        val level = fragment.volumeController?.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: return
        fragment.volumeChangeListener.onVolumeChanged(level)
    }
}
