/*
 * When storing the streaming status succeeds, queues a ScreenshotUpdateTask on the owner's
 * handler, built from this callback and the screenshot update. The stored result itself is not
 * used, and errors are ignored.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;

import party.stella.proto.api.SidekickScreenshotUpdate;

public class ScreenshotStreamCallback implements DataStore.Callback<RealmStreamingStatus> {

    public final Dispatcher2 owner;
    public final SidekickScreenshotUpdate update;

    public ScreenshotStreamCallback(Dispatcher2 dispatcher2, SidekickScreenshotUpdate sidekickScreenshotUpdate) {
        owner = dispatcher2;
        update = sidekickScreenshotUpdate;
    }

    @Override
    public void onSuccess(RealmStreamingStatus result) {
        owner.handler.post(new ScreenshotUpdateTask(this, update));
    }

    @Override
    public void onError(Exception error) {

    }


}
