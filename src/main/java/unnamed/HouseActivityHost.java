package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;
import com.ralviza.houseparty.ui.games.trivia.TriviaStatusView;
import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the house screen's fragments, views and controllers ask of HouseActivity: the drawer,
 * cards, rooms, games, sidekick mode, facemail and the in-call controls.
 */
public interface HouseActivityHost {
    void prepareFacemail(FacemailRecipient recipient, boolean fromDeepLink, boolean skipPreview);
    void toggleScreenSharing();
    void onAloneStateChanged(boolean alone);
    void closeDrawer();
    void popAllCards(boolean onlyWhenAlone);
    void startAccountLinking(String method, boolean direct);
    boolean isDrawerOpen();
    void toggleVirtualBackgroundPicker();
    void showVirtualBackgroundPicker();
    void onNotesLoaded();
    void toggleMute();
    NamedObservableValue<SidekickModeViewModel> getSidekickModeViewModelObservable();
    void onGameStarted();
    void joinRoom(RoomModel room, String method, Function1<? super JoinRoomController.Result, Unit> onResult);
    void flipCamera();
    NamedObservableValue<ActivityNavigationFragment.NavigationType> getActivityCardTypeObservable();
    boolean isMicEnabled();
    void onSidekickStreamingClicked();
    HouseActivityTopButtonsView getTopButtonsView();
    void showFacemailInProgressDialog(DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener acceptListener);
    void onSidekickModeChanged(boolean enabled, String method);
    void updateSidekickModeViewModel();
    void toggleTopButtonsOverlay();
    void setTopButtonsOverlayVisible(boolean visible);
    void exitCurrentRoom(String targetRoomId, String via, boolean hasHigherLimit);
    GamesUiController getGamesUiController();
    TriviaStatusView getTriviaStatusView();
    void showActivityCard(ActivityNavigationFragment.NavigationType type, boolean fromUser);
    void showMessage(String message);
    void loginWithFacebook();
    void onLiveEventClicked(ActivityLiveEvent item, String via);
    void showInbox();
    HeadsUpStatusView getHeadsUpStatusView();
    void onSidekickDisconnected();
    void onGameEnded();
    void showSidekickConnectPrompt(String method, String funnelId);
    GamesUiController.DecorationHost getDecorationHost();
    void showActivityDrawer(boolean fromUser);
    void openGame(GameKind gameKind);
    boolean isVirtualBackgroundEnabled();
    void startScreenRecording(SyncCallback3<Uri> onResult);
    void showHideGameConfirmation();
}
