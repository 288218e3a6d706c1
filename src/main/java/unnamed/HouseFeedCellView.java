/*
 * Displays one feed entry for a user in an inflated cell and turns taps into listener calls. A tap
 * on the user area is debounced and forwards the current user to the listener. The say-hi area is
 * wired to a helper whose state changes send a wave to the cell's user through the app's API. Both
 * paths do nothing until a listener and a user are set from outside.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class HouseFeedCellView extends RelativeLayout {
  public PublicUserModel user;
  public TextView contentText;
  public TouchInterceptFrameLayout sayHiLayout;
  public AppCompatImageView sayHiImage;
  public CallHiHelper sayHiController;
  public HouseFeedCellListener listener;
  public RelativeLayout userLayout;
  public ProfilePictureView profilePicture;
  public TextView nameText;
  public TextView subtitleText;
  public RelativeLayout selfLayout;
  public ProfilePictureView selfProfilePicture;
  public TextView selfNameText;
  public TextView selfSubtitleText;
  public HouseActivity2.SubtitleKind picCallback;
  /**
   * Forwards user clicks from history callbacks to the cell listener when one is set;
   * legal-document clicks are ignored.
   */
  public final HouseHistoryListener.HouseHistoryCallbacks userListener = new HouseHistoryListener.HouseHistoryCallbacks() {
    @Override public void onUserClicked(PublicUserModel user) {
      if (listener != null) {
        listener.onUserClicked(user);
      }
    }

    @Override public void onLegalDocumentClicked(SignupActivity.LegalDocument document) {
    }
  };
  public HouseFeedCellView(Context context) {
    super(context);
    LayoutInflater.from(getContext()).inflate(R.layout.house_feed_cell, this);
    userLayout = (RelativeLayout) findViewById(R.id.house_feed_cell_user_relative_layout);
    profilePicture = (ProfilePictureView) findViewById(R.id.house_feed_cell_profile_picture);
    nameText = (TextView) findViewById(R.id.house_feed_cell_name_text_view);
    subtitleText = (TextView) findViewById(R.id.house_feed_cell_subtitle_text_view);
    sayHiLayout = (TouchInterceptFrameLayout) findViewById(R.id.house_feed_cell_say_hi_relative_layout);
    sayHiImage = (AppCompatImageView) findViewById(R.id.house_feed_cell_say_hi_image_view);
    selfLayout = (RelativeLayout) findViewById(R.id.house_feed_cell_self_relative_layout);
    selfProfilePicture = (ProfilePictureView) findViewById(R.id.house_feed_cell_self_profile_picture);
    selfNameText = (TextView) findViewById(R.id.house_feed_cell_self_name_text_view);
    selfSubtitleText = (TextView) findViewById(R.id.house_feed_cell_self_subtitle_text_view);
    contentText = (TextView) findViewById(R.id.house_feed_cell_content_text_view);

    // The helper and the touch layout are linked both ways here, with the helper installed as the
    // layout's touch interceptor and the layout given to the helper.
    this.sayHiController = new CallHiHelper(getContext(), sayHiImage, callHiCallbacks);
    this.sayHiController.touchLayout = sayHiLayout;
    this.sayHiLayout.touchInterceptor = sayHiController;
    // clickListener and callHiCallbacks are declared after the constructor, but as field
    // initializers they are assigned before this body runs, so neither is null here.
    userLayout.setOnClickListener(clickListener);
  }

  /**
   * Taps reach the listener only after the base class debounces them, with 1500 as its interval,
   * and only when both a listener and a user are set.
   */
  public final View.OnClickListener clickListener = new DebouncedClickListener2(1500L) {
    @Override public void onDebouncedClick(View v) {
      if (listener != null && user != null) {
        listener.onUserClicked(user);
      }
    }
  };

  public final CallHiHelper.CallHiCallbacks callHiCallbacks = new CallHiHelper.CallHiCallbacks() {
    // The callHi flag is not consulted: any state change sends a wave, provided a listener and a
    // user are set.
    @Override public void onHiStateChanged(boolean callHi) {
      if (listener != null && user != null) {
        HousePartyApi api = AppComponentHolder.getInstance();
        // The greeting goes to the cell's user; errors are shown in the cell's context.
        api.waveAtUser(user.id, new SyncErrorListener<>(getContext(), api));
      }
    }

    // The remaining callbacks delegate to shared default implementations, passing this callback
    // object.
    @Override public void onNoteSent(String text, long time) {
      CallHiCallbackDefaults.logEvent(this, text, time);
    }

    @Override public void onRecordStarted() {
      CallHiCallbackDefaults.logStart(this);
    }

    @Override public boolean isEnabled(String text) {
      return CallHiCallbackDefaults.isEnabled(this, text);
    }
  };

  public interface HouseFeedCellListener {
    void onUserClicked(PublicUserModel user);
  }
}
