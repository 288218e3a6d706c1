/*
 * Produces randomized particles and advances them frame by frame. emit builds its frames through
 * the supplied factory only when the returned flow is collected. update then moves and fades each
 * frame's particle.
 */
package unnamed

import android.graphics.PointF
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TestEmitter(val particleCount: Int, provider: (Particle) -> ParticleFrame) : ParticleEmitter {
    val particleFactory: (Particle) -> ParticleFrame = provider

    // Emits particleCount particles from the center of the bounds, pausing a second before every 20th one.
    override suspend fun emit(params: EmitterParams): Flow<ParticleFrame> {
        return flow {
            for (index in 0 until this@TestEmitter.particleCount) {
                // Horizontal speed falls in [-4, 4) and vertical speed in [-9, 0). The positive y
                // acceleration of 0.05 slows the negative vertical speed and then reverses it.
                val velocity = PointF(Random.nextDouble(-4.0, 4.0).toFloat(), Random.nextDouble(-9.0, 0.0).toFloat())
                val particleFrame = this@TestEmitter.particleFactory.invoke(
                    Particle(
                        position = PointF(params.bounds.centerX(), params.bounds.centerY()),
                        velocity = velocity,
                        acceleration = PointF(0.0f, 0.05f),
                        alpha = 255.0f,
                        scale = Random.nextFloat()
                    )
                )
                // Index 0 also matches, so the first particle waits as well. With 45 particles,
                // the pauses come before indices 0, 20 and 40.
                if (index % 20 == 0) {
                    delay(1000L)
                }
                emit(particleFrame)
            }
        }
    }

    /**
     * Position advances by the old velocity before the velocity takes on the acceleration. Alpha
     * drops by 1.5 per call, so from 255 it reaches zero after 170 updates.
     */
    override suspend fun update(frame: ParticleFrame) {
        val particle: Particle = frame.particle
        frame.particle = particle.copy(
            position = addPoints(particle.position, particle.velocity),
            velocity = addPoints(particle.velocity, particle.acceleration),
            alpha = particle.alpha - 1.5f
        )
    }
}
