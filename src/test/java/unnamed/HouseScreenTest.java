package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.DrawerFrame;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Common;

/** The house screen of a phone (720 px wide): the top bar's invite button, the rooms pager and the room's cell, reactions in a room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HouseScreenTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static ActivityNavigationFragment drawer(HouseActivity house) {
        return (ActivityNavigationFragment) house.getSupportFragmentManager().findFragmentByTag(ActivityNavigationFragment.class.getName());
    }

    /** The top bar's invite button (the messaging experiment is off) opens the room's invite card in the drawer. */
    @Test
    public void theTopBarsInviteButtonOpensTheRoomInviteCard() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        View invite = house.findViewById(R.id.house_activity_top_buttons_invite_button);
        assertEquals(View.VISIBLE, invite.getVisibility());
        AppRun.tap(invite.findViewById(R.id.invite_button_image_button));
        AppRun.idleUntil(() -> drawer(house).getCurrentFragment() instanceof RoomInviteFragment);
    }

    /** At launch the top bar's dots and inbox buttons show their icons. */
    @Test
    public void theTopBarsDotsAndInboxButtonsShowTheirIconsAtLaunch() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        assertNotNull(house.topButtonsView.binding.wavyDotsView.iconView.getDrawable());
        assertNotNull(house.topButtonsView.binding.inboxButton.iconView.getDrawable());
    }

    /** Swipes the drawer down as a finger does, and waits for it to lie closed. */
    public static void closeDrawer(HouseActivity house) {
        AppRun.swipe(house.findViewById(R.id.pulldown_pager_container_layout), 0, 400);
        AppRun.idleUntil(() -> !house.drawerFrame.expanded && !house.drawerFrame.isMoving());
    }

    public static int topInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * The drawer lies open at launch with its content below the top bar, moves the content with its frame when dragged,
     * and a swipe down takes it below the window; open or closed, a tap on a top bar button reaches that button, and
     * closed, a tap on the room's mute control reaches it.
     */
    @Test
    public void theDrawerMovesItsContentAndLeavesTheHousesControlsToTheirTaps() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        DrawerFrame drawer = house.drawerFrame;
        View content = house.findViewById(R.id.pulldown_pager_container_layout);
        int bar = house.topButtonsView.getHeight();
        assertEquals(bar, topInWindow(content));
        View invite = house.findViewById(R.id.house_activity_top_buttons_invite_button).findViewById(R.id.invite_button_image_button);
        AppRun.tap(invite);
        AppRun.idleUntil(() -> drawer(house).getCurrentFragment() instanceof RoomInviteFragment);
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_room_wavy_dots_view));
        AppRun.idleUntil(() -> drawer(house).getCurrentFragment() instanceof ActivitySearchFragment);

        drawer.setOffset(500);  // where a drag has it
        assertEquals(500 + bar, topInWindow(content));
        closeDrawer(house);
        assertEquals(house.getWindow().getDecorView().getHeight(), topInWindow(content));
        AppRun.tap(house.conversationControls.muteMicButton);
        AppRun.idleUntil(house::isMuted);
        AppRun.tap(invite);
        AppRun.idleUntil(() -> drawer.expanded && drawer(house).getCurrentFragment() instanceof RoomInviteFragment);
    }

    /**
     * In landscape the top bar is a column down the window's left side and the open drawer lies beside it, down to the
     * window's bottom: a tap on the column's invite and dots buttons reaches them.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi")
    public void inLandscapeTheOpenDrawerLeavesTheTopBarsColumnToItsTaps() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.drawerFrame.expanded && drawer(house).getCurrentFragment() instanceof ActivitySearchFragment);
        View content = house.findViewById(R.id.pulldown_pager_container_layout);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        assertEquals(house.topButtonsView.getWidth(), at[0]);
        assertEquals(house.getWindow().getDecorView().getHeight(), at[1] + content.getHeight());
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_invite_button).findViewById(R.id.invite_button_image_button));
        AppRun.idleUntil(() -> drawer(house).getCurrentFragment() instanceof RoomInviteFragment);
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_room_wavy_dots_view));
        AppRun.idleUntil(() -> drawer(house).getCurrentFragment() instanceof ActivitySearchFragment);
    }

    /**
     * In landscape in a friend's room the room's controls are a column down the window's right side, over the room:
     * a tap on its exit control leaves the room; the top bar's column lies over the room too, its dots button opens the drawer.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi")
    public void inLandscapeTheRoomsControlsLieInAColumnAtTheRightOverTheRoom() throws Exception {
        HouseActivity house = VirtualBackgroundTest.annInBobsRoom(server);
        String ann = server.state.userIdOf("ann");
        String bobs = server.state.roomOf(ann);
        View exit = house.conversationControls.exitButton;
        int[] at = new int[2];
        exit.getLocationInWindow(at);
        assertEquals(house.getWindow().getDecorView().getWidth(), at[0] + exit.getWidth());
        AppRun.tap(exit);
        AppRun.idleUntil(() -> server.state.roomOf(ann) != null && !bobs.equals(server.state.roomOf(ann)));
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_room_wavy_dots_view));
        AppRun.idleUntil(() -> house.drawerFrame.expanded && drawer(house).getCurrentFragment() instanceof ActivitySearchFragment);
    }

    /** The drawer head's close button closes the drawer: the call to action of the room's tip below it takes a finger's tap. */
    @Test
    public void theDrawerHeadsCloseButtonClosesTheDrawer() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.drawerFrame.expanded && drawer(house).getCurrentFragment() instanceof ActivitySearchFragment);
        AppRun.tap(((ActivitySearchFragment) drawer(house).getCurrentFragment()).headView.binding.closeView);
        AppRun.idleUntil(() -> !house.drawerFrame.expanded && !house.drawerFrame.isMoving());
        AppRun.idleUntil(() -> house.roomsFragment != null && house.roomsFragment.adapter != null
                && house.roomsFragment.adapter.funFactView.callToActionView.isShown());
        AppRun.tap(house.roomsFragment.adapter.funFactView.callToActionView);  // a new user's first tip: Add photo
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof EditProfileFragment);
    }

    /** The current room's cell in the drawer's activity list, once it shows its name banner. */
    static RoomCellView currentRoomCell(HouseActivity house) {
        RoomCellView[] found = new RoomCellView[1];
        AppRun.idleUntil(() -> {
            found[0] = find(house.getWindow().getDecorView());
            return found[0] != null;
        });
        return found[0];
    }

    static RoomCellView find(View view) {
        if (view instanceof RoomCellView && ((RoomCellView) view).room != null && ((RoomCellView) view).room.isCurrentRoom
                && ((RoomCellView) view).inviteBanner != null) {
            return (RoomCellView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RoomCellView cell = find(((ViewGroup) view).getChildAt(i));
            if (cell != null) {
                return cell;
            }
        }
        return null;
    }

    /**
     * In a friend's room the rooms pager and its pages fill the window's width, and the room's cell shows the room's
     * name: none while its users form no group, the group's name once they do.
     */
    @Test
    public void theRoomsPagerFillsTheWindowAndTheRoomsCellShowsItsGroupsName() throws Exception {
        HouseActivity house = VirtualBackgroundTest.annInBobsRoom(server);
        RecyclerView pager = house.getOrCreateRoomsFragment().viewPager;
        AppRun.idleUntil(() -> pager.getWidth() > 0);
        assertEquals(720, pager.getWidth());
        AppRun.idleUntil(() -> pager.getChildCount() > 0);
        assertEquals(720, pager.getChildAt(0).getWidth());  // a room's page
        assertEquals("", currentRoomCell(house).inviteBanner.nameTextView.getText().toString());

        String ann = server.state.userIdOf("ann");
        server.chatPaths.addHouse("h1", "Pals", ann, server.state.userIdOf("bob"));
        HousePartyApi session = AppComponentHolder.getInstance();
        session.syncHouses(new ServerSessionTest.Outcome<>());
        session.fetchHouseUserIds(new HouseModel("h1"), new ServerSessionTest.Outcome<>());
        AppRun.idleUntil(() -> "Pals".equals(currentRoomCell(house).inviteBanner.nameTextView.getText().toString()));
    }

    /** The shared media reaction that Bob's socket receives next from Ann. */
    static Common.SharedMedia.Reaction receivedReaction(ServerLinkTest.Frames socket) throws Exception {
        while (true) {
            AppRun.idleUntil(() -> !socket.boxes.isEmpty());
            MessageBox box = socket.next();
            if (box.hasInRoomMessage() && box.getInRoomMessage().hasSharedMedia()) {
                return box.getInRoomMessage().getSharedMedia().getReaction();
            }
        }
    }

    /** Taps the reaction picker's style at position, swiping the picker along until it shows whole. */
    static void tapReaction(HouseActivity house, int position) {
        RecyclerView list = house.toolbarController.toolbarHost.binding.recyclerView;
        RecyclerView.ViewHolder[] cell = new RecyclerView.ViewHolder[1];
        AppRun.idleUntil(() -> {
            cell[0] = list.findViewHolderForAdapterPosition(position);
            if (cell[0] != null && cell[0].itemView.getLeft() >= 0 && cell[0].itemView.getRight() <= list.getWidth()) {
                return true;
            }
            AppRun.swipe(list, -list.getWidth() / 3f, 0);
            return false;
        });
        AppRun.tap(cell[0].itemView);
    }

    /** With reactions on, a reaction picked in the room's picker reaches the room's other member with its style. */
    @Test
    public void aPickedReactionReachesTheRoomWithItsStyle() throws Exception {
        server.state.configure(config -> config.getConfig2Builder().setEnableSharedMediaReactions(true));
        ServerLinkTest.Frames[] bob = new ServerLinkTest.Frames[1];
        HouseActivity house = VirtualBackgroundTest.annInBobsRoom(server, bob);
        View reactions = house.conversationControls.reactionsButton;
        AppRun.idleUntil(() -> reactions.getVisibility() == View.VISIBLE);
        AppRun.tap(reactions);
        AppRun.idleUntil(() -> house.toolbarController.toolbarHost != null && house.toolbarController.toolbarHost.adapter.getItemCount() == 28);

        tapReaction(house, 2);
        assertEquals(SurprisedReaction.SURPRISED.number, receivedReaction(bob[0]).getStyleTypeValue());
        tapReaction(house, 23);
        assertEquals(BroooType.INSTANCE.number, receivedReaction(bob[0]).getStyleTypeValue());
    }
}
