/*
 * Binds an already inflated silhouette tutorial view. bind finds the image and the text by id,
 * fails fast when either is absent, and wraps both with the root in the binding. getRoot returns
 * that same view for the caller to place or show.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

/** The views of the face detection silhouette tutorial inside a video cell. */
public final class FaceDetectionTutorialBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final ImageView silhouetteImage;
    @NonNull
    public final TextView faceDetectionSilhouetteTutorialText;

    public FaceDetectionTutorialBinding(@NonNull ViewGroup root, @NonNull ImageView silhouetteImage, @NonNull TextView faceDetectionSilhouetteTutorialText) {
        this.root = root;
        this.silhouetteImage = silhouetteImage;
        this.faceDetectionSilhouetteTutorialText = faceDetectionSilhouetteTutorialText;
    }

    @NonNull
    public static FaceDetectionTutorialBinding bind(@NonNull View view) {
        ImageView image = view.findViewById(R.id.face_detection_silhouette_image);
        TextView text = view.findViewById(R.id.face_detection_silhouette_tutorial_text);
        // Both ids are checked before the binding is built, so the NonNull fields are never given
        // null. When both views are missing, the image id is the one reported.
        if (image == null || text == null) {
            int missingId = image == null ? R.id.face_detection_silhouette_image : R.id.face_detection_silhouette_tutorial_text;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The view passed in must be a ViewGroup, since it is cast to one here.
        return new FaceDetectionTutorialBinding((ViewGroup) view, image, text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
