/*
 * One-shot observer that logs an incoming call. It stores the analytics, session and call details
 * given at construction. On the first change delivered, it unregisters from the session and passes
 * those details, together with the delivered PublicUserModel, to trackCallEvent.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class IncomingCallListener implements Observable.Observer2 {
    public final HPAnalytics analytics;
    public final BranchInviteSession session;
    public final String origin;
    public final String targetId;
    public final String detail;
    public final int index;
    public final long time;
    public final String note;

    public IncomingCallListener(HPAnalytics hPAnalytics, BranchInviteSession branchInviteSession, String str, String str2, String str3, int i, long j, String str4) {
        this.analytics = hPAnalytics;
        this.session = branchInviteSession;
        this.origin = str;
        this.targetId = str2;
        this.detail = str3;
        this.index = i;
        this.time = j;
        this.note = str4;
    }

    @Override
    public void onChanged(Object obj) {
        PublicUserModel publicUserModel = (PublicUserModel) obj;
        // Removing itself first means later changes on the session do not log the call again; the
        // delivered value must be a PublicUserModel or the cast throws.
        this.session.removeObserver(this);
        // The event name incoming_call, null in third place and false last are the same on every
        // call; the other arguments come from the fields.
        this.analytics.trackCallEvent("incoming_call", this.origin, null, this.targetId, publicUserModel, this.detail, this.index, this.time, this.note, false);
    }
}
