/*
 * Runnable that reports a NEVERMIND dialog choice for the controller's facemail through the
 * controller's dispatcher.
 */
package unnamed;

public final class NevermindClickTask implements Runnable {
  public final FacemailController.FacemailDialogHandler outer;

  public NevermindClickTask(FacemailController.FacemailDialogHandler facemailDialogHandler) {
    this.outer = facemailDialogHandler;
  }

  @Override
  public final void run() {
    FacemailController controller = this.outer.controller;
    controller.dispatcher.dispatch(controller.facemail, FacemailDialogEvents.FacemailDialogChoice.NEVERMIND);
  }
}
