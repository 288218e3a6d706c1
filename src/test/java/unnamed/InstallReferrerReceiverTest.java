/*
 * Checks that the install-referrer broadcast, sent to the app's own package with a referrer extra,
 * makes the receiver log under tag "FA" that the broadcast is deprecated.
 */
package unnamed;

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
        // The broadcast waits on the main looper, so idling it runs the receiver before the log is
        // polled.
        ShadowLooper.idleMainLooper();
        AppRun.idleUntil(() -> ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(l -> l.msg.equals("Install Referrer Broadcast deprecated")));
    }
}
