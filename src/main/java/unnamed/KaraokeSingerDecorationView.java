/*
 * Inflates the countdown layout and binds its text view, throwing if that view is missing. It then
 * sets the singer decoration background and makes the countdown text autosize. refreshRunnable is
 * a CountdownTicker bound to this view and is created once per instance. startsAt is mutable and
 * has no value until it is assigned.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.herzick.houseparty.R;

import java.util.Date;

/**
 * A view in charge of showing the countdown overlay
 */
public final class KaraokeSingerDecorationView extends FrameLayout {
    public final String tag = KaraokeSingerDecorationView.class.getSimpleName();
    public final TextItemBinding3 binding;
    public final Runnable refreshRunnable;

    public Date startsAt;

    public KaraokeSingerDecorationView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr,
                                       int defaultsMask) {
        // The mask marks arguments that were left at their defaults
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        ViewExtensions.layoutInflater(this).inflate(R.layout.karaoke_singer_decoration_view, this);

        AppCompatTextView countdownText = (AppCompatTextView) findViewById(R.id.countdown_text);
        if (countdownText == null) {
            String resourceName = getResources().getResourceName(R.id.countdown_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new TextItemBinding3(this, countdownText);
        refreshRunnable = new CountdownTicker(this);

        setBackgroundResource(R.drawable.karaoke_current_singer_decoration);

        // The text scales uniformly from 30sp to 90sp in 10sp steps to fit its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.titleText,
                30,
                90,
                10,
                TypedValue.COMPLEX_UNIT_SP
        );
    }
}
