/*
 * Declares the view side of an Instabug BaseContract screen bound to an AppCompatActivity, with
 * its launch intent, visibility, errors, loading and progress.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface ContentView extends BaseContract.View<AppCompatActivity> {
   Intent getLaunchIntent();

   void setVisible(boolean visible);

   /**
    * Takes a message resource id, not text.
    */
   void showError(int messageRes);

   void setLoading(boolean loading);

   void setProgress(int progress);
}
