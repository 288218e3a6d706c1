/*
 * Sync task that sends a PSA request and turns the network response into a transaction that stores
 * the remote PSA model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

public final class PsaResponseMapper extends BaseNetworkSyncTask {
    @Override
    public RealmTransaction createTransaction(Object response) {
        RemotePSAModel remotePSAModel = (RemotePSAModel) response;
        // Throws before any transaction is built if the response is null.
        Intrinsics.checkNotNullParameter(remotePSAModel, "networkResponse");
        return new RemotePSAModelTransaction(remotePSAModel);
    }

    public PsaResponseMapper() {
        super(new PsaRequest());
    }
}
