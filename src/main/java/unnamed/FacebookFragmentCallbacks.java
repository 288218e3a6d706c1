/*
 * Shared base for one-step permission screens. Subclasses supply the permission type, the
 * animation asset, the title and description strings and the next-step action; this class inflates
 * a common layout, binds those values and wires the button. onCreate builds the PermissionManager
 * presenter from the host activity before any view exists. onViewCreated runs before onPause and
 * onResume, which both use the animation view it looks up.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.login.NextButton;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base fragment for a single permission screen with a title, a description,
 * an animation, a next button and a loading state.
 */
public abstract class FacebookFragmentCallbacks extends BaseFragment {

    public interface Listener {
        void onNextClicked();
    }

    public PermissionManager presenter;
    public Listener listener;

    public View contentLayout;
    public TextView titleView;
    public TextView descriptionView;
    public NextButton nextButton;
    public LottieAnimationView animationView;
    public View loadingLayout;
    public TextView loadingText;

    /**
     * Routes button taps to onNextClicked through a DebouncedClickListener built with 1500 ms, so
     * repeated taps pass through that listener's timing first.
     */
    public final View.OnClickListener nextClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            onNextClicked();
        }
    };

    @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new PermissionManager(getHostActivity());
        // The permission type is tracked only when isInitialLaunch is set.
        if (isInitialLaunch) {
            ((HPAnalytics) session.getAnalytics()).tracker.track(getPermissionType(), null, false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.one_screen_permission_fragment, container, false);
    }

    @Override
    public void onPause() {
        // The animation is paused only while running, but onResume resumes it unconditionally.
        if (animationView.isAnimating()) {
            animationView.pauseAnimation();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        animationView.resumeAnimation();
    }

    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentLayout = view.findViewById(R.id.one_screen_permission_screen_content_layout);

        titleView = view.findViewById(R.id.one_screen_permission_screen_title);
        titleView.setText(getTitleResId());

        descriptionView = view.findViewById(R.id.one_screen_permission_screen_description);
        descriptionView.setText(getDescriptionResId());

        nextButton = view.findViewById(R.id.one_screen_permission_next_button);
        nextButton.setOnClickListener(nextClickListener);

        animationView = view.findViewById(R.id.one_screen_permission_screen_animation);
        animationView.setAnimation(getAnimationAsset());

        loadingLayout = view.findViewById(R.id.one_screen_permission_screen_loading_layout);
        loadingText = view.findViewById(R.id.one_screen_permission_screen_loading_text);
    }

    public void showLoading(final boolean isLoading) {
        if (isLoading) {
            // The loading text is always the friends-loading string, whatever permission the
            // subclass handles. Content is set to GONE, so it gives up its layout space while
            // loading shows.
            loadingText.setText(R.string.loading_facebook_friends);
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void trackPermissionResult(final String permissionType, final String result) {
        // With a session, the result is sent as a sign_up permission event along with the current
        // account state. Without one the fragment is treated as already destroyed, and only a
        // warning carrying the permission type and result is logged.
        if (session != null) {
            ((HPAnalytics) session.getAnalytics()).trackPermissions(permissionType, "sign_up", result,
                    getDataManager().account.getState());
        } else {
            final Map<String, Object> extras = new LinkedHashMap<>();
            if (!extras.containsKey("permission_type")) {
                extras.put("permission_type", permissionType);
            }
            if (!extras.containsKey("result")) {
                extras.put("result", result);
            }
            Logger3.logWarning("trackRequestedPermission was called after fragment was destroyed", extras);
        }
    }

    /**
     * Passed to the analytics tracker in onCreate on the initial launch.
     */
    public abstract String getPermissionType();

    public abstract String getAnimationAsset();

    @StringRes
    public abstract int getTitleResId();

    @StringRes
    public abstract int getDescriptionResId();

    /**
     * Reached from the next button through the debounced click listener.
     */
    public abstract void onNextClicked();
}
