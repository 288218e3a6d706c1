/*
 * Lifecycle-bound controller for the suspect friend request header. It keeps the injected data
 * source, header data, analytics and sync manager, and publishes state through an observable that
 * is created lazily. When the base controller reports a start, it publishes ShowHeader with the
 * header data; on a stop, it publishes Dismiss. Observers that read the value before the first
 * start see Initial.
 */
package com.ralviza.houseparty.ui.notes;

import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.ui.main.BaseUIController;

import unnamed.AnalyticsTracker2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.NamedObservableValue;
import unnamed.SocialDataSource;
import unnamed.SuspectFriendRequestState;
import unnamed.SyncManager;
import unnamed.ViewExtensions;

public final class SuspectFriendRequestViewModel extends BaseUIController {
   public static final Companion Companion = new Companion(null);
   public final AnalyticsTracker2 analytics;
   /**
    * Filled by ObservableFactory on the first getObservable call; later calls return the same
    * value.
    */
   public final Lazy observable;
   public final SocialDataSource repository;
   public final SuspectFriendRequestState.Header.HeaderViewData headerViewData;
   public final SyncManager syncManager;

   public SuspectFriendRequestViewModel(SocialDataSource repository, SuspectFriendRequestState.Header.HeaderViewData headerViewData, AnalyticsTracker2 analytics, SyncManager syncManager, LifecycleOwner lifecycleOwner) {
      super(lifecycleOwner);
      // Every argument is checked before any field is set, so a null throws before the controller
      // can be used.
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(headerViewData, "headerViewData");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(syncManager, "syncManager");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.repository = repository;
      this.headerViewData = headerViewData;
      this.analytics = analytics;
      this.syncManager = syncManager;
      this.observable = ViewExtensions.lazy(ObservableFactory.INSTANCE);
   }

   public final NamedObservableValue<SuspectFriendRequestState> getObservable() {
      return (NamedObservableValue)this.observable.getValue();
   }

   @Override
   public void onStarted() {
      // A new ShowHeader wrapping the same header data is published on each start.
      this.getObservable().setValue(new SuspectFriendRequestState.ShowHeader(this.headerViewData));
   }

   @Override
   public void onStopped() {
      this.getObservable().setValue(SuspectFriendRequestState.Dismiss.INSTANCE);
   }

   public enum FriendRequestAction {
      CONFIRM,
      DENY,
      DISMISS;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
