/*
 * Shows an incoming call full screen over the lock screen, ringing and vibrating until the
 * activity is destroyed. onCreate reads the caller details, vibration pattern and sound name from
 * the launching intent and starts a looping ringtone and vibration. It then fills the caller and
 * room text, picks one random animation with a matching background color, and wires accept and
 * decline buttons that receive the open time. Other code closes the screen through
 * sendCloseBroadcast, whose action is caught by closeReceiver, and onDestroy unregisters it and
 * stops sound and vibration. onStart and onStop play and cancel the animation.
 */
package com.ralviza.houseparty.ui.notifications_external;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import unnamed.AcceptClickListener;
import unnamed.BaseValidatable;
import unnamed.CallInfo;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DeclineClickListener;
import unnamed.Logger3;
import unnamed.NotificationSound;
import unnamed.ValidatableModel;
import unnamed.VibrationHelper;
import unnamed.VibrationStyle;
import unnamed.NameListFormatter;

/**
 * A fullscreen activity that allows user to accept or decline a calling on the lock screen.
 */

@SuppressWarnings("PMD.MoreThanOneLogger")
public class CallNotificationActivity extends Activity implements BaseValidatable, ValidatableModel {

    /**
     * The simple class name, used as the tag for every lifecycle log line.
     */
    public static final String TAG = CallNotificationActivity.class.getSimpleName();

    /**
     * Paired by index with backgroundColors. onCreate draws one random index from this array's
     * length and uses it in both arrays, so the two must stay the same length.
     */
    public static final String[] animationFiles = new String[]{
        "cheerleader.json",
        "top_hat_guy.json",
        "disco_ball.json",
        "dance.json",
    };

    /**
     * Color resource ids, resolved through getResources in onCreate.
     */
    public static final int[] backgroundColors = new int[]{
        R.color.call_orange,
        R.color.call_green,
        R.color.call_blue,
        R.color.call_yellow,
    };

    // Views
    public TextView callerNameView;
    public TextView otherUsersView;
    public TextView callingTextView;
    public View rootView;
    public LottieAnimationView animationView;

    // A media player for playing the ringtone. This is stopped and released in onDestroy.
    public MediaPlayer ringtonePlayer = null;
    /**
     * Created in onCreate, which also sets its vibrator field directly. It is stopped in
     * onDestroy.
     */
    public VibrationHelper vibrationHelper;

    /**
     * Sends an implicit broadcast carrying the same action string that onCreate registers
     * closeReceiver for. The two strings must match, or the screen will not close.
     */
    public static void sendCloseBroadcast(Context context) {
        final Intent closeIntent = new Intent();
        closeIntent.setAction("com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity.CLOSE");
        context.sendBroadcast(closeIntent);
    }

    /**
     * finishAffinity finishes this activity along with the activities below it in the task that
     * share its affinity.
     */
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            finishAffinity();
        }
    };

    /**
     * Create the CallNotificationActivity and set up its proper configurations.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger3.info(TAG, "Lifecycle: onCreate");

        // Taken before any setup and passed to both click listeners.
        final long openTime = System.currentTimeMillis();

        // From API 26 the older priority-phone window type may no longer be used by apps, so the
        // application overlay type is chosen there instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_PRIORITY_PHONE);
        }
        // Together these flags let the window appear above the lock screen, wake the display and
        // hide the status bar.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        setContentView(R.layout.call_notification_activity);
        callerNameView = findViewById(R.id.call_notification_caller_name);
        otherUsersView = findViewById(R.id.call_notification_caller_other_users);
        callingTextView = findViewById(R.id.call_notification_calling_text);
        rootView = findViewById(R.id.call_notification_root);
        animationView = findViewById(R.id.call_notification_animation);
        callingTextView.setText(R.string.notification_incoming_call_calling_text);

        // One array of timings. Its length sets how many amplitudes are built below, and repeat
        // index 0 loops the whole pattern until cancelled.
        final long[] vibrationPattern = getIntent()
            .getLongArrayExtra("NOTIFICATION_VIBRATION");
        vibrationHelper = new VibrationHelper(this);
        final VibrationStyle feedbackStyle = VibrationStyle.DEFAULT;
        // Vibration is set up only when the service is available, and the helper is given the same
        // Vibrator it will later stop.
        final Vibrator vibrator = (Vibrator) vibrationHelper.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrationHelper.vibrator = vibrator;
            final Context helperContext = vibrationHelper.context;
            final AudioManager audioManager = (AudioManager) helperContext.getSystemService(Context.AUDIO_SERVICE);
            // Vibrates only when the ringer settings allow vibration for calls
            final boolean canVibrate = vibrator.hasVibrator()
                && audioManager != null
                && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT
                && (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                            && Settings.System.getInt(helperContext.getContentResolver(), "vibrate_when_ringing", 0) == 1
                        : audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ON
                            || audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ONLY_SILENT));
            // In vibrate mode this is true whenever a vibrator exists, and in silent mode it is
            // false. In normal mode on API 23 and up, it also needs the system setting
            // vibrate_when_ringing to equal 1.
            if (canVibrate) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // createWaveform needs one amplitude per timing, so a pattern of four timings
                    // gets four copies of the default style's amplitude.
                    final ArrayList<Integer> amplitudes = new ArrayList<>(vibrationPattern.length);
                    for (int index = 0; index < vibrationPattern.length; index++) {
                        amplitudes.add(Integer.valueOf(feedbackStyle.getAmplitude()));
                    }
                    vibrator.vibrate(VibrationEffect.createWaveform(vibrationPattern, CollectionUtils.toIntArray(amplitudes), 0));
                } else {
                    // Before API 26 the pattern is played with the older array form, again
                    // repeating from index 0.
                    vibrator.vibrate(vibrationPattern, 0);
                }
            }
        }

        final Uri soundUri = NotificationSound.uriFromName(this, getIntent().getStringExtra("NOTIFICATION_SOUND"));
        // Audio attributes are set before prepare so the sound plays as a ringtone. If any step
        // throws an IOException, it is logged and the screen stays up silently, and the created
        // player is still released in onDestroy.
        try {
            ringtonePlayer = new MediaPlayer();
            ringtonePlayer.setDataSource(this, soundUri);
            ringtonePlayer.setLooping(true);
            ringtonePlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            );
            ringtonePlayer.prepare();
            ringtonePlayer.start();

        } catch (final IOException e) {
            e.printStackTrace();
            Logger3.log(Log.ERROR, "Unable to prepare ringtone for playing.", e);
        }

        final CallInfo callInfo = CallBroadcastReceiver.parseCallInfo(getIntent());

        // A non-empty house name is prefixed with a colon and a space, giving "Loft: " followed by
        // the caller name. An empty house name leaves only the caller name.
        callerNameView.setText(new StringBuilder()
            .append(!TextUtils.isEmpty(callInfo.houseName) ? callInfo.houseName + ": " : "")
            .append(callInfo.callerName)
            .toString());
        String otherUsers;
        // GONE rather than INVISIBLE, so an empty list of other users takes up no space in the
        // layout.
        if (!TextUtils.isEmpty(otherUsers = NameListFormatter.join(this, callInfo.userNamesInRoom))) {
            otherUsersView.setVisibility(View.VISIBLE);
            otherUsersView.setText(otherUsers);
        } else {
            otherUsersView.setVisibility(View.GONE);
        }

        // A single index from 0 to 3 picks both the color and the animation, so each animation
        // always gets its own background.
        final int colorIndex = new Random().nextInt(animationFiles.length);
        rootView.setBackgroundColor(getResources().getColor(backgroundColors[colorIndex]));
        animationView.setAnimation(animationFiles[colorIndex]);

        final PillButton declineButton = findViewById(R.id.call_notification_decline);
        final PillButton acceptButton = findViewById(R.id.call_notification_accept);

        declineButton.setOnClickListener(new DeclineClickListener(this, openTime));
        acceptButton.setOnClickListener(new AcceptClickListener(this, openTime));

        final IntentFilter closeIntentFilter = new IntentFilter();
        closeIntentFilter.addAction("com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity.CLOSE");
        // Registered last and paired with the unregister at the start of onDestroy.
        registerReceiver(closeReceiver, closeIntentFilter);
    }

    @Override
    public void onDestroy() {
        Logger3.info(TAG, "Lifecycle: onDestroy");
        unregisterReceiver(closeReceiver);

        // stop is called only on a playing player, but release runs whenever a player exists.
        // Nulling the field afterwards keeps it from being reused.
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        if (vibrationHelper != null) {
            vibrationHelper.stop();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger3.info(TAG, "Lifecycle: onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.info(TAG, "Lifecycle: onResume");

    }

    @Override
    public void onStart() {
        super.onStart();
        Logger3.info(TAG, "Lifecycle: onStart");

        // Plays whenever the screen becomes visible and is cancelled in onStop, so the animation
        // does not run while hidden.
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public void onStop() {
        Logger3.info(TAG, "Lifecycle: onStop");

        if (animationView != null) {
            animationView.cancelAnimation();
        }
        super.onStop();
    }
}
