/*
 * Enumerates the triggers for a flush, from explicit calls through timers to event thresholds.
 */
package unnamed;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
