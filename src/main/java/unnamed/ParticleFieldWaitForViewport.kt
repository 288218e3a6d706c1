package unnamed

import com.ralviza.houseparty.ui.particle.ParticleFieldView

/** Waits to start adding particles to the field until we know its size */
suspend fun waitForViewport(particleField: ParticleFieldView, target: ParticleSystem) {
    // Suspends until the field reports a size, so particles get real bounds before they are added.
    target.bounds = particleField.sizeFlow.receive()
    particleField.addSystem(target)
}
