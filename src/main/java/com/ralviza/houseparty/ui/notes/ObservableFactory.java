/*
 * A zero-argument function that returns a new NamedObservableValue starting in
 * SuspectFriendRequestState.Initial. SuspectFriendRequestViewModel hands the shared INSTANCE to a
 * lazy holder, so each view model creates its value on first use.
 */
package com.ralviza.houseparty.ui.notes;

import kotlin.jvm.internal.Lambda;
import unnamed.NamedObservableValue;
import unnamed.SuspectFriendRequestState;
import kotlin.jvm.functions.Function0;

public final class ObservableFactory extends Lambda implements Function0 {
   public static final ObservableFactory INSTANCE = new ObservableFactory();

   public ObservableFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new NamedObservableValue(SuspectFriendRequestState.Initial.INSTANCE, "SuspectFriendRequestViewModelObservable");
   }
}
