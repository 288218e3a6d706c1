/*
 * Lists the full names of the users in the "friends_of_attempts" argument, one per line, and
 * reports a tap on done to listener, which is set from outside; while it is null the tap does
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding step that shows the people the user tried to reach (the "friends_of_attempts"
 * argument, may be null) and goes on when the user is done.
 */
public class FriendSuggestionsFragment extends BaseFragment {

    public interface Listener {
        void onDone();
    }

    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        return inflater.inflate(R.layout.friend_suggestions_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing list both leave users null, which gives an empty names
        // list and blank text.
        List<PublicUserModel> users = getArguments() == null ? null : getArguments().getParcelableArrayList("friends_of_attempts");
        // For example, three users give three lines, since TextUtils.join puts a newline between
        // names but none after the last.
        List<String> names = new ArrayList<>();
        if (users != null) {
            for (PublicUserModel user : users) {
                names.add(user.fullName);
            }
        }
        ((TextView) view.findViewById(R.id.friend_suggestions_names)).setText(TextUtils.join("\n", names));
        view.findViewById(R.id.friend_suggestions_done_button).setOnClickListener(new DebouncedClickListener(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) listener.onDone();
            }
        });
    }
}
