/*
 * Implements Callback for User and declares no members of its own.
 */
package unnamed;

public final class EmptyUserFactory implements Callback<User> {}
