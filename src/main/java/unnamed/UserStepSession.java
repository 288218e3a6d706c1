/*
 * Collects visual user steps for one session in arrival order and records whether an activity or
 * fragment resume step has been added.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.visualusersteps.VisualUserStep;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class UserStepSession {

    public String sessionId;
    @Nullable
    public Breadcrumb lastScreen;
    @Nullable
    public String name;
    public boolean hasResumed;

    public Deque<VisualUserStep> steps;
    @Nullable
    public final String parentId;

    public UserStepSession(String sessionId, @Nullable String name, @Nullable String parentId) {
        this.sessionId = sessionId;
        this.name = name;
        // LinkedBlockingDeque is a thread-safe deque, so steps can be added and read from
        // different threads.
        steps = new LinkedBlockingDeque<>();
        this.parentId = parentId;
    }

    public void addStep(VisualUserStep visualUserStep) {
        steps.add(visualUserStep);
        // The step type is null-checked first; this method only sets hasResumed and never clears
        // it, so one resume step is enough.
        if (visualUserStep.getStepType() != null && (visualUserStep.getStepType().equals("ACTIVITY_RESUMED") || visualUserStep.getStepType().equals("FRAGMENT_RESUMED"))) {
            hasResumed = true;
        }
    }

    @Nullable
    public VisualUserStep getLastStep() {
        // Returns null for an empty or null deque, because getLast would throw
        // NoSuchElementException on an empty one.
        if (steps != null && steps.size() > 0) {
            return steps.getLast();
        }
        return null;
    }

    /**
     * Breadcrumb carries a screen key given at construction and a title that starts out null.
     */
    public static class Breadcrumb {
        @Nullable
        public String title;
        @Nullable
        public String key;

        public Breadcrumb(@Nullable String key) {
            this.key = key;
        }
    }
}
