/*
 * Turns an inflated chat fragment root view into a ChatFragmentBinding by finding five required
 * child views. It is the function BaseChatFragment's binding delegate calls. It is a singleton
 * function object typed as taking and returning Object, so the argument is cast to View and
 * checked for null before the lookups.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.messaging.ChatHeaderView;
import com.ralviza.houseparty.ui.messaging.ChatMessageInputView;
import com.ralviza.houseparty.ui.user_sheet.NotesSheetEmptyStateView;

public final class ChatFragmentBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared, stateless instance is enough, since each call works only on its argument.
     */
    public static final ChatFragmentBinder INSTANCE = new ChatFragmentBinder();

    @Override public Object invoke(Object p1) {
        View p12 = (View) p1;
        Intrinsics.checkNotNullParameter(p12, "p1");
        View view = p12;
        // i always holds the id of the view being looked up. When a lookup fails, the nested ifs
        // fall through to the throw with i naming that first missing view.
        int i = R.id.chat_sheet_chat_input_view;
        ChatMessageInputView chatSheetChatInputView = (ChatMessageInputView) view.findViewById(R.id.chat_sheet_chat_input_view);
        if (chatSheetChatInputView != null) {
            i = R.id.chat_sheet_empty_state_view;
            NotesSheetEmptyStateView chatSheetEmptyStateView = (NotesSheetEmptyStateView) view.findViewById(R.id.chat_sheet_empty_state_view);
            if (chatSheetEmptyStateView != null) {
                i = R.id.fragment_recycler_view;
                RecyclerView fragmentRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_recycler_view);
                if (fragmentRecyclerView != null) {
                    i = R.id.header_divider;
                    View headerDivider = view.findViewById(R.id.header_divider);
                    if (headerDivider != null) {
                        i = R.id.user_chat_header_view;
                        ChatHeaderView userChatHeaderView = (ChatHeaderView) view.findViewById(R.id.user_chat_header_view);
                        if (userChatHeaderView != null) {
                            // The root itself is cast to ConstraintLayout, so a layout with
                            // another root type throws ClassCastException here.
                            return new ChatFragmentBinding((ConstraintLayout) view, chatSheetChatInputView, chatSheetEmptyStateView, fragmentRecyclerView, headerDivider, userChatHeaderView);
                        }
                    }
                }
            }
        }
        // If, for example, the header divider is missing, i equals R.id.header_divider and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(p12.getResources().getResourceName(i)));

    }


    public ChatFragmentBinder() {
        // Describes a one-argument reference to ChatFragmentBinding.bind, giving its JVM
        // signature.
        super(1, ChatFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/ChatFragmentBinding;", 0);

    }
}
