/*
 * Builds the error card from its arguments: Companion.newInstance packs a SyncError under
 * ERROR_KEY, and onCreateView reads it back to choose the message text, falling to the generic
 * connection text when UNABLE_TO_CONNECT_KEY is true or no error is present.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * The card shown when the app can't reach its server: either "unable to connect" or the message of the
 * sync error it was given. Its button closes the card.
 */
public final class ConnectionErrorFragment extends Fragment {
    public static final String UNABLE_TO_CONNECT_KEY = "UNABLE_TO_CONNECT_KEY";
    public static final String ERROR_KEY = "ERROR_KEY";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ConnectionErrorFragment newInstance(SyncError error) {
            Bundle bundle = new Bundle();
            // The SyncError goes in as a Serializable, so it lives in the arguments bundle and is
            // there again when the fragment is recreated.
            bundle.putSerializable(ERROR_KEY, error);
            ConnectionErrorFragment fragment = new ConnectionErrorFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.connection_error_fragment, container, false);
        Bundle args = requireArguments();
        SyncError error = (SyncError) args.getSerializable(ERROR_KEY);
        TextView message = view.findViewById(R.id.connection_error_message);
        // getBoolean gives false for an absent key, so without that key the choice rests on
        // whether an error was stored.
        if (args.getBoolean(UNABLE_TO_CONNECT_KEY) || error == null) {
            message.setText(R.string.double_check_connection);
        } else {
            message.setText(error.getUserMessage(requireContext()));
        }
        // Pops the top back-stack entry of the fragment manager that holds this fragment.
        view.findViewById(R.id.connection_error_ok_button).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return view;
    }
}
