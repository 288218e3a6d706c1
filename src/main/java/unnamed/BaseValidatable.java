package unnamed;

/**
 * Marks activities that are passed through rather than used (routing, the incoming call screen):
 * Enabler leaves them out when it works out whether the app is in the foreground.
 */
public interface BaseValidatable {
}
