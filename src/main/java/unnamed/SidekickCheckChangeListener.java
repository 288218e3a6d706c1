package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.ralviza.houseparty.ui.sidekick.SidekickToggleView;

/** Keeps a SidekickToggleView's checked flag in step with its switch and tells its listener of each toggle. */
public final class SidekickCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SidekickToggleView view;
    public final Context context;

    public SidekickCheckChangeListener(SidekickToggleView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.checked = isChecked;
        if (view.listener != null) {
            view.listener.onToggled(isChecked);
        }
    }
}
