package unnamed;

import android.view.View;

/** Passes every requiredTaps-th click on to the wrapped listener (a hidden toggle behind repeated taps). */
public final class TapCountListener implements View.OnClickListener {
    public final int requiredTaps;
    public final View.OnClickListener listener;
    public int tapCount;

    public TapCountListener(int requiredTaps, View.OnClickListener listener) {
        this.requiredTaps = requiredTaps;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        tapCount++;
        if (tapCount >= requiredTaps) {
            tapCount = 0;
            listener.onClick(view);
        }
    }
}
