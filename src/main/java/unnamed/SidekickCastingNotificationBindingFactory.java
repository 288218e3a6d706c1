/*
 * Kotlin function reference to the binding's bind method. Given the sheet's root view, it finds
 * the seven required children and builds a SidekickCastingNotificationFragmentBinding. The
 * fragment passes the shared INSTANCE to its view-binding delegate, which calls it to create the
 * binding. Lookups go in a fixed order and stop at the first missing view, which is reported by
 * resource name in a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.settings.SettingCell;

public final class SidekickCastingNotificationBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final SidekickCastingNotificationBindingFactory INSTANCE = new SidekickCastingNotificationBindingFactory();

    public SidekickCastingNotificationBindingFactory() {
        // The arity, owner class, name and JVM signature describe the referenced bind method.
        super(1, SidekickCastingNotificationFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickCastingNotificationFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, with the parameter name "p1", before any lookup.
        Intrinsics.checkNotNullParameter(view, "p1");
        // missingId always holds the id currently being looked up, so the error names the first
        // view that is missing.
        int missingId = R.id.always_enable_setting_cell;
        SettingCell alwaysEnableCell = (SettingCell) view.findViewById(R.id.always_enable_setting_cell);
        if (alwaysEnableCell != null) {
            missingId = R.id.camera_setting_cell;
            SettingCell cameraCell = (SettingCell) view.findViewById(R.id.camera_setting_cell);
            if (cameraCell != null) {
                missingId = R.id.content_text_view;
                AppCompatTextView contentText = (AppCompatTextView) view.findViewById(R.id.content_text_view);
                if (contentText != null) {
                    missingId = R.id.enable_button;
                    AppCompatTextView enableButton = (AppCompatTextView) view.findViewById(R.id.enable_button);
                    if (enableButton != null) {
                        missingId = R.id.leave_button;
                        AppCompatTextView leaveButton = (AppCompatTextView) view.findViewById(R.id.leave_button);
                        if (leaveButton != null) {
                            missingId = R.id.logo_image_view;
                            AppCompatImageView logo = (AppCompatImageView) view.findViewById(R.id.logo_image_view);
                            if (logo != null) {
                                missingId = R.id.title_text_view;
                                AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title_text_view);
                                if (titleText != null) {
                                    // The root is cast to FrameLayout, so the layout's top element
                                    // must be one. The children can sit anywhere below it, because
                                    // findViewById searches the whole subtree.
                                    return new SidekickCastingNotificationFragmentBinding((FrameLayout) view, alwaysEnableCell, cameraCell, contentText, enableButton, leaveButton, logo, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only leave_button is absent, missingId still holds its id and the
        // message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
