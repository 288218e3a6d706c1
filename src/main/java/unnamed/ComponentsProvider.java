/*
 * Supplies a list of Firebase components on request.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.List;

public interface ComponentsProvider {
    List<Component<?>> getComponents();
}
