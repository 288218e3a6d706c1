/*
 * Error handler for an RxJava stream: on any throwable it logs a fixed file-not-found message and
 * asks the view to dismiss its preview.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.util.InstabugSDKLogger;

public class PreviewErrorHandler implements Consumer<Throwable> {
  public final ScreenshotPreviewView presenter;

  public PreviewErrorHandler(ScreenshotPreviewView presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    InstabugSDKLogger.e("VisualUserStepPreviewPresenter", "FIle not found to be previewed");
    presenter.dismissPreview();
  }
}
