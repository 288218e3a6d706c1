package unnamed;

/**
 * Has no members; carries no state or behavior.
 */
public class EmptyMarker {}
