package unnamed;

/**
 * What the facemail controls are given by their screen (HouseActivity's FacemailEligibilityChecker).
 */
public interface FacemailControlsCallbacks {
}
