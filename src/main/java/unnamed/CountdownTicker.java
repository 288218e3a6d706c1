package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import java.util.Date;

// Shows the final seconds before the target date and re-posts itself for the next tick
public final class CountdownTicker implements Runnable {
    public final CountdownBinding countdownView;

    public CountdownTicker(CountdownBinding countdownBinding) {
        this.countdownView = countdownBinding;
    }

    @Override
    public void run() {
        CountdownBinding countdownBinding = this.countdownView;
        Date date = countdownBinding.targetDate;
        if (date == null) {
            TextView textView = countdownBinding.views.countdownText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.countdownText");
            textView.setVisibility(8);
        } else {
            TimeInterval timeIntervalSinceNow = DateUtilsKt.timeIntervalSinceNow(date);
            // Rounded to the closest whole second, so 2.6s left shows "3".
            int count = timeIntervalSinceNow.getCount(TimeInterval.Rounding.CLOSEST);
            if (count > 0 && count <= 3) {
                CountdownBinding countdownBinding2 = this.countdownView;
                String str = countdownBinding2.label;
                TextView appCompatTextView = countdownBinding2.views.countdownText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.countdownText");
                appCompatTextView.setVisibility(0);
                TextView appCompatTextView2 = this.countdownView.views.countdownText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.countdownText");
                appCompatTextView2.setText(String.valueOf(count));
                // Waits the sub-second remainder, so the next tick lands near the second boundary.
                // For example, 2350 ms left means a 350 ms wait.
                long delay = timeIntervalSinceNow.getMillis() % 1000;
                CountdownBinding countdownBinding3 = this.countdownView;
                String str2 = countdownBinding3.label;
                countdownBinding3.postDelayed(this, delay);
            } else {
                TextView appCompatTextView3 = this.countdownView.views.countdownText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.countdownText");
                appCompatTextView3.setVisibility(8);
            }
        }
    }
}
