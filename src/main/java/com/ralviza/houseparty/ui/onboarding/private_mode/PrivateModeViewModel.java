/*
 * Supplies the private-mode onboarding screen with its state through a named observable value that
 * starts as Initial. The constructor registers the instance as an observer on the given owner's
 * lifecycle. From then on, each start of that lifecycle publishes Loaded with the fixed three-page
 * list, and each stop publishes Hidden. The other lifecycle callbacks are handed to
 * LifecycleDefaults, and the subscription set is exposed as the bound items.
 */
package com.ralviza.houseparty.ui.onboarding.private_mode;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BoundItemsProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HousePartyApi;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleDefaults;
import unnamed.ListUtils2;
import unnamed.NamedObservableValue;
import unnamed.PrivateModePage;
import unnamed.PrivateModeViewState;
import unnamed.HpFeatureRegistry;

public final class PrivateModeViewModel implements DefaultLifecycleObserver, BoundItemsProvider {
    public static final Companion Companion;
    /**
     * Built once in the static block and shared by every instance, so each Loaded state carries
     * the same list in the same page order.
     */
    public static final List<PrivateModePage> comicPanels;
    public final HousePartyApi syncManager;
    public final HpFeatureRegistry syncFeatures;
    public final NamedObservableValue<PrivateModeViewState> observable;
    /**
     * Insertion-ordered set returned by getBoundItems; nothing in this class adds to it.
     */
    public final Set<Object> subscriptions;
    public LifecycleOwner lifecycleOwner;

    public PrivateModeViewModel(HousePartyApi syncManager, HpFeatureRegistry syncFeatures, LifecycleOwner lifecycleOwner) {
        super();
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(syncFeatures, "syncFeatures");
        this.syncManager = syncManager;
        this.syncFeatures = syncFeatures;
        this.observable = new NamedObservableValue<>(PrivateModeViewState.Initial.INSTANCE, "privateModeViewModelObservable");
        this.subscriptions = new LinkedHashSet<>();
        // At construction the field is still null, so a non-null owner always passes this check
        // and a null owner skips it; the block detaches from any previous owner before attaching
        // to the new one.
        if (!Intrinsics.areEqual(this.lifecycleOwner, lifecycleOwner)) {
            LifecycleOwner previousOwner = this.lifecycleOwner;
            Lifecycle lifecycle = null;
            if (previousOwner != null && (lifecycle = previousOwner.getLifecycle()) != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycleOwner = lifecycleOwner;
            lifecycle = null;
            // A null owner leaves the instance unregistered, so no callback fires and the
            // observable keeps Initial. Adding an observer to a lifecycle that has already started
            // makes androidx replay onStart at once, which publishes Loaded right away.
            if (lifecycleOwner != null && (lifecycle = lifecycleOwner.getLifecycle()) != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    static {
        Companion = new Companion(null);
        // Three pages in display order; only the third passes true as its fourth argument, and
        // each ends with its own string tag.
        comicPanels = ListUtils2.listOf(new PrivateModePage[]{new PrivateModePage(R.drawable.private_mode_onboarding_comic_panel_1, R.string.onboarding_privacy_your_room_starts_out_unlocked, R.string.onboarding_privacy_houseparty_is_quick, false, "unlocked"), new PrivateModePage(R.drawable.private_mode_onboarding_comic_panel_2, R.string.onboarding_privacy_locking_is_easy, R.string.onboarding_privacy_how_to_lock, false, "locked"), new PrivateModePage(R.drawable.private_mode_onboarding_comic_panel_3, R.string.private_mode_x, R.string.onboarding_privacy_private_mode_enable_text, true, "private_mode")});
    }

    @Override  // unnamed.BoundItemsProvider
    public Set<Object> getBoundItems() {
        return this.subscriptions;
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        LifecycleDefaults.$default$onCreate(this, owner);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        LifecycleDefaults.$default$onDestroy(this, owner);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        LifecycleDefaults.$default$onPause(this, owner);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        LifecycleDefaults.$default$onResume(this, owner);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A new Loaded state is set on every start, even when the current value is already Loaded
        // with the same list.
        this.observable.setValue(new PrivateModeViewState.Loaded(PrivateModeViewModel.comicPanels));
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Hidden replaces Loaded on stop, and the next start publishes Loaded again rather than
        // Initial.
        this.observable.setValue(PrivateModeViewState.Hidden.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            super();
        }
    }

}
