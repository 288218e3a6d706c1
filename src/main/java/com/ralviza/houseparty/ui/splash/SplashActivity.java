/*
 * Runs the welcome screen. The sign-up and login buttons each call SignupFlowManager.prepare and,
 * on success, release the manager and start their screen. The app status view shows or hides with
 * the state manager's appStatusVisible value, which is observed only between onStart and onStop. A
 * tap sequence counted in onTouchEvent unlocks the server picker text, and clicking that text
 * opens ServerPickerFragment.
 */
package com.ralviza.houseparty.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.house.AppStatusView;
import com.ralviza.houseparty.ui.login.LoginActivity;
import com.ralviza.houseparty.ui.signup.SignupActivity;

import unnamed.AppStatusHelper;
import unnamed.BaseActivity;
import unnamed.DebouncedClickListener2;
import unnamed.Environment2;
import unnamed.HPAnalytics;
import unnamed.IdValue;
import unnamed.IntentAnimation;
import unnamed.Observable;
import unnamed.ServerPickerFragment;
import unnamed.SignupFlowManager;
import unnamed.SimpleCallback;
import unnamed.TapSequenceDetector;

/**
 * Welcome screen offering sign-up and login, with a hidden tap gesture that reveals a server
 * picker.
 */
public class SplashActivity extends BaseActivity {
  public View registerButton;
  public View loginButton;
  public View serverPickerText;
  public AppStatusView appStatusView;
  public AppCompatImageView welcomeImageView;

  public boolean serverPickerUnlocked = false;

  /**
   * NEW_TASK with CLEAR_TASK removes the task's existing activities, so this screen becomes the
   * task's root and Back cannot return to them.
   */
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, SplashActivity.class);
    IntentAnimation.DEFAULT.setIntentAnimationType(intent);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  /**
   * Reapplies the login button's bottom margin and the welcome image height from dimension
   * resources that can differ per configuration, because the activity is not recreated for changes
   * it handles itself. The casts require the button to sit in a RelativeLayout and the image in a
   * LinearLayout, and the other three margins are kept as they are.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) loginButton.getLayoutParams();
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
        layoutParams.rightMargin, getResources().getDimensionPixelSize(R.dimen.splash_bottom_margin));
    loginButton.setLayoutParams(layoutParams);

    LinearLayout.LayoutParams imageLayoutParams =
        (LinearLayout.LayoutParams) welcomeImageView.getLayoutParams();
    imageLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.splash_welcome_image_view_height);
    welcomeImageView.setLayoutParams(imageLayoutParams);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_activity);
    registerButton = findViewById(R.id.splash_register_button);
    loginButton = findViewById(R.id.splash_login_button);
    serverPickerText = findViewById(R.id.server_picker_text);
    appStatusView = findViewById(R.id.app_status_view);
    welcomeImageView = findViewById(R.id.splash_welcome_image_view);

    registerButton.setOnClickListener(signUpClickListener);
    loginButton.setOnClickListener(loginClickListener);

    appStatusView.addStatus(AppStatusView.Status2.OUT_OF_DATE);
    appStatusView.listener = appStatusListener;

    if (serverPickerUnlocked) {
      serverPickerText.setVisibility(View.VISIBLE);
      serverPickerText.setOnClickListener(serverPickerClickListener);
    }

    ((HPAnalytics) component.getAnalytics()).tracker.track("welcome", null, true);

    // Starts preparation early with an empty callback. The button handlers call prepare again and
    // navigate only from their own onSuccess.
    SignupFlowManager.getInstance().prepare(this, new SimpleCallback() {
      @Override public void onSuccess() {
      }
    });
  }

  @Override public void onStart() {
    super.onStart();
    // Paired with removeObserver in onStop, so the observer changes appStatusView only while the
    // activity is started.
    getStateManager().appStatusVisible.addObserver(appStatusObserver, true);
  }

  @Override public void onStop() {
    getStateManager().appStatusVisible.removeObserver(appStatusObserver);
    super.onStop();
  }

  /**
   * Logs a sign_up tap, then releases the manager before starting the sign-up screen. The login
   * listener follows the same order but logs nothing.
   */
  public final View.OnClickListener signUpClickListener = new DebouncedClickListener2(1500L) {
    @Override public void onDebouncedClick(View v) {
      ((HPAnalytics) component.getAnalytics()).trackTap("sign_up", null, null, null);
      SignupFlowManager.getInstance().prepare(SplashActivity.this, new SimpleCallback() {
        @Override public void onSuccess() {
          SignupFlowManager.getInstance().release(SplashActivity.this);
          Intent intent = new Intent(SplashActivity.this, SignupActivity.class);
          IntentAnimation.DEFAULT.setIntentAnimationType(intent);
          startActivity(intent);
        }
      });
    }
  };

  public final View.OnClickListener loginClickListener = new DebouncedClickListener2(1500L) {
    @Override public void onDebouncedClick(View v) {
      SignupFlowManager.getInstance().prepare(SplashActivity.this, new SimpleCallback() {
        @Override public void onSuccess() {
          SignupFlowManager.getInstance().release(SplashActivity.this);
          Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
          IntentAnimation.DEFAULT.setIntentAnimationType(intent);
          startActivity(intent);
        }
      });
    }
  };

  /**
   * Rechecks the unlock flag at click time before placing a new picker fragment in the container.
   */
  public final View.OnClickListener serverPickerClickListener = new DebouncedClickListener2(1500L) {
    @Override public void onDebouncedClick(View v) {
      if (serverPickerUnlocked) {
        showFragmentInContainer(R.id.splash_environment_container, new ServerPickerFragment());
      }
    }
  };

  public final Observable.Observer2<IdValue<Boolean>> appStatusObserver = data -> {
    boolean showAppStatusView = data.value;
    appStatusView.setVisibility(showAppStatusView ? View.VISIBLE : View.GONE);
  };

  public final AppStatusView.Listener appStatusListener = new AppStatusView.Listener() {
    @Override public void onUpdateClicked() {
      // Opens the current environment's Play Store URL through ACTION_VIEW.
      Intent intent = new Intent(Intent.ACTION_VIEW, Environment2.getCurrent().getPlayStoreUrl());
      startActivity(intent);
    }

    @Override public void onLogoutClicked() {
      AppStatusHelper.onSecondaryAction(this);
    }

    @Override public void onStartPartyClicked() {
      AppStatusHelper.onTertiaryAction(this);
    }
  };

  /**
   * Holds the counters that onTouchEvent updates. onSequenceDetected is called only from there,
   * once a full sequence fits inside the timeout.
   */
  public final TapSequenceDetector secretTapDetector =
      new TapSequenceDetector(5, 4, 3) {
        @Override public void onSequenceDetected() {
          serverPickerUnlocked = true;
          // The unlocked picker text shows at once, as onCreate shows it for an unlocked screen.
          serverPickerText.setVisibility(View.VISIBLE);
          serverPickerText.setOnClickListener(serverPickerClickListener);
        }
      };

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Counts the taps of the hidden gesture that unlocks the server picker.
    TapSequenceDetector detector = secretTapDetector;
    int actionMasked = event.getActionMasked();
    boolean consumeEvent = false;
    // A down restarts counting when no sequence is running (start time 0) or the running one has
    // outlived the timeout. A down inside the window keeps the count.
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      if (detector.sequenceStartTime == 0L
          || event.getEventTime() - detector.sequenceStartTime > detector.timeout) {
        detector.sequenceStartTime = event.getDownTime();
        detector.started = false;
        detector.tapCount = 0;
      }
    } else if (actionMasked == MotionEvent.ACTION_UP) {
      // Taps are counted on release. Single-finger taps count here when the detector wants one
      // pointer; multi-finger taps count at ACTION_POINTER_UP below, when the event still holds
      // detector.pointerCount pointers.
      if (detector.pointerCount == 1) {
        detector.tapCount++;
      }
      // The first up only marks the sequence started, because its tap was already counted above.
      // With pointerCount 1 and, say, requiredTaps 3, three taps raise tapCount to 1, 2 and 3, and
      // the third tap fires if it ends before the timeout.
      if (!detector.started) {
        detector.started = true;
      } else if (detector.tapCount == detector.requiredTaps
          && event.getEventTime() - detector.sequenceStartTime < detector.timeout) {
        detector.onSequenceDetected();
        // Zeroing the start time makes the next down begin a fresh sequence. The completing up is
        // consumed here rather than passed to super.onTouchEvent.
        detector.sequenceStartTime = 0L;
        consumeEvent = true;
      }
    } else if (actionMasked == MotionEvent.ACTION_POINTER_UP
        && event.getPointerCount() == detector.pointerCount) {
      detector.tapCount++;
    }
    return consumeEvent || super.onTouchEvent(event);
  }
}
