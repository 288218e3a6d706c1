/*
 * Tracks tab-selection loggers attached to TabLayout widgets, grouped under a class-name key.
 * findTabLayouts collects TabLayouts from a view tree. addListeners attaches one TabSelectLogger
 * to each layout not yet recorded and stores the layout–logger pair under the key. removeListeners
 * detaches and forgets everything stored for a key. A layout already recorded under any key is
 * skipped, so while its entry is kept, a layout carries one logger from this registry.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabLayoutRegistry {

    /**
     * Each pair's layout and logger are read back through get(); a pair whose value comes back
     * null is skipped when listeners are removed.
     */
    @NonNull
    public final Map<String, List<WeakPair<TabLayout, TabSelectLogger>>> listenersByKey = new HashMap<>();

    @Nullable
    public final List<TabLayout> findTabLayouts(@Nullable View view) {
        List<TabLayout> tabLayoutList = new ArrayList<>();
        if (view instanceof TabLayout) {
            tabLayoutList.add((TabLayout) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View subView = viewGroup.getChildAt(i);
                // A TabLayout is collected without descending into it, so a TabLayout nested
                // inside another TabLayout is not found.
                if (subView instanceof TabLayout) {
                    tabLayoutList.add((TabLayout) subView);
                } else if (subView instanceof ViewGroup) {
                    List<TabLayout> subList = findTabLayouts(subView);
                    if (subList != null) {
                        tabLayoutList.addAll(subList);
                    }
                }
            }
        } else {
            // Returns null, not an empty list, for a null view or a non-group view; a ViewGroup
            // with no TabLayouts yields an empty list.
            return null;
        }
        return tabLayoutList;
    }

    public final void removeListeners(@NonNull String clsName) {
        List<WeakPair<TabLayout, TabSelectLogger>> listeners = listenersByKey.get(clsName);
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        for (WeakPair<TabLayout, TabSelectLogger> listener : listeners) {
            if (listener.first == null || listener.second == null) {
                continue;
            }
            TabLayout layoutHolder = listener.first.get();
            TabSelectLogger loggerHolder = listener.second.get();
            if (layoutHolder != null && loggerHolder != null) {
                layoutHolder.selectedListeners.remove(loggerHolder);
            }
        }
        // Clearing the list leaves the key mapped to an empty list, which a later addListeners for
        // the same key reuses.
        listeners.clear();
    }

    public final void addListeners(@NonNull List<TabLayout> tabLayouts,
                                   @NonNull String clsName) {
        for (TabLayout tl : tabLayouts) {
            boolean exist = false;
            // The duplicate check scans every key's list, so a layout registered under one class
            // name is not registered again under another, nor twice when it appears twice in
            // tabLayouts.
            for (List<WeakPair<TabLayout, TabSelectLogger>> list : listenersByKey.values()) {
                for (WeakPair<TabLayout, TabSelectLogger> listener : list) {
                    TabLayout layout = listener.first.get();
                    if (layout != null && layout.equals(tl)) {
                        exist = true;
                        break;
                    }
                }
            }
            if (!exist) {
                // The tag is the part after the last dot: "com.example.MainActivity" gives
                // "MainActivity". With no dot, lastIndexOf returns -1 and the whole name is kept.
                String tag = clsName.substring(clsName.lastIndexOf(".") + 1);
                TabSelectLogger listener = new TabSelectLogger(tag);
                if (!tl.selectedListeners.contains(listener)) {
                    tl.selectedListeners.add(listener);
                }
                // The list for a key is created on the first registration under that key.
                List<WeakPair<TabLayout, TabSelectLogger>> list = listenersByKey.get(clsName);
                if (list == null) {
                    ArrayList<WeakPair<TabLayout, TabSelectLogger>> newList = new ArrayList<>();
                    newList.add(new WeakPair<>(tl, listener));
                    listenersByKey.put(clsName, newList);
                } else {
                    list.add(new WeakPair<>(tl, listener));
                }
            }
        }
    }
}
