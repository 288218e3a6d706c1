/*
 * Runnable that, when run, tells the recorder held by the given recorder thread that its composer
 * is ready.
 */
package unnamed;

import com.ralviza.sdk.recorder.RecorderThread;

public final class ComposerReadyTask implements Runnable {
    public final RecorderThread recorderThread;

    @Override
    public final void run() {
        recorderThread.recorder.setComposerReady();
    }

    public ComposerReadyTask(RecorderThread recorderThread) {
        this.recorderThread = recorderThread;
    }

}
