/*
 * Task that runs face detection for one request through the loader held by an ML Kit vision
 * detector, and returns the resulting face list. Under the loader's lock it runs the primary and
 * the secondary engine when present, post-processes their faces, and merges the two lists by
 * matching overlapping bounds. Having neither engine throws MlKitException with code 13. On
 * success it logs both face counts and clears Loader.isRunning.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FaceDetectionCallable implements Callable
{
    public final MobileVisionBase detector;

    public final ResultCallback3 request;

    public FaceDetectionCallable(
        MobileVisionBase detector,
        ResultCallback3 request)
    {
        this.detector = detector;
        this.request = request;
    }

    @Override
    public final Object call() throws MlKitException
    {
        final MobileVisionBase detector = this.detector;
        final ResultCallback3 request = this.request;

        // The loader comes from the detector's f field and must be non-null; all detection below
        // runs locked on it, so concurrent calls on one loader run one at a time.
        final Loader loader = (Loader) detector.f;

        Objects.requireNonNull(loader);

        Rect rect;

        final List<FaceResult> primaryFaces;
        final List<FaceResult> secondaryFaces;
        final List<FaceResult> faces;

        int i;
        int i2;

        synchronized (loader)
        {
            final long startMs = SystemClock.elapsedRealtime();

            if (loader.primaryDetector == null && loader.secondaryDetector == null)
            {
                // Logs the failure with zero face counts before throwing.
                loader.logEvent(EnumValue.UNKNOWN_ERROR, startMs, request, 0,0);

                throw new MlKitException(
                    "Face detector wasn't initialized correctly. "
                        + "This is most likely caused by invalid face detector options.", 13);
            }

            loader.requestTracker.track(request);

            final FaceDetectorEngine primaryDetector = loader.primaryDetector;

            if (primaryDetector != null)
            {
                primaryFaces = loader.runDetector(primaryDetector, request, startMs);

                // Primary faces are post-processed only when tracking is off; secondary faces are
                // always post-processed.
                if (!loader.options.trackingEnabled)
                {
                    Loader.postProcess(primaryFaces);
                }
            }
            else
            {
                primaryFaces = null;
            }

            final FaceDetectorEngine secondaryDetector = loader.secondaryDetector;

            if (secondaryDetector != null)
            {
                secondaryFaces = loader.runDetector(secondaryDetector, request, startMs);

                Loader.postProcess(secondaryFaces);
            }
            else
            {
                secondaryFaces = null;
            }

            // Both lists null means neither engine ran; a single list is returned as is; two lists
            // go through the merge below.
            if (primaryFaces == null && secondaryFaces == null)
            {
                throw new MlKitException("No detector is enabled", 13);
            }
            else if (primaryFaces == null)
            {
                faces = secondaryFaces;
            }
            else if (secondaryFaces == null)
            {
                faces = primaryFaces;
            }
            else
            {
                // For each secondary face, every primary face is added to the set, and a primary
                // whose bounds match takes the secondary face's landmarks; the secondary face is
                // added only when no primary matched. The HashSet drops repeated adds of the same
                // primary, and the result order follows the set rather than either input list.
                final HashSet<FaceResult> set = new HashSet<>();

                for (FaceResult secondaryFace : secondaryFaces)
                {
                    i = 0;

                    for (FaceResult primaryFace : primaryFaces)
                    {
                        final Rect rect2 = secondaryFace.bounds;
                        rect = primaryFace.bounds;

                        // Rect.intersects() tests the overlap and leaves both bounds as they are
                        final boolean boundsCheck = rect2 != null
                            && rect != null
                            && Rect.intersects(rect2, rect)
                            && areBoundsMatching(rect2, rect);

                        if (boundsCheck)
                        {
                            final SparseArray<FaceLandmark> landmarksSecondary =
                                secondaryFace.landmarks;
                            final SparseArray<FaceLandmark> landmarksPrimary =
                                primaryFace.landmarks;

                            // Clearing first leaves the primary with only the secondary's
                            // landmarks, not a union of both.
                            landmarksPrimary.clear();

                            for (i2 = 0; i2 < landmarksSecondary.size(); ++i2)
                            {
                                landmarksPrimary.put(landmarksSecondary.keyAt(i2), landmarksSecondary.valueAt(i2));
                            }

                            i = 1;
                        }

                        set.add(primaryFace);
                    }

                    if (i == 0)
                    {
                        set.add(secondaryFace);
                    }
                }

                faces = new ArrayList<>(set);
            }

            int secondaryCount = 0;

            if (secondaryFaces != null)
            {
                secondaryCount = secondaryFaces.size();
            }

            int primaryCount = 0;

            if (primaryFaces != null)
            {
                primaryCount = primaryFaces.size();
            }

            // Counts are passed secondary first, then primary.
            loader.logEvent(EnumValue.NO_ERROR, startMs, request, secondaryCount, primaryCount);

            Loader.isRunning.set(false);
        }

        return faces;
    }

    /**
     * Intersection over union of two rectangles, true above 0.6. Example: secondary 0,0,10,10 and
     * primary 2,0,12,10 overlap in 8 by 10 = 80; each area is 100, so the union is 100 + 100 - 80
     * = 120, and 80 / 120 ≈ 0.67 passes. The caller checks Rect.intersects first, so the overlap
     * width and height are positive.
     */
    private boolean areBoundsMatching(final Rect secondaryBounds,
                                      final Rect primaryBounds)
    {
        final int x = Math.max(secondaryBounds.left, primaryBounds.left);
        final int y = Math.max(secondaryBounds.top, primaryBounds.top);
        final int xx = Math.min(secondaryBounds.right, primaryBounds.right);
        final int yy = Math.min(secondaryBounds.bottom, primaryBounds.bottom);

        final int intersectionArea = (xx - x) * (yy - y);

        final int secondaryArea = (secondaryBounds.right - secondaryBounds.left)
            * (secondaryBounds.bottom - secondaryBounds.top);

        final int primaryArea =
            (primaryBounds.right - primaryBounds.left) * (primaryBounds.bottom - primaryBounds.top);

        final double percentIntersection =
            (double) intersectionArea / ((double) secondaryArea + primaryArea - intersectionArea);

        return percentIntersection > 0.6;
    }
}
