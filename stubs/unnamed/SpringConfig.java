package unnamed;

/** Stand-in for Rebound's SpringConfig (Rebound is not served): a spring's tension and friction. */
public class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
