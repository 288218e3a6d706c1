/*
 * Tutorial cell that inflates its layout into itself and exposes its close frame to outside code.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class LastTogetherTutorialCell extends RelativeLayout {

    public View closeFrame;

    public LastTogetherTutorialCell(Context context) {
        super(context);

        // The inflated children become this view's own, so the lookups below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.user_sheet_last_together_tutorial_cell,
                this, true);

        TextView tutorialText = (TextView) findViewById(R.id.tutorial_text_view);
        closeFrame = findViewById(R.id.close_frame_layout);
    }

}
