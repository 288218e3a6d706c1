/*
 * Supplies two screen factories, a primary ScreenFactory and a secondary ScreenFactory2.
 */
package unnamed;

public interface ScreenFactories {
    ScreenFactory getPrimaryFactory();

    ScreenFactory2 getSecondaryFactory();
}
