package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Makes a system's particles and moves them on, one frame at a time. */
public abstract class ParticleFactory {
    /** One new particle for these parameters. */
    public abstract ParticleFrame create(EmitterParams params);

    /** Moves the frame's particle one frame on (the continuation may be null: the step never waits). */
    public abstract Object update(ParticleFrame frame, Continuation<? super Unit> continuation);

    /** Whether the emitter is changing its particles now (they are not drawn then). */
    public boolean isBusy() {
        return false;
    }
}
