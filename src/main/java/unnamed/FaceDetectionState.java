package unnamed;

/** Where face detection on the sidekick video stands; Disabled while the virtual background is off. */
public enum FaceDetectionState {
    Disabled
}
