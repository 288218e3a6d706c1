package unnamed;

/**
 * Posted on a press of the record button: a press held past the long-press timeout records.
 */
public final class RecordStopRunnable implements Runnable {
    public final FacemailRecordController controller;

    public RecordStopRunnable(FacemailRecordController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.startRecording();
    }
}
