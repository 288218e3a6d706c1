package unnamed;

/**
 * Runnable that reports the NEVERMIND action for a facemail dialog.
 */
public final class NevermindRunnable implements Runnable {
    public final FacemailDialogHandler nevermindHandler;

    public NevermindRunnable(FacemailDialogHandler facemailDialogHandler) {
        this.nevermindHandler = facemailDialogHandler;
    }

    @Override
    public final void run() {
        // The controller's listener and target are read when run executes, not when the runnable
        // is built.
        this.nevermindHandler.controller.dialogListener.onAction(this.nevermindHandler.controller.target, FacemailDialog.Action.NEVERMIND);
    }
}
