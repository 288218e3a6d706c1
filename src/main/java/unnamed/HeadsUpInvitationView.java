/*
 * A relative layout that inflates the invitation layout into itself, finds its button, raises the
 * button to the default elevation and sends its clicks through a throttled listener built from
 * this view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.herzick.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeadsUpInvitationView extends RelativeLayout {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public InvitationListener listener;
    public final TextView button;

    public HeadsUpInvitationView(final Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.heads_up_player_invitation_view, this);
        // Must come after the inflate call, because the button exists only once the layout is
        // attached; the following check throws if the id is missing.
        final View viewById = this.findViewById(R.id.heads_up_invitation_button);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.heads_up_invitation_button)");
        ViewCompat.setElevation(this.button = (TextView)viewById, this.getResources().getDimension(R.dimen.default_elevation));
        this.button.setOnClickListener(new ThrottledClickListener(this));
    }

    public interface InvitationListener {

    }
}
