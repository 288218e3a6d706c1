/*
 * Builds a PickMeInviteFragmentBinding from an inflated root view by looking up ten child views by
 * ID in a fixed order and stopping at the first one that is missing. The variable id always holds
 * the ID of the lookup in progress, so when any lookup returns null the thrown exception names
 * that resource. The single INSTANCE is the factory that PickMeInviteFragment passes to its
 * binding delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.GameExplanationView;
import com.ralviza.houseparty.ui.games.invite.GameInviteView;
import com.ralviza.houseparty.ui.views.PillButton;

public final class PickMeInviteFragmentBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PickMeInviteFragmentBindingFactory INSTANCE = new PickMeInviteFragmentBindingFactory();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p1");
        // Each step sets id before calling findViewById, so after a failed lookup id holds exactly
        // the ID that was not found.
        int id = R.id.back_button;
        AppCompatImageView backButton = (AppCompatImageView) view.findViewById(R.id.back_button);
        if (backButton != null) {
            id = R.id.close_invite_button;
            AppCompatImageView closeInviteButton = (AppCompatImageView) view.findViewById(R.id.close_invite_button);
            if (closeInviteButton != null) {
                id = R.id.explanation_view;
                GameExplanationView explanationView = (GameExplanationView) view.findViewById(R.id.explanation_view);
                if (explanationView != null) {
                    id = R.id.invite_view;
                    GameInviteView inviteView = (GameInviteView) view.findViewById(R.id.invite_view);
                    if (inviteView != null) {
                        id = R.id.modal_bounds;
                        View modalBounds = view.findViewById(R.id.modal_bounds);
                        if (modalBounds != null) {
                            id = R.id.modal_header_bounds;
                            View modalHeaderBounds = view.findViewById(R.id.modal_header_bounds);
                            if (modalHeaderBounds != null) {
                                id = R.id.play_button;
                                PillButton playButton = (PillButton) view.findViewById(R.id.play_button);
                                if (playButton != null) {
                                    id = R.id.title_button;
                                    AppCompatTextView titleButton = (AppCompatTextView) view.findViewById(R.id.title_button);
                                    if (titleButton != null) {
                                        id = R.id.title_holder;
                                        LinearLayout titleHolder = (LinearLayout) view.findViewById(R.id.title_holder);
                                        if (titleHolder != null) {
                                            id = R.id.title_text_view;
                                            TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view);
                                            if (titleTextView != null) {
                                                // Binds only when all ten children exist, and casts
                                                // the root view itself to FrameLayout to use as the
                                                // binding's root.
                                                return new PickMeInviteFragmentBinding((FrameLayout) view, backButton,
                                                        closeInviteButton, explanationView, inviteView, modalBounds,
                                                        modalHeaderBounds, playButton, titleButton, titleHolder,
                                                        titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; the resource name of the missing ID goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PickMeInviteFragmentBindingFactory() {
        // Describes this function as a reference to PickMeInviteFragmentBinding.bind taking one
        // View argument.
        super(1, PickMeInviteFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/PickMeInviteFragmentBinding;", 0);
    }
}
