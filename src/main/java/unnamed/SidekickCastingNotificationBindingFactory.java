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

/**
 * Builds the sidekick fragment binding from its root view; the root must be a FrameLayout.
 */
public final class SidekickCastingNotificationBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final SidekickCastingNotificationBindingFactory INSTANCE = new SidekickCastingNotificationBindingFactory();

    public SidekickCastingNotificationBindingFactory() {
        super(1, SidekickCastingNotificationFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickCastingNotificationFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p1");
        // i always holds the id currently being looked up, so the error names the first view that
        // is missing.
        int i = R.id.always_enable_setting_cell;
        SettingCell settingCell = (SettingCell) view.findViewById(R.id.always_enable_setting_cell);
        if (settingCell != null) {
            i = R.id.camera_setting_cell;
            SettingCell settingCell2 = (SettingCell) view.findViewById(R.id.camera_setting_cell);
            if (settingCell2 != null) {
                i = R.id.content_text_view;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.content_text_view);
                if (appCompatTextView != null) {
                    i = R.id.enable_button;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.enable_button);
                    if (appCompatTextView2 != null) {
                        i = R.id.leave_button;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.leave_button);
                        if (appCompatTextView3 != null) {
                            i = R.id.logo_image_view;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.logo_image_view);
                            if (appCompatImageView != null) {
                                i = R.id.title_text_view;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.title_text_view);
                                if (appCompatTextView4 != null) {
                                    // All seven child views must be present; the order of
                                    // arguments must match the binding constructor.
                                    return new SidekickCastingNotificationFragmentBinding((FrameLayout) view, settingCell, settingCell2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // A layout missing any required view fails immediately instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
