/*
 * Gives chat screens their view binding, the host that opens profile sheets, and back navigation,
 * all chosen by which fragment contains them. onCreate picks the host from the parent fragment's
 * type, and onDestroy clears it. navigateBack picks its action from the parent's type in the same
 * way. The binding is read through a delegate that uses the property reference built in the static
 * block. Subclasses clean up their views by overriding onViewCleanup, which runs after the base
 * onDestroyView.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.Objects;

public abstract class BaseChatFragment extends BaseFragment {

    /**
     * The delegate builds the binding with ChatFragmentBinder.INSTANCE. getBinding reads it using
     * bindingProperties[0] as the property key.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, ChatFragmentBinder.INSTANCE);

    /**
     * Stays null when the parent is neither navigation fragment type, so every use of it must
     * check for null first, as openHouse does.
     */
    public UserChatSheetFragment.UserSheetHost host;

    /** The header's call button touches; its callState names whom it calls. */
    public CallViewTouchListener callTouchListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment parentFragment;

        // An existing host is kept. Under ActivityNavigationFragment the activity becomes the
        // host, and under MessagesNavigationFragment the parent fragment does. The cast throws
        // ClassCastException if that object does not implement UserSheetHost.
        if (getParentFragment() instanceof ActivityNavigationFragment) {
            if (host == null) host = (UserChatSheetFragment.UserSheetHost) getActivity();
        } else if (getParentFragment() instanceof MessagesNavigationFragment) {
            parentFragment = getParentFragment();
            if (host == null) host = (UserChatSheetFragment.UserSheetHost) parentFragment;
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the fragment holds no reference to the activity or
        // parent fragment after it is destroyed.
        host = null;

        super.onDestroy();
    }

    public final void navigateBack() {
        Fragment parentFragment;
        // Under ActivityNavigationFragment the inbox is shown. Under any other parent except
        // MessagesNavigationFragment, the parent's child back stack is popped. With no parent,
        // nothing happens.
        if ((parentFragment = getParentFragment()) instanceof ActivityNavigationFragment) {
            ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.INBOX);

        } else if (parentFragment instanceof MessagesNavigationFragment) {
            ((MessagesNavigationFragment) parentFragment).isActive();
        } else if (parentFragment != null) {
            parentFragment.getChildFragmentManager().popBackStack();
        }
    }

    public final void setupContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Padding is always zeroed, but the white background is set only while the fragment is
        // attached to an activity.
        view.setPadding(0, 0, 0, 0);

        FragmentActivity it;
        if ((it = getActivity()) != null) {
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.white));
        }
    }

    public final boolean isStandalone() {
        Bundle arguments = getArguments();
        // Returns false when there are no arguments or the STANDALONE key is absent.
        return arguments != null ? arguments.getBoolean("STANDALONE") : false;
    }

    public final void openHouse(HouseSubscription hpHouse) {
        Intrinsics.checkNotNullParameter(hpHouse, "hpHouse");

        UserChatSheetFragment.UserSheetHost host = this.host;
        if (host != null) {
            // Opens the profile for the subscription's current value. When no host is set, the
            // call does nothing.
            host.openProfile(ListItemModel.ofHouse(hpHouse.getCurrentValue()), false, true);
        }
    }

    /**
     * Empty by default. onDestroyView calls it after super.onDestroyView.
     */
    public void onViewCleanup() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewCleanup();
    }

    public static final ChatFragmentCompanion Companion;

    public static final KProperty[] bindingProperties = new KProperty[1];

    public final ChatFragmentBinding getBinding() {
        return (ChatFragmentBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    static {
        // The reference to the "binding" property is the key the delegate receives. The static
        // block fills it before any instance can call getBinding.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BaseChatFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/ChatFragmentBinding;", 0);
        bindingProperties[0] = bindingProperty;
        Companion = new ChatFragmentCompanion((DefaultConstructorMarker)null);


    }

    public static final class ChatFragmentCompanion {
        public ChatFragmentCompanion(DefaultConstructorMarker marker) {
        }
    }
}
