/*
 * Handles the result of generating a short link for one request. It logs the URL, then builds a
 * ShareLinkRequest from the stored id and campaign plus the outer manager's channel and feature.
 * It hands that request to the manager's api for saving, with a follow-up callback bound to the
 * same generator and URL.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class BranchLinkCallback implements Vr1.b {

    public final ShareLinkManager.LinkGenerator owner;
    public final String linkId;
    public final String campaign;

    public final void a(String shortUrl, Zr1 branchError) {
        BranchLinkCallback2 callback;
        ShareLinkManager.LinkGenerator generator = this.owner;
        String requestLinkId = this.linkId;
        String requestCampaign = this.campaign;
        // A null generator fails here, before anything is logged or saved.
        Objects.requireNonNull(generator);
        Logger3.log(ShareLinkManager.TAG, "new branch link generated: " + shortUrl);
        ShareLinkManager manager = generator.outer;
        ShareLinkRequest request = new ShareLinkRequest(requestLinkId, manager.channel, requestCampaign, manager.feature, shortUrl);
        callback = new BranchLinkCallback2(generator, shortUrl);
        manager.api.saveLink(request, callback);
        // TextUtils.isEmpty treats both null and "" as empty, so only campaign-less requests lower
        // the outer manager's pending count; requests with a campaign leave it unchanged.
        if (TextUtils.isEmpty(requestCampaign)) {
            ShareLinkManager outerManager = generator.outer;
            outerManager.pendingLinkCount--;
        }
    }

    public BranchLinkCallback(ShareLinkManager.LinkGenerator generator, String linkId, String campaign) {
        this.owner = generator;
        this.linkId = linkId;
        this.campaign = campaign;
    }

}
