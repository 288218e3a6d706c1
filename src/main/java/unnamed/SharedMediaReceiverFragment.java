/*
 * Shows incoming reactions as animations over shared media. onCreateView inflates the layout and
 * keeps a binding to the reaction view; onStart subscribes to the data manager's room message
 * signal with a ReactionUpdater, and onStop disposes the subscription handle stored in between.
 * Each reaction is emitted on the animation view, keyed by its style number, and when too many
 * keys are active the one with the earliest start time is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.ui.shared_media.ReactionAnimationView;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class SharedMediaReceiverFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = SharedMediaReceiverFragment.class.getName();
    /**
     * Set in onCreateView and read by ReactionUpdater, which throws if a reaction arrives before
     * the view exists.
     */
    public SharedMediaReceiverBinding binding;
    public Disposable2 syncDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so layout parameters from a container are not applied; the root
        // is returned as the fragment's view.
        View view = inflater.inflate(com.herzick.houseparty.R.layout.shared_media_receiver_fragment, null, false);
        ReactionAnimationView reactionView = (ReactionAnimationView) view.findViewById(com.herzick.houseparty.R.id.shared_media_fragment_reaction_animation_view);
        // The reaction view is required, so a layout without it fails at once with its resource
        // name instead of later in ReactionUpdater.
        if (reactionView == null) {
            String resourceName = view.getResources()
                    .getResourceName(com.herzick.houseparty.R.id.shared_media_fragment_reaction_animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SharedMediaReceiverBinding inflate = new SharedMediaReceiverBinding((ConstraintLayout) view, reactionView);
        Intrinsics.checkNotNullExpressionValue(inflate, "SharedMediaReceiverFragm\u2026te(inflater, null, false)");
        binding = inflate;
        ConstraintLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        HpFeatureRegistry dataManager = getDataManager();
        Intrinsics.checkNotNullExpressionValue(dataManager, "syncFeatures");
        // The fragment is passed as owner, so delivery follows the fragment's lifecycle.
        dataManager.roomMessageSignal.observe(this, new ReactionUpdater());
        // Each onStart replaces this handle, so onStart and onStop need to alternate for every
        // handle to be disposed.
        this.syncDisposable = () -> dataManager.roomMessageSignal.removeObserver(this);
    }


    @Override
    public void onStop() {
        Disposable2 disposable2 = this.syncDisposable;
        // Null when onStop runs without a preceding onStart.
        if (disposable2 != null) {
            disposable2.dispose();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Observer for room messages: for each reaction it shows the animation view, refreshes or
     * creates the emitter for that style, and enforces the maxReactions limit.
     */
    public final class ReactionUpdater extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            ReactionModel reaction = (ReactionModel) o;
            Intrinsics.checkNotNullParameter(reaction, "it");
            SharedMediaReceiverFragment sharedMediaReceiverFragment = SharedMediaReceiverFragment.this;
            Objects.requireNonNull(sharedMediaReceiverFragment);
            int i = reaction.style.number;
            SharedMediaReceiverBinding sharedMediaReceiverBinding = sharedMediaReceiverFragment.binding;
            if (sharedMediaReceiverBinding == null) {
                // The intrinsic always throws, so the throw null line after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ReactionAnimationView reactionAnimationView = sharedMediaReceiverBinding.reactionAnimationView;
            IgnoreBooleanFunction onFinished = IgnoreBooleanFunction.INSTANCE;
            Objects.requireNonNull(reactionAnimationView);
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            ViewExtensions.show(reactionAnimationView);
            Map.Entry<Integer, ReactionAnimationView.EmitterInfo> entry = null;
            ReactionAnimationView.EmitterInfo emitter = reactionAnimationView.activeEmitters.get(reaction.style.number);
            // An emitter already active for this style gets the new duration as its expiration and
            // is emitted again instead of a second emitter being added.
            if (emitter != null) {
                emitter.expiration = reaction.duration;
                reactionAnimationView.emitReaction(emitter);
            } else {
                ReactionAnimationView.EmitterInfo newEmitter = new ReactionAnimationView.EmitterInfo(reaction, reaction.duration, 0L, onFinished, 4);
                reactionAnimationView.emitReaction(newEmitter);
                emitter = newEmitter;
            }
            // The put happens before the size check, so the entry just added takes part in the
            // eviction scan and can be evicted itself.
            reactionAnimationView.activeEmitters.put(reaction.style.number, emitter);
            if (reactionAnimationView.activeEmitters.size() > reactionAnimationView.maxReactions) {
                // Evict the emitter that started earliest once the limit is exceeded.
                Iterator<Map.Entry<Integer, ReactionAnimationView.EmitterInfo>> it = reactionAnimationView.activeEmitters.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry<Integer, ReactionAnimationView.EmitterInfo> next = it.next();
                    if (it.hasNext()) {
                        long j = next.getValue().startedAt;
                        while (true) {
                            Map.Entry<Integer, ReactionAnimationView.EmitterInfo> next2 = it.next();
                            long j2 = next2.getValue().startedAt;
                            // Strict comparison keeps the first entry found among equal start
                            // times; with startedAt values 30, 10 and 20, the entry with 10 is
                            // chosen.
                            if (j > j2) {
                                next = next2;
                                j = j2;
                            }
                            if (!it.hasNext()) {
                                break;
                            }
                        }
                    }
                    entry = next;
                }
                Map.Entry<Integer, ReactionAnimationView.EmitterInfo> entry2 = entry;
                if (entry2 != null) {
                    reactionAnimationView.activeEmitters.remove(entry2.getKey());
                    ReactionAnimationView.EmitterInfo value3 = entry2.getValue();
                    // The chosen emitter is also removed under its own style number, in case it
                    // differs from the map key.
                    reactionAnimationView.activeEmitters.remove(Integer.valueOf(value3.reactionViewState.style.number));
                }
            }
            return Unit.INSTANCE;
        }

        public ReactionUpdater() {
            super(1);
        }
    }
}
