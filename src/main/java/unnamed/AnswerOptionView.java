/*
 * Trivia answer row that inflates its layout into itself, wires a click listener bound to this
 * view and keeps the answer TextView. answerListener and selectedIndex are public state that
 * callers set after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public final class AnswerOptionView extends FrameLayout {

    public TextView answerText;

    public AnswerClickListener answerListener;

    public int selectedIndex;

    public interface AnswerClickListener {
        void onAnswerClick(int i);
    }

    public AnswerOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // bit 4 of the mask means the style attribute was left at its default
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // selectedIndex starts at -1, below any valid list index, until a caller assigns one.
        this.selectedIndex = -1;
        // With this view as root, inflate attaches the layout and returns this FrameLayout itself.
        // The click listener therefore covers the whole row, and findViewById searches the
        // inflated children.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.trivia_answer_item_layout, this);
        view.setOnClickListener(new AnswerOptionClickListener(this));
        View textView = view.findViewById(R.id.trivia_answer_text);
        Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.trivia_answer_text)");
        this.answerText = (TextView)textView;
    }
}
