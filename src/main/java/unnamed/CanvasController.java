/*
 * Builds a drawing canvas from committed paths plus the path builders still held per touch
 * pointer, and publishes it. Committed paths accumulate in canvasBuilder, while fingerPaths maps
 * pointer ids to path builders that are not yet committed. When touches end, their builders are
 * copied into canvasBuilder and dropped from the map. The combined canvas is then stored in
 * canvasHolder, and refreshScheduler is asked to run refresh later, which hands a newly built
 * canvas to the delegate.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import party.stella.proto.client.Client.QuickDrawGame.Canvas;

public final class CanvasController {
    public final FeatureDispatcher featureDispatcher;
    public CanvasCallback delegate;

    /**
     * Starts from a canvas whose size point is 1 by 1, so the holder has a state before any stroke
     * ends.
     */
    public final GameStateHolder<Canvas> canvasHolder;
    public String strokeColor;
    /**
     * LinkedHashMap keeps insertion order, so buildCanvas appends the uncommitted paths in the
     * order their pointers were added.
     */
    public Map<Integer, Canvas.Path.Builder> fingerPaths;
    /**
     * Holds only committed paths; buildCanvas works on a clone, so uncommitted finger paths never
     * land here by accident.
     */
    public final Canvas.Builder canvasBuilder;
    public final DelayedWeakAction<CanvasController> refreshScheduler;

    // Bit 4 of defaultsMask selects the default refresh rate of one second
    public CanvasController(final FeatureDispatcher featureDispatcher, final CanvasCallback delegate, final TimeInterval refreshRate, final int defaultsMask) {
        final TimeInterval rate;
        if ((defaultsMask & 4) != 0) {
            rate = new TimeInterval(1L, TimeUnit.SECONDS);
        } else {
            rate = refreshRate;
        }
        this.featureDispatcher = featureDispatcher;
        this.delegate = delegate;
        this.canvasHolder = new GameStateHolder<Canvas>(featureDispatcher, Canvas.newBuilder().setSize(Canvas.Point.newBuilder().setX(1).setY(1).build()).build());
        this.strokeColor = "#000000";
        this.fingerPaths = new LinkedHashMap<>();
        this.canvasBuilder = Canvas.newBuilder();
        // The scheduled action receives the controller as an argument and calls refresh on it; it
        // returns Unit because the callback has a Kotlin function type.
        this.refreshScheduler = new DelayedWeakAction<CanvasController>(featureDispatcher, rate, this, controller -> { controller.refresh(); return kotlin.Unit.INSTANCE; });
    }

    private void refresh() {
        this.delegate.drawCanvas(this.buildCanvas());
    }

    public final Canvas buildCanvas() {
        // Cloning is required: adding the finger paths to canvasBuilder itself would commit them,
        // and a later call would add them a second time.
        final Canvas.Builder canvasWithFingersBuilder = this.canvasBuilder.clone();

        final Collection<Canvas.Path> fingerPathsBuilt = new ArrayList<>(this.fingerPaths.size());
        for (Canvas.Path.Builder pathBuilder : this.fingerPaths.values()) {
            fingerPathsBuilt.add(pathBuilder.build());
        }
        // Uncommitted paths are appended after all committed ones, so they are drawn on top.
        canvasWithFingersBuilder.addAllPaths(fingerPathsBuilt);

        return canvasWithFingersBuilder.build();
    }

    public final void onTouchesEnded(final List<TouchEvent> touches) {
        for (final TouchEvent touch : touches) {
            final int pointerId = touch.pointerId;

            // Pointer ids with no builder in the map are skipped without error.
            final Canvas.Path.Builder pathBuilder = this.fingerPaths.get(pointerId);
            if (pathBuilder != null) {
                // The builder's current state is added to the committed canvas before it is
                // removed below, so buildCanvas on the next step contains the path exactly once.
                this.canvasBuilder.addPaths(pathBuilder);
                this.fingerPaths.remove(pointerId);
            }
        }

        this.canvasHolder.setState(this.buildCanvas());
        // Drawing through the delegate is deferred to the scheduler; only canvasHolder is updated
        // at once.
        this.refreshScheduler.schedule();
    }
}
