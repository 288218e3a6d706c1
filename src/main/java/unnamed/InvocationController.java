/*
 * Decides what happens when the Instabug SDK is invoked. It maps the registered prompt options to
 * a mode, optionally captures a screenshot first, and then either runs a single option directly or
 * opens the dialog activity listing the options. handleInvocation is the entry point, and
 * captureAndHandle and invokeOption lead back into handleOption. handleOption and
 * showInvocationDialog do nothing when no activity is current.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.InitialScreenshotHelper;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;

public class InvocationController implements ScreenshotDependencies {

    @VisibleForTesting
    public void handleOption(@Nullable Uri uri, @NonNull PluginPromptOption option) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            InstabugDialogItemMapper mapper = InstabugDialogItemMapper.getInstance();
            InstabugDialogItem bridgeListDialogItem = mapper.buildItem(option, null);
            if (bridgeListDialogItem.getSubItems() == null || bridgeListDialogItem.getSubItems().isEmpty()) {
                option.invoke(uri);
            } else {
                InstabugDialogItemMapper.getInstance();
                activity.startActivity(InstabugDialogActivity.getIntent(activity, option.getTitle(), uri, bridgeListDialogItem.getSubItems(), false));
            }
        }

    }

    @VisibleForTesting
    public void captureAndHandle(final PluginPromptOption option) {
        // A failed capture still proceeds, passing a null uri.
        InitialScreenshotHelper.captureScreenshot(new InitialScreenshotHelper.InitialScreenshotCapturingListener() {
            @Override
            public void onScreenshotCapturedSuccessfully(Uri uri) {
                handleOption(uri, option);
            }

            @Override
            public void onScreenshotCapturingFailed(Throwable e) {
                handleOption(null, option);
            }
        });
    }

    @VisibleForTesting
    @SuppressLint({"SwitchIntDef"})
    public void handleInvocation(@Nullable Uri attachedUri) {
        // The whole invocation is skipped while the foreground is busy.
        if (!InstabugCore.isForegroundBusy()) {
            ArrayList<PluginPromptOption> promptOptions = PromptOptionRegistry.getPromptOptions();
            // optionType stays -1 with no options, or when the single option's identifier is 4 or
            // unknown. Several options give 0. For a single option, identifiers 0, 1, 3 and 5 map
            // to 1, 2, 3 and 5, and identifier 2 maps to 4.
            int optionType = -1;

            if (promptOptions.size() > 1) {
                optionType = 0;
            } else if (!promptOptions.isEmpty()) {
                switch(promptOptions.get(0).getPromptOptionIdentifier()) {
                    case 0:
                        optionType = 1;
                        break;
                    case 1:
                        optionType = 2;
                        break;
                    case 2:
                        optionType = 4;
                        break;
                    case 3:
                        optionType = 3;
                        break;
                    case 4:
                    default:
                        break;
                    case 5:
                        optionType = 5;
                }
            }

            // Types 5 and 4 skip the screenshot and run the option with identifier 5 or 2, looked
            // up by invokeOption.
            if (optionType == 5) {
                this.invokeOption(5);
            } else if (optionType == 4) {
                this.invokeOption(2);
            } else if (attachedUri == null && SettingsManager.isInitialScreenShotAllowed()) {
                switch(optionType) {
                    case 0:
                        this.notifyOnInvoke();
                        InitialScreenshotHelper.captureScreenshot(new InvocationScreenshotListener(this));
                        return;
                    case 1:
                    case 2:
                    case 3:
                        this.notifyOnInvoke();
                        // The registry is read again here rather than reusing the list checked
                        // above.
                        this.captureAndHandle(PromptOptionRegistry.getPromptOptions().get(0));
                        return;
                    case 4:
                    default:
                        return;
                }
            } else {
                // Otherwise the given uri, possibly null, is used as it is: several options open
                // the dialog, and one option is handled directly. The on-invoke callback fires
                // before either.
                switch(optionType) {
                    case 0:
                        this.notifyOnInvoke();
                        this.showInvocationDialog(attachedUri);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        this.notifyOnInvoke();
                        this.handleOption(attachedUri, PromptOptionRegistry.getPromptOptions().get(0));
                }

            }
        }
    }

    public final void invokeOption(@PluginPromptOption.PromptOptionIdentifier int option) {
        // An identifier with no matching option does nothing.
        PluginPromptOption promptOption = GeometryUtils.findPromptOption(option, false);
        if (promptOption != null) {
            this.handleOption(null, promptOption);
        }
    }

    @VisibleForTesting
    public void showInvocationDialog(@Nullable Uri screenshotUri) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            InstabugDialogItemMapper mapper = InstabugDialogItemMapper.getInstance();
            // The title comes from PlaceHolderUtils for the INVOCATION_HEADER key, given the
            // localized default dialog title.
            String title = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, LocaleUtils.getLocaleStringResource(Instabug.getLocale(activity), R.string.instabug_str_invocation_dialog_title, activity));
            // Lists the options InvocationManager reports as available; a null list yields a
            // dialog with no items.
            ArrayList<PluginPromptOption> promptOptions = InvocationManager.getInstance().getAvailablePromptOptions();
            ArrayList<InstabugDialogItem> BridgeListDialogItems = new ArrayList<>();
            int count = promptOptions != null ? promptOptions.size() : 0;

            for(int i = 0; i < count; ++i) {
                BridgeListDialogItems.add(mapper.buildItem(promptOptions.get(i), null));
            }

            activity.startActivity(InstabugDialogActivity.getIntent(activity, title, screenshotUri, BridgeListDialogItems, false));
        }

    }

    public final void notifyOnInvoke() {
        // The callback is optional, and nothing is called when none is registered.
        if (SettingsManager.getInstance().getOnInvokeCallback() != null) {
            SettingsManager.getInstance().getOnInvokeCallback().onInvoke();
        }

    }
}
