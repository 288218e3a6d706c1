/*
 * Fills ContactCardView's three hooks: the base constructor calls inflateLayout then findViews,
 * and bind(item, highlighted) sets model before calling bind, which draws the avatar and full
 * name.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * The light person card of the activity list: picture and name, with an optional header strip.
 */
public class ContactLightView extends ContactCardView {
    public ProfilePictureView profilePicture;
    public TextView nameView;
    public View headerView;

    public ContactLightView(Context context) {
        super(context);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.contact_light_view, this);
    }

    @Override
    public void findViews() {
        profilePicture = findViewById(R.id.contact_light_view_profile_picture);
        nameView = findViewById(R.id.contact_light_view_name);
        headerView = findViewById(R.id.contact_light_view_header);
        // The whole card is the click target, and the base listener ignores clicks until a model
        // is bound.
        setOnClickListener(clickListener);
    }

    @Override
    public void bind() {
        // Model must already be set, as the base bind ensures; a null model throws here.
        profilePicture.setIdentifier(model.avatarId);
        nameView.setText(model.fullName);
    }

    public void setShowHeader(boolean showHeader) {
        headerView.setVisibility(showHeader ? View.VISIBLE : View.GONE);
    }
}
