/*
 * Inflates a stream tile, binds eight required child views or throws, and wires debounced taps on
 * four of them; bindState then renders a DecorationData into the video container, volume icon,
 * noise overlay and name label. Taps report through the listener field, which may be null. The
 * streamState field is set by bindState and read by the volume tap, so the volume button does
 * nothing until a non-null state has been bound.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.sdk.StreamingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SidekickStreamPlayer extends ConstraintLayout {

    /**
     * Built once in the constructor from views found in the inflated layout; every bind step and
     * click handler reaches the children through it.
     */
    public final SidekickStreamPlayerBinding binding;

    /**
     * Set by the caller; each tap handler checks it for null, so the hide taps still hide the
     * watch icon when no listener is set.
     */
    public SidekickStreamPlayer.Listener listener;
    /**
     * Last state handed to bindState, possibly null.
     */
    public DecorationData streamState;

    /**
     * Bit 2 of {@code defaultsMask} replaces {@code defStyleAttr} with 0.
     */
    public SidekickStreamPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The attrs argument is not passed on; the superclass receives a null AttributeSet, so
        // only defStyleAttr or 0 reaches it.
        super(context, (AttributeSet) null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.sidekick_stream_player, this);
        // res holds the ID of the view being looked up and is advanced before each lookup, so the
        // exception at the end names the first view that was missing.
        int res = R.id.hide_stream_button;
        AppCompatTextView hideStreamButton = (AppCompatTextView) this.findViewById(R.id.hide_stream_button);
        if (hideStreamButton != null) {
            res = R.id.hide_stream_overlay;
            FrameLayout hideStreamOverlay = (FrameLayout) this.findViewById(R.id.hide_stream_overlay);
            if (hideStreamOverlay != null) {
                res = R.id.name_label;
                LinearLayout nameLabel = (LinearLayout) this.findViewById(R.id.name_label);
                if (nameLabel != null) {
                    res = R.id.name_label_text_view;
                    AppCompatTextView nameLabelTextView = (AppCompatTextView) this.findViewById(R.id.name_label_text_view);
                    if (nameLabelTextView != null) {
                        res = R.id.noise_view;
                        AppCompatImageView noiseView = (AppCompatImageView) this.findViewById(R.id.noise_view);
                        if (noiseView != null) {
                            res = R.id.video_container;
                            FrameLayout videoContainer = (FrameLayout) this.findViewById(R.id.video_container);
                            if (videoContainer != null) {
                                res = R.id.volume_button;
                                AppCompatImageView volumeButton = (AppCompatImageView) this.findViewById(R.id.volume_button);
                                if (volumeButton != null) {
                                    res = R.id.watch_live_icon;
                                    AppCompatImageView watchLiveIcon = (AppCompatImageView) this.findViewById(R.id.watch_live_icon);
                                    if (watchLiveIcon != null) {
                                        // Reached only when all eight views were found; the return
                                        // below skips the exception.
                                        this.binding = new SidekickStreamPlayerBinding(this, hideStreamButton, hideStreamOverlay, nameLabel, nameLabelTextView, noiseView, videoContainer, volumeButton, watchLiveIcon);
                                        // Fills the parent in both directions, replacing whatever
                                        // layout params the view had.
                                        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                        // Tapping the video area only reveals the watch-live icon;
                                        // the 0L and 1 arguments go unchanged to the $default
                                        // helper.
                                        ViewExtensions.setDebouncedClickListener$default(this.binding.videoContainer, 0L, (Function1) (new Function1() {
                                            public final void invoke(View it) {
                                                SidekickStreamPlayer.this.binding.watchLiveIcon.setVisibility(View.VISIBLE);
                                            }

                                            // Bridge for the raw Function1 interface that
                                            // delegates to the typed invoke and returns Unit.
                                            public Object invoke(Object view) {
                                                this.invoke((View) view);
                                                return Unit.INSTANCE;
                                            }
                                        }), 1);
                                        // Tapping the overlay hides the watch-live icon first,
                                        // then reports a user click with a null user id when a
                                        // listener is set.
                                        ViewExtensions.setDebouncedClickListener$default(this.binding.hideStreamOverlay, 0L, (Function1) (new Function1() {
                                            public final void invoke(View it) {
                                                SidekickStreamPlayer.this.binding.watchLiveIcon.setVisibility(View.GONE);
                                                if (SidekickStreamPlayer.this.listener != null) {
                                                    Listener listener = SidekickStreamPlayer.this.listener;
                                                    listener.onUserClick(null);
                                                }

                                            }

                                            public Object invoke(Object view) {
                                                this.invoke((View) view);
                                                return Unit.INSTANCE;
                                            }
                                        }), 1);
                                        // Same behaviour as the overlay tap, so both hide controls
                                        // act the same way.
                                        ViewExtensions.setDebouncedClickListener$default(this.binding.hideStreamButton, 0L, (Function1) (new Function1() {
                                            public final void invoke(View it) {
                                                SidekickStreamPlayer.this.binding.watchLiveIcon.setVisibility(View.GONE);
                                                if (SidekickStreamPlayer.this.listener != null) {
                                                    Listener listener = SidekickStreamPlayer.this.listener;
                                                    listener.onUserClick(null);
                                                }

                                            }

                                            public Object invoke(Object view) {
                                                this.invoke((View) view);
                                                return Unit.INSTANCE;
                                            }
                                        }), 1);
                                        // The volume tap asks for the opposite of the last bound
                                        // enabled flag; the icon changes only when bindState later
                                        // receives a state with a new flag.
                                        ViewExtensions.setDebouncedClickListener$default(this.binding.volumeButton, 0L, (Function1) (new Function1() {
                                            public final void invoke(View it) {
                                                if (SidekickStreamPlayer.this.listener != null && SidekickStreamPlayer.this.streamState != null) {
                                                    Listener listener = SidekickStreamPlayer.this.listener;
                                                    // A volume tap before bindState is given a non-null
                                                    // state is ignored.
                                                    DecorationData state = SidekickStreamPlayer.this.streamState;
                                                    // Example: a bound state with enabled true sends
                                                    // onVolumeToggled(false).
                                                    listener.onVolumeToggled(state.enabled ^ true);
                                                }

                                            }

                                            public Object invoke(Object view) {
                                                this.invoke((View) view);
                                                return Unit.INSTANCE;
                                            }
                                        }), 1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on the first missing view; getResourceName gives the full package:type/entry
        // name for the message.
        String resourceName = getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindState(DecorationData streamState) {
        // When areEqual reports the incoming state equal to the stored one nothing is redrawn, so
        // rebinding an equal state keeps the current stream view.
        if (!RuntimeChecks.areEqual(this.streamState, streamState)) {
            this.streamState = streamState;
            // A null state is stored but leaves every child as it was.
            if (streamState != null) {
                StreamingView streamingView = streamState.streamingView;
                View streamView;
                // Android allows a View only one parent, so the stream view is detached from any
                // previous parent before it is added here.
                if (streamingView != null && (streamView = streamingView.getView()) != null) {
                    ViewExtensions.removeFromParent(streamView);
                    FrameLayout videoContainer = this.binding.videoContainer;
                    videoContainer.setVisibility(View.VISIBLE);
                    // Clearing first keeps at most one stream view in the container.
                    this.binding.videoContainer.removeAllViews();
                    this.binding.videoContainer.addView(streamView);
                } else {
                    // Without a stream view the container is emptied and set to GONE, so it takes
                    // no layout space.
                    this.binding.videoContainer.removeAllViews();
                    FrameLayout videoContainer = this.binding.videoContainer;
                    videoContainer.setVisibility(View.GONE);
                }

                // The icon follows the enabled flag: volume when true, mute when false.
                if (streamState.enabled) {
                    this.binding.volumeButton.setImageResource(R.drawable.ic_streaming_volume);
                } else {
                    this.binding.volumeButton.setImageResource(R.drawable.ic_streaming_mute);
                }

                // Noise view is shown for states 0, 1 and 3 (joined, video received, none), hidden for 2 and 4
                ImageView noiseView;
                // The mapping follows enum ordinals, so reordering the enum's constants changes
                // which states show noise; an ordinal above 4 leaves the noise view as it was.
                switch (streamState.state.ordinal()) {
                    case 0:
                    case 1:
                        noiseView = this.binding.noiseView;
                        noiseView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        noiseView = this.binding.noiseView;
                        noiseView.setVisibility(View.GONE);
                        break;
                    case 3:
                        noiseView = this.binding.noiseView;
                        noiseView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        noiseView = this.binding.noiseView;
                        noiseView.setVisibility(View.GONE);
                }

                // The label shows the streamer's full name, or is cleared when there is no
                // streamer.
                TextView nameLabelTextView = this.binding.nameLabelTextView;
                PublicUserModel user = streamState.streamer;
                if (user != null) {
                    nameLabelTextView.setText(user.fullName);
                } else {
                    nameLabelTextView.setText(null);
                }
            }

        }
    }

    /**
     * Callbacks for the tile's taps: onUserClick gets null from both hide controls here, and
     * onVolumeToggled gets the requested new flag.
     */
    public interface Listener {
        void onUserClick(String userId);

        void onVolumeToggled(boolean enabled);
    }
}
