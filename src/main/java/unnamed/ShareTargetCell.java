/*
 * Selectable vertical cell that shows an app's icon and label in a share sheet; a click hands the
 * chosen app to the ShareSheetFragment behind the listener. The click handler records analytics
 * according to the fragment's source ordinal, points the fragment's intent at the chosen activity,
 * starts it, and pops the back stack when the fragment is ready. listener and resolveInfo are
 * assigned from outside, and resolveInfo must be set before a click once a listener exists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;

import java.util.HashMap;

public class ShareTargetCell extends SelectionLinearLayout {
    public AppCompatImageView iconView;
    public TextView labelView;
    /**
     * Must be a ShareAdapterClickListener because the click handler casts to it; while null,
     * clicks do nothing.
     */
    public Listener listener;
    public ResolveInfo resolveInfo;

    public interface Listener {

    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View it) {
            Listener listener = ShareTargetCell.this.listener;
            if (listener != null) {
                ShareAdapterClickListener shareAdapterClickListener = (ShareAdapterClickListener) listener;
                ResolveInfo app = ShareTargetCell.this.resolveInfo;
                ShareSheetFragment shareSheetFragment = shareAdapterClickListener.fragment;
                // The ordinal picks the analytics: 0 tracks an invite to the app, 1 tracks a
                // party-code share with the funnel id, 2 through 6 send the fragment's own share
                // event, and any other value records nothing before the launch.
                int ordinal = shareSheetFragment.source.ordinal();
                if (ordinal == 0) {
                    ActivityAnalytics tracker = shareSheetFragment.session.getAnalytics();
                    // The chosen app is identified in analytics by its activity class name, not
                    // its package.
                    String appName = app.activityInfo.name;
                    ((HPAnalytics) tracker).trackInviteToApp(appName, "activity_tutorial", null, null);
                } else if (ordinal == 1) {
                    ActivityAnalytics tracker = shareSheetFragment.session.getAnalytics();
                    String appName = app.activityInfo.name;
                    String funnelId = shareSheetFragment.funnelId;
                    HPAnalytics hpAnalytics = (HPAnalytics) tracker;
                    HashMap params = GeneralUtils.newMapOfTwoEntries(
                            "funnel_id", funnelId, "share_content", "partycode");
                    // The app entry is added to the two entries given to the map factory.
                    params.put("app", appName);
                    hpAnalytics.trackShare("choose_app", "first_one_here", params);
                } else if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6) {
                    shareSheetFragment.sendShareEvent(app.activityInfo.name);
                }
                // Setting the exact package and class makes startActivity launch that component
                // directly.
                shareSheetFragment.intent.setClassName(
                        app.activityInfo.packageName, app.activityInfo.name);
                shareSheetFragment.startActivity(shareSheetFragment.intent);
                // The sheet is popped only when the fragment reports it is added and ready;
                // otherwise the skip is only logged and the sheet stays.
                if (shareSheetFragment.isAddedAndReady()) {
                    shareSheetFragment.getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    Logger3.log(ShareSheetFragment.TAG + "appChosenListener, fragmentCommitsDisallowed.");
                }
            }
        }
    };

    public ShareTargetCell(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.share_sheet_cell, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // The click listener is attached last, after the child views exist.
        this.iconView = (AppCompatImageView) findViewById(R.id.image_view);
        this.labelView = (TextView) findViewById(R.id.text_view);
        setOnClickListener(this.clickListener);
    }
}
