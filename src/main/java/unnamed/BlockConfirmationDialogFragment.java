package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.block_report.BlockConfirmationView;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog that first asks to confirm blocking a user, then switches in place to a success state
 * that may offer reporting. All state is carried in the arguments bundle so it survives
 * recreation.
 */
public class BlockConfirmationDialogFragment extends FacemailDialogFragment {

    public PublicUserModel user;
    public String method;
    public String tapMethod;
    public HashMap<String, Object> props;
    public boolean reportAfterBlock;

    public SelectionImageButton closeButton;
    public BlockConfirmationView confirmationView;

    public static BlockConfirmationDialogFragment newInstance(PublicUserModel publicUserModel, String blockMethod, String tapMethod, boolean reportAfterBlock, HashMap<String, Object> props) {
        BlockConfirmationDialogFragment self = new BlockConfirmationDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("block_user", publicUserModel);
        bundle.putString("block_method", blockMethod);
        bundle.putString("block_tap_method", tapMethod);
        bundle.putSerializable("block_props", props);
        // Starts in the confirmation state; updateView rewrites this key so a recreated dialog
        // comes back in the state it was last showing.
        bundle.putBoolean("block_confirmation", true);
        bundle.putBoolean("block_report_after_block", reportAfterBlock);
        self.setArguments(bundle);

        return self;
    }

    /**
     * The 1500 ms debounce stops a double tap from sending two block requests.
     */
    public final DebouncedClickListener blockClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            RelationshipAction doAction = RelationshipAction.BLOCK;
            ViewExtensions.onRelationshipAction(doAction, getActivity());
            presenter.changeRelationshipWithExperiment(user, doAction, method, props, new GenericErrorCallback(getActivity(), presenter));
            ((HPAnalytics) presenter.getAnalytics()).trackTap("block", tapMethod, null, getAnalyticsProperties());
            // Switching to the success state here does not wait for the block request to finish;
            // failures are handled by the error callback.
            updateView(false);
        }
    };

    public final DebouncedClickListener reportClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            ((HPAnalytics) presenter.getAnalytics()).trackTap("confirm_report", null, null, getAnalyticsProperties());
            // With reporting disabled in the client configuration, the tap is tracked but the
            // dialog stays open.
            if (HPClientConfigurationRealmSync.getConfiguration().enableReporting) {
                AccountModel account = presenter.getFeatures().account.getValue();
                UserAccountModel userModel = account != null ? account.userAccount : null;
                if (userModel != null) {
                    // Needs both the current account and the blocked user; with no signed-in
                    // account the report screen is skipped but the dialog still closes.
                    ReportFragment.show((BaseActivity) getActivity(), userModel.publicUser, user, null);
                }
                dismiss();
            }
        }
    };

    public final ClickableSpan rulesSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Uri uri = Uri.parse("https://community.example/rules/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the browser open as its own task, and EXCLUDE_FROM_RECENTS keeps it
            // out of the recents list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            getActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the base link styling and only overrides the text colour.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.transparentBlack40));
        }
    };

    public final ClickableSpan guidelinesSpan = new ClickableSpan() {
        @Override
        public void onClick(View v) {
            Uri uri = Uri.parse("https://community.example/guidelines/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            getActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.transparentBlack40));
        }
    };

    /**
     * Reads user, so it must only run after onViewCreated has restored it from the arguments.
     */
    public final Map<String, Object> getAnalyticsProperties() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("participant_id", user.id);
        // Any relationship other than IS_FRIENDS is reported as "stranger".
        map.put("participant_type", user.relationship == RelationshipStatus2.IS_FRIENDS ? "friend" : "stranger");
        IntendedRoomModel u = this.presenter.getFeatures().intendedRoom.getIntendedRoomModel();
        // Room fields are added only while there is an intended room.
        if (u != null) {
            map.put("room_id", u.roomId);
            map.put("client_visit_id", ((HPAnalytics) this.presenter.getAnalytics()).clientVisitId);
        }
        return map;
    }

    /**
     * isConfirmation true shows the block prompt; false shows the success state, whose report
     * button also depends on reportAfterBlock.
     */
    public void updateView(boolean isConfirmation) {
        BlockConfirmationView view = confirmationView;
        String fullName = user.fullName;
        DebouncedClickListener listener = isConfirmation ? blockClickListener : reportClickListener;
        ClickableSpan span = isConfirmation ? rulesSpan : guidelinesSpan;
        view.iconView.setImageDrawable(DrawableUtils2.getDrawable(view.getContext(),
                isConfirmation ? R.drawable.vector_block_confirmation : R.drawable.vector_block_success));
        String title = view.getResources().getString(isConfirmation ? R.string.block_confirmation_title : R.string.block_success_title);
        // The title string takes the user's full name as its format argument.
        view.titleTextView.setText(String.format(title, fullName));
        if (isConfirmation) {
            view.descriptionTextView.setText(view.getResources().getString(R.string.block_confirmation_description, fullName));
        } else {
            view.descriptionTextView.setText(view.buildDescriptionWithLink(span));
        }
        // The block button shows while confirming, the report button only after blocking
        view.blockButton.setVisibility(isConfirmation ? View.VISIBLE : View.GONE);
        view.blockButton.setOnClickListener(isConfirmation ? listener : null);
        // The report button shows only in the success state and only when reportAfterBlock is set.
        view.reportButton.setVisibility(isConfirmation || !reportAfterBlock ? View.GONE : View.VISIBLE);
        view.reportButton.setOnClickListener(isConfirmation || !reportAfterBlock ? null : listener);
        // Persisted so that a recreated dialog does not ask for confirmation again after the block
        // was sent.
        getArguments().putBoolean("block_confirmation", isConfirmation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = super.onCreateDialog(savedInstanceState);
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        result.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Outside taps are ignored, so the dialog closes only through its own buttons.
        result.setCanceledOnTouchOutside(false);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.block_confirmation_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.user = getArguments().getParcelable("block_user");
        this.method = getArguments().getString("block_method");
        this.tapMethod = getArguments().getString("block_tap_method", null);
        this.props = (HashMap) getArguments().getSerializable("block_props");
        // Missing keys default to reporting after block and, at line 168, to the confirmation
        // state.
        this.reportAfterBlock = getArguments().getBoolean("block_report_after_block", true);

        this.confirmationView = view.findViewById(R.id.block_confirmation_dialog_content);
        this.closeButton = view.findViewById(R.id.block_confirmation_dialog_close_buton);

        updateView(getArguments().getBoolean("block_confirmation", true));
        closeButton.setOnClickListener(v -> dismiss());
    }
}
