/*
 * Shows a notification for the given messages in the application context when run, and does
 * nothing if that context is null.
 */
package unnamed;

import com.instabug.library.Instabug;

import java.util.List;

public class NewMessagesRunnable implements Runnable{
    public final List list;

    public NewMessagesRunnable (List list) {
        this.list = list;
    }

    @Override
    public void run() {
        if (Instabug.getApplicationContext() != null)
            ChatNotificationManager.getInstance().showInContext(Instabug.getApplicationContext(), list);
    }
}
