/*
 * A graph node that holds a Component and the sets of nodes it depends on and that depend on it.
 * isReady is true once its dependents set is empty.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.HashSet;
import java.util.Set;

public class TaskNode {
    public final Set<TaskNode> dependencies = new HashSet();
    public final Set<TaskNode> dependents = new HashSet();
    public final Component<?> task;

    public TaskNode(Component<?> runnable) {
        this.task = runnable;
    }

    public boolean isReady() {
        return this.dependents.isEmpty();
    }
}
