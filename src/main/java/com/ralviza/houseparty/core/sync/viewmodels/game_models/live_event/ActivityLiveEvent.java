/*
 * Wraps a LiveEvent in one of two states, Live or Upcoming, so callers can ask whether it is
 * airing and whether its notification is on. The base class keeps the event in liveEvent, and each
 * subclass also keeps it under its own field. Both always hold the same object, because each
 * subclass constructor passes it to super and stores it too. Both subclasses compare by value, so
 * equal states with equal events behave as one key in sets and maps.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

public abstract class ActivityLiveEvent {

    public final LiveEvent liveEvent;

    public ActivityLiveEvent(LiveEvent liveEvent, DefaultConstructorMarker marker) {
        this.liveEvent = liveEvent;
    }

    /**
     * Dispatches on the concrete subclass. Any subclass other than Live or Upcoming throws
     * NoWhenBranchMatchedException, so a new state needs a branch here and in isNotificationOn.
     */
    public final boolean isLive() {
        if (this instanceof Live) {
            return true;
        }
        if (this instanceof Upcoming) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A Live event never reports its notification as on; an Upcoming one reports its isSubscribed
     * flag.
     */
    public final boolean isNotificationOn() {
        if (this instanceof Live) {
            return false;
        }
        if (this instanceof Upcoming) {
            return ((Upcoming) this).isSubscribed;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Live extends ActivityLiveEvent {

        public final LiveEvent activeLiveEvent;

        public Live(LiveEvent liveEvent) {
            super(liveEvent, null);
            Intrinsics.checkNotNullParameter(liveEvent, "activeLiveEvent");
            this.activeLiveEvent = liveEvent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Live) && Intrinsics.areEqual(this.activeLiveEvent, ((Live) obj).activeLiveEvent);
            }
            return true;
        }

        @Override
        public int hashCode() {
            LiveEvent liveEvent = this.activeLiveEvent;
            if (liveEvent != null) {
                return liveEvent.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Live(activeLiveEvent=");
            builder.append(this.activeLiveEvent);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Upcoming extends ActivityLiveEvent {

        public final LiveEvent upcomingLiveEvent;
        public final boolean isSubscribed;

        public Upcoming(LiveEvent liveEvent, boolean isSubscribed) {
            super(liveEvent, null);
            Intrinsics.checkNotNullParameter(liveEvent, "upcomingLiveEvent");
            this.upcomingLiveEvent = liveEvent;
            this.isSubscribed = isSubscribed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Upcoming) {
                    Upcoming upcoming = (Upcoming) obj;
                    // Both the event and the subscription flag must match, so toggling the
                    // subscription makes a state unequal to the old one.
                    return Intrinsics.areEqual(this.upcomingLiveEvent, upcoming.upcomingLiveEvent) && this.isSubscribed == upcoming.isSubscribed;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LiveEvent liveEvent = this.upcomingLiveEvent;
            // Multiplies the event hash by 31 and adds 1 if subscribed or 0 if not. For an event
            // hashing to 10, subscribed gives 311 and unsubscribed gives 310.
            int hashCode = (liveEvent != null ? liveEvent.hashCode() : 0) * 31;
            boolean subscribed = this.isSubscribed;
            if (subscribed) {
                subscribed = true;
            }
            return hashCode + (subscribed ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Upcoming(upcomingLiveEvent=");
            builder.append(this.upcomingLiveEvent);
            builder.append(", isSubscribed=");
            return GeneralUtils.appendBooleanAndBuild(builder, this.isSubscribed, ")");
        }
    }
}
