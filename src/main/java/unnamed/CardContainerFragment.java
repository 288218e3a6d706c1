/*
 * Shows the group settings in a styled card placed in a FrameLayout above a dimmed background.
 * onViewCreated styles the card, requires a FrameLayout parent, and on initial launch inserts the
 * background under the fragment's view, fades it in and adds a GroupSettingsLauncher into the
 * card. Background clicks, the launcher's callback and isPending all call dismiss, which pops the
 * back stack; onStop fades the background out and removeViewListener detaches it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;

/**
 * Hosts the group settings in a card styled container, shown over a dimmed background that
 * dismisses the card when clicked.
 */

public class CardContainerFragment extends BaseFragment {
    public static final String TAG = CardContainerFragment.class.getSimpleName();

    public View cardView;
    /**
     * Set only when this instance creates the dimming view; if one already existed it stays null,
     * and onStop then skips the fade-out.
     */
    public View backgroundView;

    @Override
    public boolean isPending() {
        dismiss();
        return true;
    }

    public void dismiss() {
        if (isAddedAndReady()) {
            UiUtils.setKeyboardVisible(false, getActivity());
            // The inclusive pop removes the back stack entry named by this fragment's tag and
            // every entry above it.
            getFragmentManager().popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            Logger3.warn(TAG, "dismiss: fragment commit disallowed. Preventing fragment transaction.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.groups_card_container_fragment, container, false);
    }

    @Override
    public void onStop() {
        if (backgroundView != null) {
            // Fade out the background.
            ObjectAnimator backgroundAnimator =
                    ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 1f, 0f);
            backgroundAnimator.setDuration(300);
            backgroundAnimator.addListener(removeViewListener);
            backgroundAnimator.start();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cardView = view.findViewById(R.id.bounded_layout);
        // Apply the card style to the bounded layout.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getHostActivity(), R.style.GroupSettingsCardStyle);
        // Replaces the inflated layout params with ones read through a context themed with the
        // card style, passing no attribute set.
        cardView.setLayoutParams(new FrameLayout.LayoutParams(themedContext, null));
        // Only a StyleApplier can take the card style; any other view keeps its own look and a
        // warning is logged.
        if (cardView instanceof StyleApplier) {
            ((StyleApplier) cardView).applyStyle(R.style.GroupSettingsCardStyle);
        } else {
            Logger3.warn(CardContainerFragment.class.getSimpleName(), "Attempting to apply card style to view that isn't instance of StyleApplier.");
        }
        cardView.setBackground(DrawableUtils2.getDrawable(getActivity(), R.drawable.group_settings_card_body_background));

        // The background goes into this view's parent as a sibling, so the parent must be a
        // FrameLayout or this throws.
        if (getView() == null || getView().getParent() == null || !(getView().getParent() instanceof FrameLayout)) {
            throw new IllegalStateException("GroupsCardContainerFragment must be added to a FrameLayout container");
        }

        if (isInitialLaunch) {
            BaseActivity activity = getHostActivity();
            FrameLayout parent = (FrameLayout) getView().getParent();
            View background = parent.findViewById(R.id.group_settings_card_background);

            // An existing background with this id is reused as is, without a new fade-in.
            if (background == null) {
                // Insert the background just behind this fragment's view.
                background = new View(activity);
                background.setId(R.id.group_settings_card_background);
                background.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                background.setOnClickListener(v -> dismiss());
                background.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparentBlack50));

                int index;
                // Finds this view's position among the parent's children: for children [A, view]
                // the loop stops at 1, and adding there gives [A, background, view], so the
                // background draws just below the card. If the view is absent, the background is
                // appended last.
                for (index = 0; index < parent.getChildCount() && parent.getChildAt(index) != getView(); index++) ;
                parent.addView(background, index);
                backgroundView = background;

                // Fade in the background.
                ObjectAnimator backgroundAnimator =
                        ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 0f, 1f);
                backgroundAnimator.setDuration(300);
                backgroundAnimator.start();
            }
            // All four transition animations are null_animation, and the launcher's callback
            // dismisses this whole container.
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.null_animation,
                            R.animator.null_animation,
                            R.animator.null_animation,
                            R.animator.null_animation)
                    .add(R.id.bounded_layout, GroupSettingsLauncher.create(getArguments(),
                            () -> dismiss()))
                    .commit();
        }
    }

    /**
     * Reads backgroundView when the animation ends; onStop only attaches this listener when
     * backgroundView is non-null.
     */
    public final Animator.AnimatorListener removeViewListener = new AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Once the fade-out finishes, remove the background from its parent.
            if (backgroundView.getParent() != null) {
                ((ViewGroup) backgroundView.getParent()).removeView(backgroundView);
            }
        }
    };
}
