/*
 * Collects the frames the particle source produces for an emitter, adds each one to the system's
 * particle list under the system mutex, and then emits that single new frame.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ParticleSystemStartCoroutine(
    private val system: ParticleSystem,
    private val emitter: EmitterParams,
) {
    suspend fun run() {
        system.source.frames(emitter).collect(ParticleStartCollector(system))
    }

    private class ParticleStartCollector(private val system: ParticleSystem) : FlowCollector<ParticleFrame> {
        override suspend fun emit(value: ParticleFrame) {
            system.mutex.lock()
            system.particles.add(value)
            system.mutex.unlock()
            system.emitFrames(listOf(value))
        }
    }
}
