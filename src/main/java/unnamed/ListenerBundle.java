/*
 * One type that can be registered as a task's cancel, failure and success listener at once.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public interface ListenerBundle extends OnCanceledListener, OnFailureListener, OnSuccessListener<Object> {
}
