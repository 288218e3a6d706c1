/*
 * Receives the result of connecting to the Play install referrer service and passes it on to
 * InstallReferrerReporter. On OK it reads the referrer string, the click time and the
 * install-begin time from the client, then reports them together with the context. On the listed
 * failure codes, or if reading throws, it reports the referrer as unavailable.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Context context;

    public InstallReferrerListener(InstallReferrerReporter installReferrerReporter, InstallReferrerClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    /**
     * A disconnect after setup triggers no report.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Response codes not listed in this switch produce no report at all.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                try {
                    ReferrerDetails referrerDetails = client.getInstallReferrer();
                    // These defaults stay null and 0 when getInstallReferrer returns null, so the
                    // reporter is still called, just with empty values.
                    String referrer = null;
                    long referrerClickTime = 0;
                    long appInstallTime = 0;
                    if (referrerDetails != null) {
                        referrer = referrerDetails.getInstallReferrer();
                        // Both timestamps are taken in seconds, as the method names state.
                        referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
                        appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
                    }
                    InstallReferrerReporter.reportReferrer(context, referrer, referrerClickTime, appInstallTime);
                } catch (RemoteException e) {
                    e.getMessage();
                    InstallReferrerReporter.reportReferrerUnavailable();
                } catch (Exception e) {
                    e.getMessage();
                    InstallReferrerReporter.reportReferrerUnavailable();
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                InstallReferrerReporter.reportReferrerUnavailable();
                break;
        }
    }
}
