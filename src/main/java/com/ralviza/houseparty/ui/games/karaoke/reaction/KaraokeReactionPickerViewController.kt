/*
 * Sends karaoke reactions through the game model and repeats a held one. sendReaction sends at
 * once and schedules repeatRunnable on the main-thread handler, which resends lastReaction every
 * REPEAT_MS until a release clears it. sendReaction and the runnable both go through send, which
 * drops the update once the fragment is no longer added. expandPickerEvent is exposed as LiveData
 * for the screen to observe.
 */
package com.ralviza.houseparty.ui.games.karaoke.reaction

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import party.stella.proto.client.Client
import unnamed.EventSource
import unnamed.KaraokeGameFragment
import unnamed.KaraokeGameModel

/**
 * Sends the reactions a listener picks. A held reaction is sent again every REPEAT_MS until it is
 * released; a press on the collapsed picker (one style only) asks for the picker to open.
 */
class KaraokeReactionPickerViewController(
    private val gameController: KaraokeGameModel?,
    private val fragment: KaraokeGameFragment
) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var lastReaction: Client.KaraokeGame.Reaction.StyleType? = null

    val expandPickerEvent = EventSource<Unit>()

    private val repeatRunnable = object : Runnable {
        override fun run() {
            // A release nulls lastReaction, so a run that was already queued stops here and does
            // not post itself again.
            val style = lastReaction ?: return
            send(style)
            handler.postDelayed(this, REPEAT_MS)
        }
    }

    fun openPickerEvent(): LiveData<Unit> = expandPickerEvent.liveData

    fun sendReaction(styleType: Client.KaraokeGame.Reaction.StyleType, released: Boolean) {
        // Clearing every pending callback first lets a new press replace the old repeat loop
        // rather than run beside it, e.g. holding A and then B repeats only B.
        handler.removeCallbacksAndMessages(null)
        if (released) {
            lastReaction = null
            return
        }
        lastReaction = styleType
        send(styleType)
        handler.postDelayed(repeatRunnable, REPEAT_MS)
    }

    private fun send(styleType: Client.KaraokeGame.Reaction.StyleType) {
        // Once the fragment is detached, repeats still queued send nothing; a null game model also
        // sends nothing.
        if (!fragment.isAdded) return
        val reaction = Client.KaraokeGame.Reaction.newBuilder().setStyleType(styleType).build()
        gameController?.sendGameUpdate(Client.KaraokeGame.newBuilder().setReaction(reaction).build())
    }

    companion object {
        private const val REPEAT_MS = 800L
    }
}
