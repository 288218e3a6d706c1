/*
 * Holds the four views of the private mode onboarding layout, each required to be non-null, so
 * callers reach them as fields. getRoot returns the ConstraintLayout, which the ViewBinding
 * contract treats as the layout's top view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the private mode onboarding layout, built by PrivateModeBindingFunction.
 */
public final class OnboardingPrivateModeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton nextButton;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout viewPagerIndicator;

    /**
     * Stores the views exactly as given and does no lookup or check, so whoever builds the binding
     * must pass views that were already found.
     */
    public OnboardingPrivateModeFragmentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton nextButton, @NonNull ViewPager viewPager, @NonNull TabLayout viewPagerIndicator) {
        this.root = root;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
