package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * SpringSystem is a set of Springs that all run on the same physics timestep.
 */
public class SpringSystem {

  /**
   * Springs are keyed by id, and createSpring refuses a second spring with the same id.
   */
  public final Map<String, Spring> springsById = new HashMap<>();
  // Springs that are currently being integrated.
  public final Set<Spring> activeSprings = new CopyOnWriteArraySet<>();
  // Listeners notified before and after each integration step.
  public final CopyOnWriteArraySet<SystemListener> listeners = new CopyOnWriteArraySet<>();
  public final ActionHandler2 looper;

  // Indicates whether the SpringSystem is idle or active.
  public boolean idle = true;


  /**
   * SpringSystem constructor
   */
  public SpringSystem(ActionHandler2 looper) {
    this.looper = looper;
    // The looper is bound back to this system, so it can drive advance.
    looper.delegate = this;
  }

  /**
   * Marks a registered spring as active so that it is integrated, starting the looper if the
   * system was idle.
   * @param springId The spring id that we are marking as active.
   */
  public void activateSpring(String springId) {
    // Only registered springs can be activated; an unknown id throws.
    Spring spring = this.springsById.get(springId);
    if (spring == null) {
      throw new IllegalArgumentException(GeneralUtils.concatThreeStrings("springId ", springId,
          " does not reference a registered spring"));
    }
    this.activeSprings.add(spring);
    // The looper is started only on the idle-to-active transition, so repeated activations do not
    // restart it.
    if (this.idle) {
      this.idle = false;
      this.looper.onStart();
    }
  }

  /**
   * Create a Spring with a SpringSystem
   * @return newly constructed Spring object.
   */
  public Spring createSpring() {
    Spring spring = new Spring(this);
    if (this.springsById.containsKey(spring.id)) {
      throw new IllegalArgumentException("spring is already registered");
    }
    this.springsById.put(spring.id, spring);
    return spring;
  }

  /**
   * Run the physics integration for all Springs in this SpringSystem for the time elapsed.
   *
   * @param time The amount of elapsed time in milliseconds to advance the simulation.
   */
  public void advance(double time) {
    for (SystemListener listener : this.listeners) {
      listener.onBeforeIntegrate(this);
    }

    for (Spring spring : this.activeSprings) {
      // A spring at rest both now and after its last step takes the else branch and leaves the
      // active set.
      if (!spring.isAtRest() || !spring.wasAtRest) {
        // Elapsed time is converted from milliseconds to seconds; for example, 16 ms becomes 0.016
        // s.
        double adjustedDeltaTime = time / 1000d;
        boolean atRest = spring.isAtRest();
        if (atRest && spring.wasAtRest) {
          continue;
        }

        // If for some reason we absorbed a very large time segment, clamp it.
        if (adjustedDeltaTime > 0.064) {
          // A long pause of 500 ms therefore advances only 0.064 s, which is 64 solver steps.
          adjustedDeltaTime = 0.064;
        }

        spring.timeAccumulator += adjustedDeltaTime;

        SpringConfig config = spring.config;
        double tension = config.tension;
        double friction = config.friction;

        double currentPosition = spring.currentState.position;
        double currentVelocity = spring.currentState.velocity;
        double tempPosition = spring.temporaryState.position;
        double tempVelocity = spring.temporaryState.velocity;

        double timeAccumulator;

        // iterate over the true motion of the system in discrete time segments
        while (true) {
          // The solver uses fixed 0.001 s steps. Any remainder under 1 ms stays in timeAccumulator
          // and carries into the next advance.
          timeAccumulator = spring.timeAccumulator;
          if (!(timeAccumulator >= 0.001)) {
            break;
          }
          spring.timeAccumulator = timeAccumulator - 0.001;

          // Remember the state before the last full step for interpolation.
          if (spring.timeAccumulator < 0.001) {
            spring.previousState.position = currentPosition;
            spring.previousState.velocity = currentVelocity;
          }

          double endValue = spring.endValue;

          // Runge-Kutta integration over one solver step.
          double aAcceleration = (endValue - tempPosition) * tension - friction * currentVelocity;

          double bPosition = GeneralUtils.computeProduct(currentVelocity, 0.001, 0.5, currentPosition);
          double bVelocity = GeneralUtils.computeProduct(aAcceleration, 0.001, 0.5, currentVelocity);
          double bAcceleration = (endValue - bPosition) * tension - friction * bVelocity;

          double cPosition = GeneralUtils.computeProduct(bVelocity, 0.001, 0.5, currentPosition);
          double cVelocity = GeneralUtils.computeProduct(bAcceleration, 0.001, 0.5, currentVelocity);
          double cAcceleration = (endValue - cPosition) * tension - friction * cVelocity;

          tempPosition = cVelocity * 0.001 + currentPosition;
          tempVelocity = cAcceleration * 0.001 + currentVelocity;

          // The weights 1, 2, 2, 1 are scaled by 1/6, which is the 0.1666... factor, and then by
          // the step size.
          currentPosition = ((bVelocity + cVelocity) * 2.0 + currentVelocity + tempVelocity)
              * 0.16666666666666666 * 0.001 + currentPosition;
          currentVelocity = ((bAcceleration + cAcceleration) * 2.0 + aAcceleration
              + ((endValue - tempPosition) * tension - friction * tempVelocity))
              * 0.16666666666666666 * 0.001 + currentVelocity;
        }

        spring.temporaryState.position = tempPosition;
        spring.temporaryState.velocity = tempVelocity;

        spring.currentState.position = currentPosition;
        spring.currentState.velocity = currentVelocity;

        // Interpolate between the previous and current state for the remaining time.
        if (timeAccumulator > 0.0) {
          // alpha is the leftover fraction of a step. With 0.0004 s left, alpha is 0.4, giving
          // position = 0.6·previous + 0.4·current.
          double alpha = timeAccumulator / 0.001;
          double inverseAlpha = 1.0 - alpha;
          spring.currentState.position = spring.previousState.position * inverseAlpha + currentPosition * alpha;
          spring.currentState.velocity = spring.previousState.velocity * inverseAlpha + currentVelocity * alpha;
        }

        if (spring.isAtRest()) {
          // With positive tension the spring snaps to its end value. Without tension there is no
          // target, so the end value becomes wherever the spring stopped.
          if (tension > 0.0) {
            double restValue = spring.lastValue = spring.endValue;
            spring.currentState.position = restValue;
          } else {
            spring.lastValue = spring.endValue = spring.currentState.position;
          }

          // Re-adding the spring to the set is a no-op when it is already active.
          if (0.0 != spring.currentState.velocity) {
            spring.currentState.velocity = 0.0;
            spring.springSystem.activateSpring(spring.id);
          }
          atRest = true;
        }

        boolean activated = false;
        // activated is true on the first step after rest, and cameToRest on the step that reaches
        // rest. Listeners receive onResume, onStart and onPause in that order.
        if (spring.wasAtRest) {
          spring.wasAtRest = false;
          activated = true;
        }

        boolean cameToRest = false;
        if (atRest) {
          cameToRest = true;
          spring.wasAtRest = true;
        }

        // Iterate over all the spring listeners and broadcast the updates.
        for (PageListener pageListener : spring.listeners) {
          if (activated) {
            pageListener.onResume(spring);
          }
          pageListener.onStart(spring);
          if (cameToRest) {
            pageListener.onPause(spring);
          }
        }
      } else {
        // Removing while iterating is allowed because CopyOnWriteArraySet iterates over a
        // snapshot.
        this.activeSprings.remove(spring);
      }
    }

    // The system goes idle only when no spring remains active. onStop then follows the
    // after-integrate callbacks.
    if (this.activeSprings.isEmpty()) {
      this.idle = true;
    }

    for (SystemListener systemListener: this.listeners) {
      systemListener.onAfterIntegrate(this);
    }

    if (this.idle) {
      this.looper.onStop();
    }
  }
}
