/*
 * Builds a dialog without a title whose message comes from the custom-text placeholder lookup. It
 * tints the image with the primary color and closes itself 3 seconds after the view is created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

/** show friendly message displaying that a new feature was added */
public class FeatureRequestThanksDialog extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title feature has to be requested before content is added, so this comes before
        // inflating. It is skipped when there is no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.ib_fr_thanks_dialog, container);
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView thanksMessage = view.findViewById(R.id.feature_request_add_feature_thanks_msg);
        // A missing message view ends setup early, which also skips the tint and the auto-dismiss.
        if (thanksMessage == null) {
            return;
        }

        String addFeatureThanks = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_THANKS_MESSAGE, getString(R.string.feature_request_str_thanks_msg));
        thanksMessage.setText(addFeatureThanks);

        ImageView imageThankyou = view.findViewById(R.id.instabug_img_thanks);
        if (imageThankyou == null) {
            return;
        }
        imageThankyou.setColorFilter(Instabug.getPrimaryColor());
        // The no-arg Handler binds to the current thread's looper, which is the main thread in
        // onViewCreated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the fragment is no longer resumed or attached by then, so a paused
                // or removed dialog is left as it is.
                if (isResumed() && isAdded()) dismiss();
            }
        }, 3000);
    }
}
