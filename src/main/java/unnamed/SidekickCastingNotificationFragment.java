/*
 * Bottom-sheet fragment that asks the user about sidekick casting mode. It shows a leave button,
 * an enable button, and switches for camera-on-start and auto-start. onCreate reads the analytics
 * method from the KEY_METHOD argument. onViewCreated styles the buttons, fills in the text and the
 * switch states from user preferences, and attaches CheckedChangeListener and
 * SidekickCastingClickListener instances that call back into this fragment. The static helpers
 * turn analyticsMethod and preferences into analytics values for those listeners. resolveAction
 * and getPromptName throw an uninitialized-property exception if analyticsMethod was never set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.settings.SettingCell;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.Arrays;
import java.util.Objects;

public final class SidekickCastingNotificationFragment extends BaseSheetFragment {
    /**
     * Holds the property reference for binding, used as the key when reading from bindingDelegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SidekickCastingNotificationFragment";
    public static final String CLASS_NAME = SidekickCastingNotificationFragment.class.getName();
    /**
     * Set only in onCreate, from the arguments; stays null when the argument is missing.
     */
    public String analyticsMethod;
    /**
     * Receives onDismissed and onConfirmed from the click listeners; when it is null, no result is
     * reported.
     */
    public SidekickCastingNotificationListener listener;
    /**
     * The host activity if it is a HouseActivityDelegate, else null; set in onViewCreated and used
     * by the leave click to turn sidekick mode off.
     */
    public HouseActivityDelegate host;
    /**
     * The binding is built from the view by the shared factory, which throws if a required child
     * is missing.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, SidekickCastingNotificationBindingFactory.INSTANCE);
    /**
     * Mode 1 handles the camera switch and mode 0 the always-enable switch, both bound to this
     * fragment.
     */
    public final CompoundButton.OnCheckedChangeListener enableVideoListener = new CheckedChangeListener(1, this);
    public final CompoundButton.OnCheckedChangeListener alwaysEnableListener = new CheckedChangeListener(0, this);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SidekickCastingNotificationFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/SidekickCastingNotificationFragmentBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Closes the sheet through its drawer.
     */
    public final void closeFragment() {
        this.drawerCallbackProxy.dismiss();
    }

    public final SidekickCastingNotificationFragmentBinding getBinding() {
        // Index 0 is the only delegated property.
        return (SidekickCastingNotificationFragmentBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments and a missing key are treated the same way.
        String string = arguments != null ? arguments.getString("KEY_METHOD") : null;
        if (string != null) {
            this.analyticsMethod = string;
            return;
        }
        String tag = TAG;
        // Without a method, the sheet logs an IllegalStateException and dismisses itself, because
        // resolveAction and getPromptName need the value.
        ViewExtensions.logException(tag, new IllegalStateException(GeneralUtils.concatStrStr(tag, ": analyticsMethod is null")));
        closeFragment();
    }

    @Override
    public View createLayout(LayoutInflater layoutInflater, Bundle bundle) {
        return GeneralUtils.inflateView(layoutInflater, "inflater", R.layout.sidekick_casting_notification_fragment, null, false, "inflater.inflate(R.layou\u2026on_fragment, null, false)");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseActivity hostActivity = getHostActivity();
        // An activity of any other type gives null.
        this.host = (HouseActivityDelegate) (!(hostActivity instanceof HouseActivityDelegate) ? null : hostActivity);
        TextView textView = getBinding().leaveButton;
        Intrinsics.checkNotNullExpressionValue(textView, "it");
        BaseActivity baseUtilsActivity = getHostActivity();
        Intrinsics.checkNotNullExpressionValue(baseUtilsActivity, "baseUtilsActivity");
        // The background is tinted red; if the drawable cannot be loaded, the button gets a null
        // background.
        Drawable background = DrawableUtils.getDrawable(baseUtilsActivity, R.drawable.round_corner_background_radius_13);
        if (background != null) {
            ViewExtensions.setTintColor(background, ContextCompat.getColor(getHostActivity(), R.color.sidekick_casting_notification_red));
        }
        textView.setBackground(background);
        // The camera switch starts off unless a saved preference or the room's live video turns it
        // on below.
        boolean cameraEnabled = false;
        // The trailing 1 selects the default for the delay argument, so the 0L passed here is not
        // used.
        ViewExtensions.setDebouncedClickListener$default(textView, 0L, new SidekickCastingClickListener(0, this), 1);
        TextView contentTextView = getBinding().contentTextView;
        Intrinsics.checkNotNullExpressionValue(contentTextView, "binding.contentTextView");
        String string = getResources().getString(R.string.fortnite_mode_your_friend_is_casting_subtitle);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026iend_is_casting_subtitle)");
        // The subtitle's format placeholder receives the video-game emoji string.
        Object[] objArr = {Emoji.VIDEO_GAME.toString()};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        contentTextView.setText(format);
        SettingCell settingCell = getBinding().cameraSettingCell;
        if (hasCamera(this)) {
            // Once the user has set the camera preference, the saved choice decides the initial
            // state; before that, the switch mirrors whether the current room's own video is on.
            if (this.session.getUserPreferences().getHasSetEnableVideoWhenStartSidekickMode()) {
                cameraEnabled = this.session.getUserPreferences().getEnableVideoWhenStartSidekickMode();
            } else {
                // The room's own stream (the publisher) tells whether video is on now.
                RoomState room = getDataManager().currentRoom.getValue();
                VideoStream ownStream = room != null && room.publisher != null ? room.publisher.videoStream : null;
                // No room, no publisher, no stream, or disabled video all leave cameraEnabled
                // false.
                if (ownStream != null && !ownStream.isVideoDisabled()) {
                    cameraEnabled = true;
                }
            }
            // Enables the switch with the computed state and the camera listener; updateCameraCell
            // then sets the matching icon and subtitle.
            settingCell.setSwitchState(true, cameraEnabled, this.enableVideoListener);
            updateCameraCell();
        } else {
            // Without a camera, the cell shows the unavailable subtitle and gets no switch
            // listener, so the camera preference cannot change from this sheet.
            settingCell.updateCell(R.drawable.ic_disable_camera, R.string.fortnite_mode_camera_on_off, R.string.fortnite_mode_camera_unavailable, null, false);
        }
        settingCell.setDarkStyle(true);
        settingCell.binding.settingCellSubtitleTextView.setTextColor(ContextCompat.getColor(settingCell.getContext(), R.color.sidekick_casting_notification_grey));
        SettingCell alwaysEnableCell = getBinding().alwaysEnableSettingCell;
        alwaysEnableCell.updateCell(R.drawable.ic_fortnite_f, R.string.fortnite_mode_always_enable, R.string.fortnite_mode_always_enable_subtitle, null, false);
        // The auto-start switch starts from the saved preference.
        alwaysEnableCell.setSwitchState(true, this.session.getUserPreferences().getShouldAutoStartSidekickMode(), this.alwaysEnableListener);
        alwaysEnableCell.setDarkStyle(true);
        alwaysEnableCell.binding.settingCellSubtitleTextView.setTextColor(ContextCompat.getColor(alwaysEnableCell.getContext(), R.color.sidekick_casting_notification_grey));
        TextView enableButton = getBinding().enableButton;
        Intrinsics.checkNotNullExpressionValue(enableButton, "it");
        BaseActivity enableActivity = getHostActivity();
        Intrinsics.checkNotNullExpressionValue(enableActivity, "baseUtilsActivity");
        Drawable enableBackground = DrawableUtils.getDrawable(enableActivity, R.drawable.rounded_corner_blue_radius_21);
        if (enableBackground != null) {
            ViewExtensions.setTintColor(enableBackground, ContextCompat.getColor(getHostActivity(), R.color.sidekick_casting_notification_blue));
        }
        enableButton.setBackground(enableBackground);
        ViewExtensions.setDebouncedClickListener$default(enableButton, 0L, new SidekickCastingClickListener(1, this), 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Picks the icon and subtitle from the switch's current checked state: checked shows the
     * enabled camera icon and subtitle, unchecked the disabled ones. Called after the initial
     * setup and after each camera toggle.
     */
    public final void updateCameraCell() {
        SettingCell settingCell = getBinding().cameraSettingCell;
        CompoundButton settingCellSwitch = settingCell.binding.settingCellSwitch;
        Intrinsics.checkNotNullExpressionValue(settingCellSwitch, "binding.settingCellSwitch");
        if (settingCellSwitch.isChecked()) {
            settingCell.updateCell(R.drawable.ic_enable_camera, R.string.fortnite_mode_camera_on_off, R.string.fortnite_mode_camera_enabled, null, false);
        } else {
            settingCell.updateCell(R.drawable.ic_disable_camera, R.string.fortnite_mode_camera_on_off, R.string.fortnite_mode_camera_disabled, null, false);
        }
    }

    /**
     * Whether the device has any camera (the client configuration carries no camera flag).
     */
    public static final boolean hasCamera(SidekickCastingNotificationFragment fragment) {
        // requireContext throws if the fragment is not attached to a context.
        return fragment.requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static final boolean isAlwaysEnabled(SidekickCastingNotificationFragment fragment) {
        // Read fresh from preferences each time, so it reflects a toggle made on this sheet.
        return fragment.session.getUserPreferences().getShouldAutoStartSidekickMode();
    }

    /**
     * Maps the pressed button to an analytics action: "enable" with method "join" gives "join",
     * "enable" with any other method gives "stay", and any other button gives "leave". For
     * example, method "other_cast" with button "enable" gives "stay".
     */
    public static final String resolveAction(SidekickCastingNotificationFragment fragment, String button) {
        String method = fragment.analyticsMethod;
        if (method == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsMethod");
            throw null;
        } else if (Intrinsics.areEqual(method, "join") && Intrinsics.areEqual(button, "enable")) {
            return "join";
        } else {
            if (Intrinsics.areEqual(button, "enable")) {
                return "stay";
            }
            return "leave";
        }
    }

    public static final String getPromptName(SidekickCastingNotificationFragment fragment) {
        String method = fragment.analyticsMethod;
        if (method == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsMethod");
            throw null;
        }
        // The hash check runs before equals, and both must match for a branch to apply. For
        // example, "enable_video" gives "prompt_enable_video", and any method with no branch gives
        // an empty prompt name.
        int hashCode = method.hashCode();
        if (hashCode == -1342034241 && method.equals("enable_video")) {
            return "prompt_enable_video";
        } else {
            if (hashCode == -182739186 && method.equals("other_cast")) {
                return "prompt_other_cast";
            }
            if (hashCode == 3267882 && method.equals("join")) {
                return "prompt_join";
            }
            return "";
        }
    }

    public static final String getCameraState(SidekickCastingNotificationFragment fragment) {
        // A null fragment throws a NullPointerException before any preference is read.
        Objects.requireNonNull(fragment);
        // Reports the saved camera preference, not the live switch state, or "unavailable" when
        // the device has no camera.
        return hasCamera(fragment) ? fragment.session.getUserPreferences().getEnableVideoWhenStartSidekickMode() ? "enable" : "disable" : "unavailable";
    }
}
