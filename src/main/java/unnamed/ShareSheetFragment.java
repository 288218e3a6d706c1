/*
 * Shows, as a full-screen dialog, a four-column grid of the apps that can handle a share intent,
 * with either an image preview or a title block above it, and tracks share analytics. show packs
 * the intent, the source ordinal and an optional funnel id into the fragment arguments and adds
 * the fragment to the back stack. onCreate reads these back, or for the onboarding source builds
 * its own plain-text invite intent. onViewCreated asks the package manager which activities match
 * and hands them to AppListAdapter. The dismiss listener is kept only in a field that show sets,
 * not in the arguments.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.layouts.HPGridLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ShareSheetFragment extends BaseDialogFragment {
    /**
     * This is the simple class name, which differs from the tag show uses: getName() includes the
     * package.
     */
    public static final String TAG = ShareSheetFragment.class.getSimpleName();

    /**
     * Called from onDismissed after the sheet is dismissed, but only when a listener was given to
     * show.
     */
    public interface ShareSheetListener {
        void onShareSheetDismissed();
    }

    public RecyclerView recyclerView;
    public RelativeLayout titleLayout;
    public AppCompatImageView topImageView;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public AppCompatImageView imageView;

    public AppListAdapter adapter;
    /**
     * Created together with the fragment and holding a reference to it; onViewCreated hands it to
     * the adapter.
     */
    public ShareTargetCell.Listener adapterListener = new ShareAdapterClickListener(this);
    public ShareSheetListener listener;
    public ShareSource source;
    /**
     * The funnel id from the arguments, sent as funnel_id by sendShareEvent; it stays null when
     * show received a null or empty id.
     */
    public String funnelIdKey;

    /**
     * When the activity reports it is not active, this only logs a line and returns. The source is
     * passed as its ordinal, and the funnel id is passed only when TextUtils.isEmpty is false, so
     * null and "" are both left out. The keyboard is hidden before the fragment is added over
     * R.id.overlay_container and pushed onto the back stack under the class name.
     */
    public static void show(BaseActivity activity, Intent intentToShare, ShareSource source, ShareSheetListener listener, String funnelId) {
        if (!activity.isActive) {
            Logger3.log("ShareSheetFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
            return;
        }

        Bundle args = new Bundle();
        args.putParcelable("INTENT_KEY", intentToShare);
        args.putInt("SOURCE_KEY", source.ordinal());
        if (!TextUtils.isEmpty(funnelId)) {
            args.putString("FUNNEL_ID_KEY", funnelId);
        }

        ShareSheetFragment fragment = new ShareSheetFragment();
        fragment.setArguments(args);
        fragment.listener = listener;

        final String tag = ShareSheetFragment.class.getName();
        UiUtils.setKeyboardVisible(false, activity);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.overlay_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Set in onCreate: the intent whose handlers are listed, whether it shares an image, and, only
     * for ONBOARDING_FIRST_FRIEND, a fresh random funnel id kept apart from funnelIdKey.
     */
    public Intent intent;
    public boolean isImageShare;
    public String funnelId;

    @Override
    public void onSlide(float slideOffset) {
        super.onSlide(slideOffset);
    }

    @Override
    public void onDismissed() {
        // super runs first; a null listener, as on a fragment not created through show, is
        // skipped.
        super.onDismissed();
        if (this.listener != null) {
            this.listener.onShareSheetDismissed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resizes from the new display metrics, for example after a rotation; this needs the views
        // that onViewCreated binds.
        updateLayoutSizes();

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be present; a missing SOURCE_KEY reads as 0, which from maps to
        // DEFAULT.
        source = ShareSource.from(getArguments().getInt("SOURCE_KEY"));
        if (getArguments().containsKey("FUNNEL_ID_KEY")) {
            funnelIdKey = getArguments().getString("FUNNEL_ID_KEY");
        }

        // This branch ignores INTENT_KEY. It builds a text/plain ACTION_SEND carrying the invite
        // text, with an empty username when there is no account, and tracks initiate_share itself
        // under the new random funnelId instead of calling sendShareEvent.
        if (source == ShareSource.ONBOARDING_FIRST_FRIEND) {
            funnelId = UUID.randomUUID().toString();

            // The invite text of the signed-in user, as InviteFriendsHelper.showInviteSheet shares it.
            UserAccountModel account = session.getUserAccount();
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_username_text, account != null ? account.username : ""));
            isImageShare = false;
            HPAnalytics analytics = (HPAnalytics) session.getAnalytics();
            analytics.trackShare("initiate_share", "first_one_here", GeneralUtils.newMapOfTwoEntries("funnel_id", funnelId, "share_content", "partycode"));
        } else {
            intent = (Intent) getArguments().getParcelable("INTENT_KEY");
            // Only the exact MIME type image/jpg counts as an image share; image/jpeg or image/png
            // take the title-block path.
            isImageShare = "image/jpg".equals(this.intent.getType());

            // A null appName means initiate_share, and it is logged only if the intent carries
            // game_id.
            sendShareEvent(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topImageView = view.findViewById(R.id.top_image_view);
        titleLayout = view.findViewById(R.id.title_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        titleTextView = view.findViewById(R.id.title_text_view);
        subtitleTextView = view.findViewById(R.id.subtitle_text_view);
        imageView = view.findViewById(R.id.image_view);

        final PackageManager pm = getActivity().getPackageManager();
        // With flags 0, this lists the activities that match the intent, and the grid shows them
        // four per row.
        final List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        adapter = new AppListAdapter(getActivity(), apps);
        adapter.listener = adapterListener;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new HPGridLayoutManager(getActivity(), 4));

        // An image share shows the EXTRA_STREAM URI in the top image and hides the title block;
        // otherwise the title, subtitle and icon switch between the first-friend resources and the
        // generic ones.
        if (this.isImageShare) {
            topImageView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            topImageView.setImageURI((Uri)this.intent.getParcelableExtra(Intent.EXTRA_STREAM));
        } else {
            topImageView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            titleTextView.setText(this.getResources().getString(this.source == ShareSource.ONBOARDING_FIRST_FRIEND ? R.string.first_friend_share_title : R.string.love_it_share_it));
            subtitleTextView.setText(this.getResources().getString(this.source == ShareSource.ONBOARDING_FIRST_FRIEND ? R.string.first_friend_share_subtitle : R.string.sharing_houseparty));
            imageView.setImageResource(this.source == ShareSource.ONBOARDING_FIRST_FRIEND ? R.drawable.vector_blue_balloon : R.drawable.vector_heart);
        }

        // Runs after the visibilities are set, because topImageView is resized only while it is
        // VISIBLE.
        updateLayoutSizes();

    }

    @Override
    public View inflateLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the caller receives the layout's root view.
        return inflater.inflate(R.layout.share_sheet_fragment, null, false);
    }

    /**
     * Returns at once unless the intent has a game_id extra. A null appName tracks initiate_share;
     * otherwise it tracks choose_app with an added app entry, and both carry funnel_id plus the
     * game entries. Example: for TRIVIA_END_GAME with game_id g1 and a null appName, the call is
     * trackShare("initiate_share", "trivia_end_game", {funnel_id, game_id=g1,
     * share_content=trivia_partycode}).
     */
    public final void sendShareEvent(@Nullable String appName) {
        if (!this.intent.hasExtra("game_id")) {
            return;
        }

        String gameId = this.intent.getStringExtra("game_id");
        String gameContentType = "";
        String shareContentType = "";
        // Only the five END_GAME sources set content names; every other source, including the
        // INSTANT ones, sends both as empty strings.
        switch (source) {
            case HEADS_UP_END_GAME: {
                gameContentType = "heads_up_end_game";
                shareContentType = "heads_up_partycode";
                break;
            }
            case TRIVIA_END_GAME: {
                gameContentType = "trivia_end_game";
                shareContentType = "trivia_partycode";
                break;
            }
            case QUICK_DRAW_END_GAME: {
                gameContentType = "quick_draw_end_game";
                shareContentType = "quick_draw_partycode";
                break;
            }
            case APPLES_END_GAME: {
                gameContentType = "chips_guac_end_game";
                shareContentType = "chips_guac_partycode";
                break;
            }
            case PICK_ME_END_GAME: {
                gameContentType = "pick_me_end_game";
                shareContentType = "pick_me_partycode";
                break;
            }
            default: {
                break;
            }
        }

        final HashMap extraData = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "share_content", shareContentType);
        // prompt and artist are copied only when present, so otherwise their keys are missing
        // rather than mapped to null.
        if (this.intent.hasExtra("prompt")) {
            extraData.put("prompt", this.intent.getStringExtra("prompt"));
        }
        if (this.intent.hasExtra("artist")) {
            extraData.put("artist", this.intent.getStringExtra("artist"));
        }
        if (appName == null) {
            HPAnalytics analytics = (HPAnalytics) session.getAnalytics();
            HashMap params = new HashMap<>();
            params.put("funnel_id", funnelIdKey);
            params.putAll(extraData);
            analytics.trackShare("initiate_share", gameContentType, params);
        } else {
            HPAnalytics analytics = (HPAnalytics) session.getAnalytics();
            HashMap params = new HashMap<>();
            params.put("funnel_id", funnelIdKey);
            params.put("app", appName);
            params.putAll(extraData);
            analytics.trackShare("choose_app", gameContentType, params);
        }
    }

    /**
     * Uses the full display height: on a 1920-pixel screen the grid gets 960 and the top image,
     * only while visible, gets 640, with integer division dropping any remainder. The LayoutParams
     * objects are changed in place, so requestLayout is what applies the new heights.
     */
    public final void updateLayoutSizes() {
        final Resources resources = this.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        final int maxHeight = metrics.heightPixels;

        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = maxHeight / 2;
        recyclerView.requestLayout();

        if (topImageView.getVisibility() == View.VISIBLE) {
            params = topImageView.getLayoutParams();
            params.height = maxHeight / 3;
            topImageView.requestLayout();
        }
    }

    /**
     * The answers for the base class are fixed: full screen, closable by back press or by a touch
     * outside, dismissible, not draggable, skipping the collapsed state, and a peek height and
     * content layout id of 0.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean canCancelOnBackPress() {
        return true;
    }

    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    public boolean shouldShowTitle() {
        return true;
    }

    @Override
    public boolean shouldDismissOnTouchOutside() {
        return true;
    }

    public boolean isSkipCollapsed() {
        return true;
    }

    public int getPeekHeight() {
        return 0;
    }

    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Sources travel in the arguments as ordinals, so reordering or inserting constants changes
     * which source a stored value maps back to.
     */
    public enum ShareSource {
        DEFAULT,
        ONBOARDING_FIRST_FRIEND,
        HEADS_UP_END_GAME,
        TRIVIA_END_GAME,
        QUICK_DRAW_END_GAME,
        APPLES_END_GAME,
        PICK_ME_END_GAME,
        INSTANT_TRIVIA_SHARE_PARTYCODE,
        INSTANT_HEADS_UP_SHARE_PARTYCODE,
        APPLES_SHARE_PARTYCODE;

        /**
         * Scans values() in order: from(3) gives TRIVIA_END_GAME, and any id outside 0 to 9 gives
         * DEFAULT.
         */
        public static ShareSource from(final int id) {
            for (ShareSource source : ShareSource.values()) {
                if (source.ordinal() == id) {
                    return source;
                }
            }

            return DEFAULT;
        }
    }
}
