/*
 * Policy that turns the integer value count into a producer of SharingCommand values; Companion
 * exposes two shared policies, EAGER and LAZY.
 */
package unnamed;

public interface SharingStartedPolicy {

    public static final Instances Companion = Instances.INSTANCE;

    public static final class Instances {

        public static final Instances INSTANCE = new Instances();

        public static final SharingStartedPolicy EAGER = new EagerlyStartedSharing();

        public static final SharingStartedPolicy LAZY = new LazyStarted();
    }

    FlowProducer<SharingCommand> produceCommands(TypedItem2<Integer> count);
}
