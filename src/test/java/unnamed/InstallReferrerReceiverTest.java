package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    @Test
    public void thePlayStoresReferrerBroadcastIsLoggedAsDeprecated() throws Exception {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", "utm_source=test");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        boolean logged = false;
        for (int i = 0; i < 50 && !logged; i++) {
            logged = ShadowLog.getLogsForTag("FA").stream()
                    .anyMatch(l -> l.msg.equals("Install Referrer Broadcast deprecated"));
            if (!logged) Thread.sleep(20);
        }
        assertTrue(logged);
    }
}
