package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

/** First cell of the karaoke picker's invite row: shares an invite link outside the app. */
public final class KaraokeInviteCell extends LinearLayout {
    public Callback listener;

    public interface Callback {
        void onShareInvite();
    }

    public KaraokeInviteCell(Context context) {
        super(context);
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_invite_cell, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareInvite();
            }
        });
    }
}
