/*
 * View binding that keeps a root view and its TabLayout exactly as given and returns that root
 * from getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabBarBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Both views are stored as passed in, and no lookup happens here.
     */
    public TabBarBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
        this.root = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
