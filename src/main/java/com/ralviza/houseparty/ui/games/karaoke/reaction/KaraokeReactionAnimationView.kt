package com.ralviza.houseparty.ui.games.karaoke.reaction

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.particle.ParticleFieldView
import party.stella.proto.client.Client
import unnamed.ConfettiEffect
import unnamed.ParticleFieldBinding

/**
 * Floats the reactions sent during a song up over the karaoke screen. While the field is not laid
 * out yet or already carries MAX_SYSTEMS emissions, a reaction is not animated here and the caller
 * shows it another way.
 */
class KaraokeReactionAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    val binding: ParticleFieldBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.karaoke_reaction_animation_view, this, true)
        binding = ParticleFieldBinding(this, findViewById<ParticleFieldView>(R.id.karaoke_reaction_particle_field)!!)
    }

    fun startDecorationAnimation(reaction: Client.KaraokeGame.Reaction, completion: (Boolean) -> Unit) {
        val field = binding.particleField
        if (field.bounds.isEmpty || field.particleSystems.size >= MAX_SYSTEMS) {
            completion(false)
            return
        }
        val size = resources.getDimension(R.dimen.karaoke_reaction_particle_size)
        ParticleFieldView.`emitParticles$default`(field, unnamed.ViewExtensions.karaokeReactionImage(reaction.styleType), ConfettiEffect.FLOAT_UP, EMIT_MS,
                PointF(size, size), -30.0f, -15.0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, 8064)
        completion(true)
    }

    companion object {
        private const val MAX_SYSTEMS = 8
        private const val EMIT_MS = 1500L
    }
}
