/*
 * Guard with one check. Its ReleaseGuard variant throws IllegalStateException once its released
 * flag is true.
 */
package unnamed;

public abstract class Releasable {
    public abstract void ensureNotReleased();

    public static class ReleaseGuard extends Releasable {
        /**
         * volatile, so a release written on one thread is seen by checks on others.
         */
        public volatile boolean released;

        @Override
        public void ensureNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
