package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSendFacemail;

public final class FacemailSendCallback implements Observable.Observer2 {
   public final HPSendFacemail facemail;

   @Override
   public final void onComplete(Object result) {
      HPSendFacemail facemail = this.facemail;
      FacemailEvent event = (FacemailEvent) result;
      Runnable task = () -> facemail.onResult();
      Dispatcher dispatcher = facemail.dispatcher;
      dispatcher.post(new FacemailSendTask(facemail, task));
   }

   public FacemailSendCallback(HPSendFacemail facemail) {
      this.facemail = facemail;
   }
}
