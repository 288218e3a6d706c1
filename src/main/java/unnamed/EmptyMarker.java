/*
 * Declares a class with no members, usable only as a type or base class.
 */
package unnamed;

public class EmptyMarker {}
