package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSendFacemail;

/** Rebuilds the facemail recipients on the feature thread when the search query changes. */
public final class FacemailSendCallback implements Observable.Observer2<SearchQuery> {
   public final HPSendFacemail facemail;

   @Override
   public final void onChanged(SearchQuery result) {
      HPSendFacemail facemail = this.facemail;
      facemail.dispatcher.postToFeatureThread(new FeatureRunnable(facemail, facemail::rebuildList));
   }

   public FacemailSendCallback(HPSendFacemail facemail) {
      this.facemail = facemail;
   }
}
