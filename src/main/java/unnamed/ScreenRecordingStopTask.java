/*
 * Stops an active screen recording, then decides by the requested action what the service does
 * next. run acts only if settings say the screen is being recorded; it clears that flag and asks
 * the service's recorder to stop. When stopping finishes, the callback stops the service if it no
 * longer has a recorder; otherwise, by the action, it finishes the recording on an IO task,
 * restarts the recorder, or posts an auto recording start with the configured maximum duration.
 */
package unnamed;

import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.internal.video.ScreenRecordingService$c;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.threading.PoolProvider;

import java.util.Objects;

public class ScreenRecordingStopTask implements Runnable {
    public final ScreenRecordingActionConsumer host;
    public final ScreenRecordingService.Action action;

    public ScreenRecordingStopTask(ScreenRecordingActionConsumer screenRecordingActionConsumer,
                                   ScreenRecordingService.Action action) {
        this.host = screenRecordingActionConsumer;
        this.action = action;
    }

    @Override
    public void run() {
        if (SettingsManager.getInstance().isScreenCurrentlyRecorded()) {
            // The flag is cleared before stopping, so another run during the stop finds it false
            // and does nothing.
            SettingsManager.getInstance().setScreenCurrentlyRecorded(false);
            ScreenRecorderController recorder = host.service.g;
            // With no recorder nothing is stopped, yet the flag stays cleared.
            if (recorder != null) {
                recorder.stop(new VideoRecorder.Callback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStopped(Throwable th) {
                        ScreenRecordingService service = host.service;
                        // The recorder field is read again at callback time; if it is null the
                        // service stops itself.
                        if (service.g == null) {
                            service.stopSelf();
                        } else {
                            // The switch map turns the action's ordinal into cases 1 to 3; any
                            // other action falls to the empty default and nothing more happens.
                            switch (ScreenRecordingService$c.$SwitchMap$com$instabug$library$internal$video$ScreenRecordingService$Action[action.ordinal()]) {
                                case 1: {
                                    ScreenRecorderController g = host.service.g;
                                    Objects.requireNonNull(g);
                                    PoolProvider.postIOTask(new RecordingFinishTask(g));
                                    return;
                                }
                                case 2:
                                    ScreenRecordingStopTask.this.host.service.g.start();
                                    return;
                                case 3: {
                                    ScreenRecorderController g2 = host.service.g;
                                    int autoScreenRecordingMaxDuration =
                                            SettingsManager.getInstance().autoScreenRecordingMaxDuration();
                                    // The recorder's lock is held only while the auto start task
                                    // is posted, not while it runs.
                                    synchronized (g2) {
                                        PoolProvider.postBitmapTask(new AutoRecordingStartTask(g2,
                                                autoScreenRecordingMaxDuration));
                                    }
                                    return;
                                }
                                default:
                            }
                        }
                    }

                    @Override
                    public void onProgress(long duration) {
                    }
                });
            }
        }
    }
}
