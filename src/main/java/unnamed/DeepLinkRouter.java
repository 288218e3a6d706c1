package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;

/**
 * The app's handle on the Branch SDK: one Branch instance per process, and a session request per
 * activity start whose result goes to a RouteDestination.
 */
public class DeepLinkRouter {
    /** Set by App in the main process before the router is initialized. */
    public static boolean started;
    public static DeepLinkRouter instance;

    public final Branch branch;

    public DeepLinkRouter(Branch branch) {
        this.branch = branch;
    }

    public static DeepLinkRouter getInstance() {
        return instance;
    }

    /**
     * Creates the process's router once. A null branchKey reads the key from the manifest.
     */
    public static synchronized DeepLinkRouter initialize(Context context, boolean isReferrable, String branchKey) {
        if (instance == null) {
            Branch branch = branchKey != null
                    ? Branch.getAutoInstance(context, branchKey)
                    : Branch.getAutoInstance(context, isReferrable);
            instance = new DeepLinkRouter(branch);
        }
        return instance;
    }

    public static Request request(Activity activity) {
        return new Request(activity);
    }

    /** Receives the result of a Branch session: the link parameters, or the error. */
    public interface RouteDestination extends Branch.BranchReferralInitListener {
    }

    /** One Branch session start for an activity. */
    public static class Request {
        public final Activity activity;
        public RouteDestination destination;
        public Uri data;
        /** Re-initializes an open session (a new intent) instead of starting one. */
        public boolean replace;

        public Request(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            Branch.InitSessionBuilder builder = Branch.sessionBuilder(activity).withCallback(destination);
            if (data != null) {
                builder.withData(data);
            }
            if (replace) {
                builder.reInit();
            } else {
                builder.init();
            }
        }
    }
}
