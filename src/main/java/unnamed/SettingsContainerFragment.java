/*
 * Headerless menu card fragment that inflates the settings container layout into its parent and
 * hosts the settings card as a child fragment in its frame.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.herzick.houseparty.R;

public class SettingsContainerFragment extends BaseMenuCardFragment {

    @Override
    public LayoutStyle getLayoutStyle() {
        return LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The settings list is added only when none is already present, such as one restored from
        // saved state.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_frame_layout) == null) {
            // commit() is asynchronous, so the child is attached after this method returns.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_frame_layout, new SettingsCardFragment())
                    .commit();
        }
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is true, so the inflated layout is added to the parent directly.
        inflater.inflate(R.layout.settings_container_fragment, parent, true);
    }
}
