/*
 * Advances every particle one step under the system mutex and drops those whose life falls below
 * zero, then cancels the emitter job if none remain or emits all survivors.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ParticleUpdateCoroutine(private val system: ParticleSystem) {
    suspend fun run() {
        system.mutex.lock()
        with(system) {
            val iterator = particles.iterator()
            while (iterator.hasNext()) {
                val frame = iterator.next()
                source.update(frame)
                // A life of exactly 0 keeps the frame for one more step; only a negative life
                // removes it.
                if (frame.particle.life < 0.0f) iterator.remove()
            }
        }
        system.mutex.unlock()
        if (system.particles.isEmpty()) {
            system.emitterJob.cancel(
                CancellationException("emission finished").apply {
                    initCause(null)
                }
            )
        } else {
            system.emitFrames(system.particles)
        }
    }
}
