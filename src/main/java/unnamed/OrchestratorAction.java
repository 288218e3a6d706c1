/*
 * When run, disposes every item held by one or more disposable groups given at construction,
 * handling each distinct group once.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.orchestrator.Action;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class OrchestratorAction implements Action {
    public final Collection<DisposableGroup<?>> disposables;

    public OrchestratorAction(@NonNull DisposableGroup<?> group, @NonNull DisposableGroup<?>... groups) {
        // A single group is kept in a singleton. Several are kept in order in a LinkedList,
        // duplicates included.
        if (groups.length == 0) {
            this.disposables = Collections.singleton(group);
            return;
        }
        LinkedList linkedList = new LinkedList();
        this.disposables = linkedList;
        linkedList.add(group);
        linkedList.addAll(Arrays.asList(groups));
    }

    @Override
    public void run() {
        // dispose the items of every distinct group
        Set<DisposableGroup<?>> hashSet = new HashSet();
        // Duplicate groups are removed using their equals and hashCode. The set's iteration order
        // decides which group's items are disposed first.
        for (DisposableGroup<?> element : this.disposables) {
            hashSet.add(element);
        }
        // Only groups are deduplicated, so an item listed by two distinct groups is disposed once
        // for each. All items are gathered before the first dispose call.
        LinkedList linkedList = new LinkedList();
        for (DisposableGroup<?> element2 : hashSet) {
            linkedList.addAll(element2.getDisposables());
        }
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            ((DisposableItem) it.next()).dispose();
        }
    }
}
