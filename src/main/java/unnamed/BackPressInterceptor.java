/*
 * Declares one query, isActive, that reports whether the implementer is currently active.
 */
package unnamed;

public interface BackPressInterceptor {

    boolean isActive();
}
