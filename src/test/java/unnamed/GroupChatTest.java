package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's chat from the program's start: a group message's notification opens HouseChatFragment, whose composer adds to the group's history (/houses/%s/history). */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aGroupNotificationOpensItsChatWhichWritesToTheGroup() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        AppRun.signIn("bob", "pw-bob");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppRun.startProviders(app.getPackageName());
        new NotificationRoutingReceiver().onReceive(app, NotificationRoutingReceiver.createBroadcastIntent(app)
                .putExtra("DID_ENTER_FROM_NOTIFICATION", true).putExtra("NOTIFICATION_HOUSE_ID", "h1"));
        HouseActivity house = (HouseActivity) AppRun.follow(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseChatFragment && ChatEntryTest.content(house).isResumed());
        assertEquals("h1", ((HouseChatFragment) ChatEntryTest.content(house)).groupId);

        ((EditText) ChatEntryTest.content(house).getView().findViewById(R.id.chat_input)).setText("hi all");
        ChatEntryTest.content(house).getView().findViewById(R.id.send_message).performClick();
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertEquals("hi all", server.chatPaths.messagesOf("h1").get(0).getContent());
    }
}
