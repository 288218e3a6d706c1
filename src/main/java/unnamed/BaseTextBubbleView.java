package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A chat bubble holding one text, which each kind of bubble draws in its own layout (bindText). */
public abstract class BaseTextBubbleView extends FrameLayout {
    public CharSequence text;

    public BaseTextBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text) {
        this.text = text;
        bindText();
    }

    public abstract void bindText();
}
