/*
 * Builds a dismissable tutorial overlay. The constructor inflates its layout into this
 * FrameLayout, sets the subtitle text and color, and gives the container a tinted background. It
 * then wires the close button to a listener that asks pickListener to hide the deck picker.
 * pickListener is assigned from outside after construction, and until then a close tap does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

public class HeadsUpTutorialView extends FrameLayout {
    public DeckListAdapter.Listener pickListener;
    /**
     * The 1500L is passed to DebouncedClickListener2, and that class decides when onDebouncedClick
     * runs.
     */
    public final DebouncedClickListener2 throttledCloseClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            DeckListAdapter.Listener listener = HeadsUpTutorialView.this.pickListener;
            // If no pick listener has been assigned yet, the click is dropped.
            if (listener != null) {
                listener.onQuickDrawDeckPickHide();
            }
        }
    };
    public TextView subtitleTextView;
    public FrameLayout tutorialLayout;

    public HeadsUpTutorialView(Context context) {
        super(context);
        // This view is passed as the root, so the findViewById calls below search the inflated
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.heads_up_tutorial_view, this);
        this.subtitleTextView = (TextView) findViewById(R.id.general_activity_tutorial_subtitle_textview);
        this.subtitleTextView.setText(R.string.heads_up_pick_deck_tutorial);
        this.subtitleTextView.setTextColor(getResources().getColor(R.color.white));
        this.tutorialLayout = (FrameLayout) findViewById(R.id.heads_up_tutorial_layout);
        // The tutorial background drawable is tinted with notes_blue before it is set.
        this.tutorialLayout.setBackground(DrawableUtils2.getTintedDrawable(getContext(), R.drawable.general_tutorial_background, R.color.notes_blue));
        ((SelectionImageButton) findViewById(R.id.general_activity_tutorial_close_button)).setOnClickListener(this.throttledCloseClickListener);
    }
}
