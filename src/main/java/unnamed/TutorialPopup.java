/*
 * Inflates the tip layout in initialize and makes a tap anywhere on it call dismissFromParent.
 * bind records the tip's kind and sets its text, and it relies on textView, which only initialize
 * sets, so initialize must have run first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;

/** A one-line tip shown over a chat's call button; a tap on it closes it. */
public class TutorialPopup extends BasePopup {
    /**
     * The kind of the tip; bind stores it in type.
     */
    public enum Type {
        CALL,
        HOUSE_CALL
    }

    public Type type;
    public TextView textView;

    public TutorialPopup(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.tutorial_popup, this);
        textView = (TextView) root.findViewById(R.id.tutorial_popup_text_view);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFromParent();
            }
        });
    }

    public void bind(Type type, String text) {
        this.type = type;
        textView.setText(text);
    }
}
