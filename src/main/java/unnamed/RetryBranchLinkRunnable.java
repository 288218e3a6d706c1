/*
 * Retries link generation once: when run, it logs a retry message under the generator's tag and
 * calls generateLink with null, throwing NullPointerException if no generator was supplied.
 */
package unnamed;

import java.util.Objects;

public final class RetryBranchLinkRunnable implements Runnable {
    public final BranchLinkGenerator.LinkGenerator listener;

    @Override
    public final void run() {
        BranchLinkGenerator.LinkGenerator linkGenerator = this.listener;
        Objects.requireNonNull(linkGenerator);
        Logger3.log(BranchLinkGenerator.TAG, "retrying generating branch link");
        linkGenerator.generateLink(null);
    }

    public RetryBranchLinkRunnable(BranchLinkGenerator.LinkGenerator linkGenerator) {
        this.listener = linkGenerator;
    }
}
