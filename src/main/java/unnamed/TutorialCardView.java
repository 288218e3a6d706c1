/*
 * Builds the card from its layout in the constructor and wires two clicks through one listener
 * class, told apart by its first argument. Callers fill the card either with bindResources, which
 * turns resource ids into a colour and strings and then forwards to bindValues, or by calling
 * bindValues directly with ready values. The tutorial, deep link, campaign id and listener fields
 * are public state for the click listeners to read; the card's own code never sets them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

/**
 * A tutorial or campaign card of the activity list: icon, title, subtitle and an optional call to
 * action. A tap on the card acts on the tutorial and the close button dismisses it
 * (TutorialClickListener).
 */
public class TutorialCardView extends LinearLayout {
    public interface TutorialCardListener {
    }

    public AppCompatImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView ctaView;
    public View closeView;
    public ActivityTutorialModel tutorial;
    public String deepLink;
    public String campaignId;
    public TutorialCardListener listener;

    public TutorialCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tutorial_card_view, this);
        imageView = findViewById(R.id.tutorial_card_view_image);
        titleView = findViewById(R.id.tutorial_card_view_title);
        subtitleView = findViewById(R.id.tutorial_card_view_subtitle);
        ctaView = findViewById(R.id.tutorial_card_view_cta);
        closeView = findViewById(R.id.tutorial_card_view_close);
        // Code 0 marks the close button and code 1 the whole card; the same listener class handles
        // both taps and tells them apart by this code.
        closeView.setOnClickListener(new TutorialClickListener(0, this));
        setOnClickListener(new TutorialClickListener(1, this));
    }

    /**
     * getString(ctaRes) runs even when showCta is false, so every call must pass a valid string
     * resource for the call to action.
     */
    public void bindResources(int colorRes, int iconRes, int titleRes, int subtitleRes, TutorialStyle theme, boolean showCta, int ctaRes) {
        bindValues(ContextCompat.getColor(getContext(), colorRes), iconRes, getContext().getString(titleRes),
                getContext().getString(subtitleRes), theme, showCta, getContext().getString(ctaRes));
    }

    public void bindValues(int backgroundColor, int iconRes, String title, String subtitle, TutorialStyle theme, boolean showCta, String cta) {
        setBackgroundColor(backgroundColor);
        // An icon id of 0 keeps whatever image the view already shows.
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
        }
        // LIGHT gives white text and any other style, that is DARK, gives black. The title and the
        // subtitle get the colour; the call to action keeps its own.
        int textColor = ContextCompat.getColor(getContext(), theme == TutorialStyle.LIGHT ? R.color.white : R.color.black);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(textColor);
        ctaView.setText(cta);
        // The call to action appears only when it is requested and its text is neither null nor
        // empty, so showCta set to true with no text still hides it.
        ctaView.setVisibility(showCta && !TextUtils.isEmpty(cta) ? View.VISIBLE : View.GONE);
    }
}
