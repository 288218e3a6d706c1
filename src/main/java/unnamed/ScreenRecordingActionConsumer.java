/*
 * Receives screen recording actions from an RxJava stream. Instead of handling each action inline,
 * it posts a ScreenRecordingTask that carries this consumer and the action to PoolProvider's
 * computation pool, so accept returns at once.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.util.threading.PoolProvider;

public class ScreenRecordingActionConsumer implements Consumer<ScreenRecordingService.Action> {

    public final ScreenRecordingService service;

    public ScreenRecordingActionConsumer(ScreenRecordingService service) {
        this.service = service;
    }

    @Override
    public void accept(ScreenRecordingService.Action action) throws Exception {
        PoolProvider.postComputationTask(new ScreenRecordingTask(this, action));
    }
}
