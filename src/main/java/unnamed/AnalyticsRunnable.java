/*
 * Defers one analytics log call. The constructor captures a host, target user, relationship
 * action, section and position, and run later passes them to the host's outer logUserAction,
 * turning the section into its analytics method value only when run executes.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class AnalyticsRunnable implements Runnable {
    public final AnalyticsHost owner;
    public final PublicUserModel user;
    public final RelationshipAction source;
    public final SectionType method;
    public final int position;

    @Override
    public final void run() {
        AnalyticsHost host = this.owner;
        PublicUserModel targetUser = this.user;
        RelationshipAction action = this.source;
        SectionType section = this.method;
        int index = this.position;
        // The last argument is always null from this runnable.
        host.outer.logUserAction(targetUser, action, section.getAnalyticsMethod(), index, null);
    }

    public AnalyticsRunnable(AnalyticsHost owner, PublicUserModel user, RelationshipAction source, SectionType method, int position) {
        this.owner = owner;
        this.user = user;
        this.source = source;
        this.method = method;
        this.position = position;
    }
}
