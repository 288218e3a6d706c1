package unnamed;

/**
 * Vibration strength for the incoming-call pattern (amplitude 1-255 for VibrationEffect).
 */
public enum VibrationStyle {
    DEFAULT(255);

    public final int amplitude;

    VibrationStyle(int amplitude) {
        this.amplitude = amplitude;
    }

    public int getAmplitude() {
        return amplitude;
    }
}
