package unnamed;

import com.ralviza.sdk.recorder.RecorderThread$1;

/**
 * Marks the recorder's composer as ready when run.
 */
public final class ComposerReadyTask implements Runnable {
    public final RecorderThread$1 recorderThread;

    @Override
    public final void run() {
        recorderThread.this$0.recorder.setComposerReady();
    }

    public ComposerReadyTask(RecorderThread$1 recorderThread) {
        this.recorderThread = recorderThread;
    }

}
