/*
 * Models a media feature's state as one of four subclasses: ConnectedState, Disabled,
 * BlockedByParentalControls and Disconnected, each optionally carrying an UnsupportedStatus. Each
 * subclass passes its status to the base constructor, keeps its own copy as well, and overrides
 * getUnsupportedStatus to return that copy, so isSupported reads the subclass field. Three
 * subclasses add a timestamp that takes part in equality, while Disconnected holds only a status.
 * isToggleable is true only for ConnectedState and Disabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public abstract class MediaState {

    /**
     * Base copy of the status; every subclass here overrides getUnsupportedStatus, so callers
     * should use the getter rather than this field.
     */
    public final UnsupportedStatus unsupportedStatus;

    public MediaState(UnsupportedStatus unsupportedStatus) {
        this.unsupportedStatus = unsupportedStatus;
    }

    public UnsupportedStatus getUnsupportedStatus() {
        return this.unsupportedStatus;
    }

    /**
     * Chooses by concrete type: ConnectedState and Disabled give true, BlockedByParentalControls
     * and Disconnected give false, and any other subclass throws NoWhenBranchMatchedException, so
     * a new state must be added here.
     */
    public final boolean isToggleable() {
        if (!(this instanceof ConnectedState) && !(this instanceof Disabled)) {
            if (!(this instanceof BlockedByParentalControls) && !(this instanceof Disconnected)) throw new NoWhenBranchMatchedException();
            return false;
        }
        return true;
    }

    public final boolean isSupported() {
        // A state is supported exactly when getUnsupportedStatus returns null; for example, new
        // Disconnected() is supported.
        return getUnsupportedStatus() == null;
    }

    public enum UnsupportedReason {
        GooglePlayServicesUpdateRequired,
        VirtualBackgroundUnsupported
    }

    /**
     * Value object explaining why a state is unsupported; reason must be non-null, and the three
     * flags are plain booleans.
     */
    public static final class UnsupportedStatus {

        public final UnsupportedReason reason;

        public final boolean isEpicAccountLinked;

        public final boolean isSafeVideoRequired;

        public final boolean shouldPromptUserForAction;

        public UnsupportedStatus(UnsupportedReason reason, boolean isEpicAccountLinked, boolean isSafeVideoRequired, boolean shouldPromptUserForAction) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.isEpicAccountLinked = isEpicAccountLinked;
            this.isSafeVideoRequired = isSafeVideoRequired;
            this.shouldPromptUserForAction = shouldPromptUserForAction;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UnsupportedStatus) {
                    UnsupportedStatus unsupportedStatus = (UnsupportedStatus) other;
                    // All four fields must match: reason is compared with areEqual and the
                    // booleans with ==.
                    return Intrinsics.areEqual(this.reason, unsupportedStatus.reason) && this.isEpicAccountLinked == unsupportedStatus.isEpicAccountLinked && this.isSafeVideoRequired == unsupportedStatus.isSafeVideoRequired && this.shouldPromptUserForAction == unsupportedStatus.shouldPromptUserForAction;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            UnsupportedReason reason = this.reason;
            // Each boolean adds 1 or 0 before the next multiply by 31, so reason hash r with flags
            // true, false, true gives ((r*31+1)*31+0)*31+1.
            int result = (reason != null ? reason.hashCode() : 0) * 31;
            result = (result + (this.isEpicAccountLinked ? 1 : 0)) * 31;
            result = (result + (this.isSafeVideoRequired ? 1 : 0)) * 31;
            return result + (this.shouldPromptUserForAction ? 1 : 0);
        }

        @Override
        public String toString() {
            // Prints all four fields in declaration order.
            StringBuilder b = GeneralUtils.newStringBuilderWithString("UnsupportedStatus(reason=");
            b.append(this.reason);
            b.append(", isEpicAccountLinked=");
            b.append(this.isEpicAccountLinked);
            b.append(", isSafeVideoRequired=");
            b.append(this.isSafeVideoRequired);
            b.append(", shouldPromptUserForAction=");
            return GeneralUtils.appendBooleanAndBuild(b, this.shouldPromptUserForAction, ")");
        }
    }

    /**
     * Connected state, which toString labels Enabled; equals compares both its status and its
     * timestamp.
     */
    public static final class ConnectedState extends MediaState {
        public final UnsupportedStatus unsupportedStatus5;

        public final Date timestamp;

        // Bit 1 of defaults drops the status, bit 2 uses the current time
        public ConnectedState(UnsupportedStatus unsupportedStatus, Date timestamp, int defaults) {
            // Bit 1 is tested twice so that both the base field and unsupportedStatus5 end up null
            // when it is set.
            super((defaults & 1) != 0 ? null : unsupportedStatus);
            if ((defaults & 1) != 0) {
                unsupportedStatus = null;
            }

            if ((defaults & 2) != 0) {
                timestamp = new Date();
            }

            // With bit 2 clear, a null timestamp fails this check; with defaults 3, as in the
            // no-arg constructor, the status becomes null and the timestamp the current time.
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            this.unsupportedStatus5 = unsupportedStatus;
            this.timestamp = timestamp;
        }

        public ConnectedState() {
            this(null, null, 3);
        }

        @Override
        public UnsupportedStatus getUnsupportedStatus() {
            return this.unsupportedStatus5;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ConnectedState) {
                    ConnectedState state = (ConnectedState) other;
                    // Date equality is per millisecond, so two no-arg instances created at
                    // different moments are unequal.
                    return Intrinsics.areEqual(this.unsupportedStatus5, state.unsupportedStatus5) && Intrinsics.areEqual(this.timestamp, state.timestamp);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            UnsupportedStatus status = this.unsupportedStatus5;
            // The hash is statusHash*31 + timestampHash, with 0 for a null status.
            int result = (status != null ? status.hashCode() : 0) * 31;
            Date timestamp = this.timestamp;
            return result + (timestamp != null ? timestamp.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Enabled(unsupportedStatus=");
            builder.append(this.unsupportedStatus5);
            builder.append(", timestamp=");
            return GeneralUtils.appendDateAndBuild(builder, this.timestamp, ")");
        }
    }

    /**
     * Disabled state, with the same defaults mask, equality and hash rules as ConnectedState but
     * its own field unsupportedStatus3.
     */
    public static final class Disabled extends MediaState {
        public final UnsupportedStatus unsupportedStatus3;

        public final Date timestamp;

        // Bit 1 of defaults drops the status, bit 2 uses the current time
        public Disabled(UnsupportedStatus unsupportedStatus, Date timestamp, int defaults) {
            super((defaults & 1) != 0 ? null : unsupportedStatus);
            if ((defaults & 1) != 0) {
                unsupportedStatus = null;
            }

            if ((defaults & 2) != 0) {
                timestamp = new Date();
            }

            // Fails on a null timestamp unless bit 2 supplied one.
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            this.unsupportedStatus3 = unsupportedStatus;
            this.timestamp = timestamp;
        }

        public Disabled() {
            this(null, null, 3);
        }

        /**
         * Returns the subclass copy, which matches the base field because both come from the same
         * masked argument.
         */
        @Override
        public UnsupportedStatus getUnsupportedStatus() {
            return this.unsupportedStatus3;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Disabled) {
                    Disabled state = (Disabled) other;
                    // States of different subclasses never compare equal, even with the same
                    // status and timestamp, because of the instanceof check.
                    return Intrinsics.areEqual(this.unsupportedStatus3, state.unsupportedStatus3) && Intrinsics.areEqual(this.timestamp, state.timestamp);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            UnsupportedStatus status = this.unsupportedStatus3;
            int result = (status != null ? status.hashCode() : 0) * 31;
            Date timestamp = this.timestamp;
            return result + (timestamp != null ? timestamp.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints the label Disabled with the status, then the timestamp through
            // appendDateAndBuild.
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Disabled(unsupportedStatus=");
            builder.append(this.unsupportedStatus3);
            builder.append(", timestamp=");
            return GeneralUtils.appendDateAndBuild(builder, this.timestamp, ")");
        }
    }

    /**
     * Disconnected carries only a status and no timestamp, so all no-arg instances are equal and
     * hash to 0.
     */
    public static final class Disconnected extends MediaState {
        public final UnsupportedStatus unsupportedStatus4;

        public Disconnected() {
            // Delegates with a null status, which makes the state supported.
            this((UnsupportedStatus) null);
        }

        @Override
        public UnsupportedStatus getUnsupportedStatus() {
            return this.unsupportedStatus4;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Disconnected) {
                    Disconnected state = (Disconnected) other;
                    return Intrinsics.areEqual(this.unsupportedStatus4, state.unsupportedStatus4);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            UnsupportedStatus status = this.unsupportedStatus4;
            return status != null ? status.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Disconnected(unsupportedStatus=");
            builder.append(this.unsupportedStatus4);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Unlike the other subclasses, the status is stored exactly as given, with no defaults
         * mask and no null check.
         */
        public Disconnected(UnsupportedStatus unsupportedStatus) {
            super(unsupportedStatus);
            this.unsupportedStatus4 = unsupportedStatus;
        }
    }

    /**
     * State for media blocked by parental controls; isToggleable returns false for it, and it
     * follows the same defaults mask and timestamp rules as ConnectedState.
     */
    public static final class BlockedByParentalControls extends MediaState {
        public final UnsupportedStatus unsupportedStatus2;

        public final Date timestamp;

        // Bit 1 of defaults drops the status, bit 2 uses the current time
        public BlockedByParentalControls(UnsupportedStatus unsupportedStatus, Date timestamp, int defaults) {
            // Evaluated before the local is reset, so bit 1 clears the base field even when a
            // status is passed.
            super((defaults & 1) != 0 ? null : unsupportedStatus);
            if ((defaults & 1) != 0) {
                unsupportedStatus = null;
            }

            if ((defaults & 2) != 0) {
                timestamp = new Date();
            }

            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            this.unsupportedStatus2 = unsupportedStatus;
            this.timestamp = timestamp;
        }

        public BlockedByParentalControls() {
            this(null, null, 3);
        }

        @Override
        public UnsupportedStatus getUnsupportedStatus() {
            return this.unsupportedStatus2;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BlockedByParentalControls) {
                    BlockedByParentalControls state = (BlockedByParentalControls) other;
                    // Status and timestamp must both match; for example, the same status with
                    // timestamps one millisecond apart is unequal.
                    return Intrinsics.areEqual(this.unsupportedStatus2, state.unsupportedStatus2) && Intrinsics.areEqual(this.timestamp, state.timestamp);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            UnsupportedStatus status = this.unsupportedStatus2;
            int result = (status != null ? status.hashCode() : 0) * 31;
            Date timestamp = this.timestamp;
            return result + (timestamp != null ? timestamp.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The output starts with the class name, followed by the status and the timestamp.
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("BlockedByParentalControls(unsupportedStatus=");
            builder.append(this.unsupportedStatus2);
            builder.append(", timestamp=");
            return GeneralUtils.appendDateAndBuild(builder, this.timestamp, ")");
        }
    }
}
