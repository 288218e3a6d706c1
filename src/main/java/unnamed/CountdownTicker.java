package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

// Shows the final seconds before the target date and re-posts itself for the next tick
public final class CountdownTicker implements Runnable {
    public final KaraokeSingerDecorationView countdownView;

    public CountdownTicker(KaraokeSingerDecorationView countdownBinding) {
        this.countdownView = countdownBinding;
    }

    @Override
    public void run() {
        KaraokeSingerDecorationView countdownBinding = this.countdownView;
        Date date = countdownBinding.startsAt;
        if (date == null) {
            TextView textView = countdownBinding.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.countdownText");
            textView.setVisibility(View.GONE);
        } else {
            TimeInterval timeIntervalSinceNow = DateUtilsKt.timeIntervalSinceNow(date);
            // Rounded to the closest whole second, so 2.6s left shows "3".
            int count = timeIntervalSinceNow.getCount(TimeInterval.Rounding.CLOSEST);
            if (count > 0 && count <= 3) {
                KaraokeSingerDecorationView countdownBinding2 = this.countdownView;
                String str = countdownBinding2.tag;
                TextView appCompatTextView = countdownBinding2.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.countdownText");
                appCompatTextView.setVisibility(View.VISIBLE);
                TextView appCompatTextView2 = this.countdownView.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.countdownText");
                appCompatTextView2.setText(String.valueOf(count));
                // Waits the sub-second remainder, so the next tick lands near the second boundary.
                // For example, 2350 ms left means a 350 ms wait.
                long delay = timeIntervalSinceNow.getMillis() % 1000;
                KaraokeSingerDecorationView countdownBinding3 = this.countdownView;
                String str2 = countdownBinding3.tag;
                countdownBinding3.postDelayed(this, delay);
            } else {
                TextView appCompatTextView3 = this.countdownView.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.countdownText");
                appCompatTextView3.setVisibility(View.GONE);
            }
        }
    }
}
