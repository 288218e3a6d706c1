/*
 * Fills an asynchronously inflated share card with a fact and, when a username is given, an add-me
 * call to action, then hands the view to a capture callback. The template chosen by name supplies
 * the background drawable and both text colors. All inputs are captured at construction, and
 * onInflateFinished ignores its resource id and parent arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.herzick.houseparty.R;

public final class ShareFactInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final Context context;
    public final String factText;
    public final String templateName;
    public final String username;
    public final BitmapCapturer.CaptureCallback callback;

    public ShareFactInflateListener(String templateName, Context context, String factText, String username, BitmapCapturer.CaptureCallback captureCallback) {
        this.templateName = templateName;
        this.context = context;
        this.factText = factText;
        this.username = username;
        this.callback = captureCallback;
    }

    @Override
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        String name = this.templateName;
        Context ctx = this.context;
        String text = this.factText;
        String user = this.username;
        BitmapCapturer.CaptureCallback captureCallback = this.callback;
        // The template provides the background drawable, the fact text color and the
        // call-to-action color used below.
        BitmapCapturer.ShareTemplate template = BitmapCapturer.ShareTemplate.getTemplate(name);
        ((AppCompatImageView) view.findViewById(R.id.share_fact_template)).setBackground(DrawableUtils2.getDrawable(ctx, template.getDrawableId()));
        TextView textView = (TextView) view.findViewById(R.id.share_fact_text);
        textView.setText(text);
        textView.setTextColor(ctx.getResources().getColor(template.getFactFontColor()));
        // Without a username the logo, add-me image and username views keep their inflated
        // visibility. With one, all three become visible and the name is formatted into the
        // share_fact_username string.
        if (user != null) {
            TextView usernameView = (TextView) view.findViewById(R.id.share_fact_username);
            ImageView imageView = (AppCompatImageView) view.findViewById(R.id.share_fact_add_me);
            ((AppCompatImageView) view.findViewById(R.id.share_fact_houseparty_logo)).setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            usernameView.setVisibility(View.VISIBLE);
            usernameView.setTextColor(ctx.getResources().getColor(template.getCtaFontColor()));
            usernameView.setText(String.format(ctx.getString(R.string.share_fact_username), new Object[]{user}));
        }
        // Called on both paths and only after all binding, so the callback gets the finished view.
        captureCallback.onSuccess(view);
    }
}
