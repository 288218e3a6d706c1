/*
 * Runnable tied to one decoration view that reads the view's startsAt date on every run and works
 * out the whole seconds left from the current time. While that count is 1 to 3 it writes the count
 * into the title text and posts itself again on the same view. With no date, or with any other
 * count, it hides the text and does not post again, so the ticking stops until something starts it
 * afresh.
 */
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
            // Rounded to the nearest second, so 2600 ms left gives 3 and 2400 ms gives 2.
            int count = timeIntervalSinceNow.getCount(TimeInterval.Rounding.CLOSEST);
            if (count > 0 && count <= 3) {
                KaraokeSingerDecorationView shownView = this.countdownView;
                String shownTag = shownView.tag;
                TextView countdownText = shownView.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(countdownText, "binding.countdownText");
                countdownText.setVisibility(View.VISIBLE);
                TextView countText = this.countdownView.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(countText, "binding.countdownText");
                countText.setText(String.valueOf(count));
                // Waits out the part of a second left over so the next run lands near a whole
                // second: with 2600 ms left the delay is 600 ms, after which about 2000 ms remain
                // and 2 is shown.
                long delay = timeIntervalSinceNow.getMillis() % 1000;
                KaraokeSingerDecorationView tickView = this.countdownView;
                String tickTag = tickView.tag;
                tickView.postDelayed(this, delay);
            } else {
                TextView hiddenText = this.countdownView.binding.titleText;
                Intrinsics.checkNotNullExpressionValue(hiddenText, "binding.countdownText");
                hiddenText.setVisibility(View.GONE);
            }
        }
    }
}
