package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Rebound's Spring (Facebook Rebound is not served). Holds the state that SpringSystem
 * integrates; listeners hear updates (onStart), activation (onResume), rest (onPause) and a new end
 * value (onStop).
 */
public class Spring {
    public static int nextId;

    public static final class State {
        public double position;
        public double velocity;
    }

    public final String id = "spring:" + nextId++;
    public final SpringSystem springSystem;
    public final CopyOnWriteArraySet<PageListener> listeners = new CopyOnWriteArraySet<>();
    public final State currentState = new State();
    public final State previousState = new State();
    public final State temporaryState = new State();
    public SpringConfig config = new SpringConfig(40.0, 7.0);
    public double endValue;
    public double lastValue;
    public double timeAccumulator;
    public boolean wasAtRest = true;

    public Spring(SpringSystem springSystem) {
        this.springSystem = springSystem;
    }

    public Spring setSpringConfig(SpringConfig config) {
        this.config = config;
        return this;
    }

    /** Jumps to value and rests there. */
    public Spring setCurrentValue(double value) {
        currentState.position = value;
        springSystem.activateSpring(id);
        for (PageListener listener : listeners) {
            listener.onStart(this);
        }
        endValue = value;
        temporaryState.position = value;
        currentState.velocity = 0;
        return this;
    }

    public Spring setEndValue(double value) {
        if (endValue == value && isAtRest()) {
            return this;
        }
        endValue = value;
        springSystem.activateSpring(id);
        for (PageListener listener : listeners) {
            listener.onStop(this);
        }
        return this;
    }

    public boolean isAtRest() {
        return Math.abs(currentState.velocity) <= 0.005
                && (Math.abs(endValue - currentState.position) <= 0.005 || config.tension == 0);
    }
}
