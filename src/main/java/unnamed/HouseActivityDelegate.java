package unnamed;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.view.Display;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.PSAInfoBar;
import com.ralviza.houseparty.ui.views.PopupContainer;

import java.util.ArrayList;

/** What the house screen's controllers (rooms, popups, screen sharing, sidekick) ask of HouseActivity. */
public interface HouseActivityDelegate {
    Display getDisplay();

    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void unregisterReceiver(BroadcastReceiver receiver);

    void startActivityForResult(Intent intent, int requestCode);

    MediaProjectionManager getMediaProjectionManager();

    HpFeatureRegistry getStateManager();

    PopupContainer getPopupContainer();

    PSAInfoBar getPsaInfoBar();

    boolean handleUrl(String url);

    void showRoomWarningDialog(boolean hasBlockedUsers, ArrayList<PublicUserModel> nameList,
            DialogInterface.OnClickListener exitListener, DialogInterface.OnClickListener stayListener);

    /** Asks before joining a room someone streams from; runs one of the two actions. */
    void showFnModePrompt(Runnable noThanksAction, Runnable joinAction);

    /** Asks before joining a room whose game wants players to confirm; runs one of the two actions. */
    void showCasualPrompt(Runnable noThanksAction, Runnable joinAction);

    /** The legal and sidekick prompts a room asks for before a join; completion hears how they ended. */
    void showModePrompt(RoomModel room, String method, kotlin.jvm.functions.Function1<? super FragmentPromptPresenter.PromptResult, kotlin.Unit> completion);

    void leaveRoom(String method, String reason, boolean userInitiated);

    NamedObservableValue<SidekickModeState> getSidekickModeObservable();

    SyncManager getSyncManager();

    void onRoomJoined();

    void showSidekickPrompt();

    /** The marketing interstitial was closed; the house screen goes on with what waited behind it. */
    void onInterstitialDismissed(boolean shown);

    /** Turns the sidekick (casting) mode on or off. */
    void setSidekickMode(boolean enabled);

    /** The same switch, with the analytics source of the change. */
    void setSidekickMode(boolean enabled, String method);
}
