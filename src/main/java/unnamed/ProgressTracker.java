/*
 * Holds progress state: a set of listeners that take a float progress, FloatIntPair values keyed
 * by string, and a dirty flag.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A simple helper for tracking progress.
 */
public class ProgressTracker {
	public interface ProgressListener {
		void onProgress(float progress);
	}

	public final Set<ProgressListener> listeners = new ArraySet<>();
	public final Map<String, FloatIntPair> values = new HashMap<>();
	public boolean dirty = false;
}
