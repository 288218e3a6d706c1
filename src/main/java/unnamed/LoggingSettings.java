/*
 * Keeps the logging feature settings in a lazily created singleton. On the first read they are
 * loaded from JSON stored in SettingsManager, and they are replaced when new JSON arrives. Each
 * update persists the JSON and reports the feature state to featureObserver. When settings are
 * cleared, state 0 is reported.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingSettings {
   public static LoggingSettings INSTANCE;
   @Nullable
   public volatile LoggingFeatureSettings settings;
   public Observer<Integer> featureObserver = new FeatureObserver();

   /**
    * Synchronized so that concurrent first calls create only one instance.
    */
   public synchronized static LoggingSettings getInstance() {
      if(INSTANCE == null)
         INSTANCE = new LoggingSettings();

      return INSTANCE;
   }

   @Nullable
   public LoggingFeatureSettings getSettings() {
      try{
         // Stored JSON is read only while nothing is cached. If nothing is stored, or parsing
         // throws and is logged, null is returned and the next call tries again.
         if(settings == null){
            String settingsJson = SettingsManager.getInstance().getLoggingFeatureSettings();
            if(settingsJson != null) {
               LoggingFeatureSettings loaded = new LoggingFeatureSettings();
               loaded.fromJson(settingsJson);
               settings = loaded;
            }

         }
      }catch (Exception e){
         InstabugSDKLogger.e(this, e.toString(), e);
      }

      return settings;
   }

   public void updateFromJson(@Nullable JSONObject jsonObject) throws JSONException {
      // A null object clears the cache but leaves the stored JSON alone, so a later getSettings
      // reloads that stored JSON.
      if(jsonObject == null){
         this.settings = null;
         if(featureObserver == null)
            featureObserver = new FeatureObserver();

         featureObserver.onChanged(0);
      }else{
         LoggingFeatureSettings newSetting = new LoggingFeatureSettings();
         // If this throws JSONException, the exception leaves the method before either the cache
         // or the stored JSON changes.
         newSetting.fromJsonObject(jsonObject);
         settings = newSetting;
         SettingsManager.getInstance().setLoggingFeatureSettings(jsonObject.toString());
         if(this.settings != null) {
            int newState = this.settings.state;
            if(featureObserver == null)
               featureObserver = new FeatureObserver();

            featureObserver.onChanged(newState);
         }
      }

   }
}
