/*
 * Handles a Firebase instance ID command intent as a callable, reading the "CMD" extra and logging
 * it at debug level. An empty command calls p() on the instance. "SYNC" removes every stored
 * preference whose key starts with the instance's prefix, then calls r(). Any other command, or a
 * missing one, does nothing, and the call always returns -1.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class IntentCommandTask implements Callable {
   public final Intent intent;

   public IntentCommandTask(Intent intent) {
      this.intent = intent;
   }

   @Override
   public final Object call() {
      Intent intent = this.intent;
      String command = intent.getStringExtra("CMD");
      StringBuilder builder;
      if (command != null) {
         if (Log.isLoggable("FirebaseInstanceId", 3)) {
            String extras = String.valueOf(intent.getExtras());
            // The extra 21 characters cover the 18 of "Received command: " plus the 3 of " - ".
            builder = new StringBuilder(command.length() + 21 + extras.length());
            builder.append("Received command: ");
            builder.append(command);
            builder.append(" - ");
            builder.append(extras);
            Log.d("FirebaseInstanceId", builder.toString());
         }

         if (!"".equals(command) && !"".equals(command)) {
            if ("SYNC".equals(command)) {
               FirebaseInstanceId instanceId = FirebaseInstanceId.b();
               InstanceIdStore store = FirebaseInstanceId.j;
               String prefix = instanceId.t();
               // The scan and removal run while holding the store's lock, so other code
               // synchronizing on the same store cannot interleave. commit then writes the changes
               // synchronously.
               synchronized(store) {
                  prefix = String.valueOf(prefix);
                  prefix = prefix.concat("");
                  SharedPreferences.Editor editor = store.preferences.edit();
                  Iterator iterator = store.preferences.getAll().keySet().iterator();

                  while(iterator.hasNext()) {
                     String key = (String)iterator.next();
                     if (key.startsWith(prefix)) {
                        editor.remove(key);
                     }
                  }

                  editor.commit();
               }

               instanceId.r();
            }
         } else {
            FirebaseInstanceId.b().p();
         }
      }

      return -1;
   }
}
