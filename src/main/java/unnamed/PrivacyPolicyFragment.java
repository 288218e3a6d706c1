/*
 * Settings card with three rows: privacy policy, terms of service and delete account. The first
 * two open an address in a VIEW intent through the host activity. Delete account goes through a
 * confirmation alert to a password dialog. The constructor builds the three debounced listeners,
 * and onViewCreated binds them to the SettingCell rows of the layout that inflateLayout attaches;
 * it also stores the progress overlay. The link listeners and the password dialog check
 * isInteractive first, so they do nothing while the fragment cannot interact.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.settings.SettingCell;

public final class PrivacyPolicyFragment extends BaseMenuCardFragment {

  public static final Companion Companion = new Companion(null);

  /**
   * Built in the constructor, before any view exists, with 1500L passed to each debounce listener;
   * they are attached to cells in onViewCreated.
   */
  public final DebouncedClickListener2 privacyPolicyClickListener;
  public final DebouncedClickListener2 termsClickListener;
  public final DebouncedClickListener2 deleteAccountClickListener;

  /**
   * Assigned only in onViewCreated, so it is null before the view is created.
   */
  public FrameLayout progressLayout;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);
    View privacyPolicyView = view.findViewById(R.id.privacy_policy_fragment_privacy_policy_cell);
    SettingCell privacyPolicyCell = (SettingCell) privacyPolicyView;
    // Each row gets an icon, a title, no extra text and a right arrow; only the delete row also
    // calls setDividerHidden(false).
    privacyPolicyCell.updateCell(R.drawable.vector_privacy_policy, R.string.settings_privacy_policy, null, null, false);
    privacyPolicyCell.setOnClickListener(this.privacyPolicyClickListener);
    privacyPolicyCell.setRightArrowVisible(true);
    Intrinsics.checkNotNullExpressionValue(privacyPolicyView, "view.findViewById<Settin\u2026ghtArrow = true\n        }");
    View termsView = view.findViewById(R.id.privacy_policy_fragment_terms_of_service_cell);
    SettingCell termsCell = (SettingCell) termsView;
    termsCell.updateCell(R.drawable.vector_house_rules, R.string.terms_of_service, null, null, false);
    termsCell.setOnClickListener(this.termsClickListener);
    termsCell.setRightArrowVisible(true);
    Intrinsics.checkNotNullExpressionValue(termsView, "view.findViewById<Settin\u2026ghtArrow = true\n        }");
    View deleteAccountView = view.findViewById(R.id.privacy_policy_fragment_delete_account_cell);
    SettingCell deleteAccountCell = (SettingCell) deleteAccountView;
    deleteAccountCell.updateCell(R.drawable.vector_delete_account, R.string.settings_delete_account, null, null, false);
    deleteAccountCell.setDividerHidden(false);
    deleteAccountCell.setOnClickListener(this.deleteAccountClickListener);
    deleteAccountCell.setRightArrowVisible(true);
    Intrinsics.checkNotNullExpressionValue(deleteAccountView, "view.findViewById<Settin\u2026ghtArrow = true\n        }");
    View findViewById = view.findViewById(R.id.privacy_policy_fragment_progress_layout);
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p\u2026fragment_progress_layout)");
    this.progressLayout = (FrameLayout) findViewById;
  }

  /**
   * Static so the delete flow's lambda can call it with the fragment. It builds a password field
   * and an input dialog whose OK button runs PasswordSubmitRunnable with that field.
   */
  public static final void showVerifyPasswordDialog(final PrivacyPolicyFragment fragment) {
    if (fragment.isInteractive()) {
      EditText editText = ViewExtensions.createPasswordEditText(fragment.getActivity());
      ViewExtensions.createInputDialog(fragment.getActivity(), R.string.settings_delete_account_verify_password_title, R.string.settings_delete_account_verify_password_message, editText, R.string.alert_dialog_ok, R.string.cancel, new PasswordSubmitRunnable(fragment, editText)).show();
    }
  }

  /**
   * Tells the base card to use its linear layout without a header.
   */
  @Override
  public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
    return BaseMenuCardFragment.LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
  }

  @Override
  public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // Inflates with attachToRoot true, so the rows are added straight into container.
    inflater.inflate(R.layout.privacy_policy_fragment, container, true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  public PrivacyPolicyFragment() {
    super();
    this.privacyPolicyClickListener = new DebouncedClickListener2(1500L) {
      @Override
      public void onDebouncedClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The privacy address comes from the current environment; the Bundle is passed as activity
        // options carrying SHOW_PANEL_KEY false.
        Environment2 environment = Environment2.getCurrent();
        Intrinsics.checkNotNullExpressionValue(environment, "Environment.get()");
        Uri privacyUrl = environment.getPrivacyUrl();

        Intent intent = new Intent("android.intent.action.VIEW", privacyUrl);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_PANEL_KEY", false);
        if (PrivacyPolicyFragment.this.isInteractive()) {
          PrivacyPolicyFragment.this.getHostActivity().startActivity(intent, bundle);
        }
      }
    };
    this.termsClickListener = new DebouncedClickListener2(1500L) {
      @Override
      public void onDebouncedClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The environment is only null-checked here; the terms address is fixed in the code.
        Intrinsics.checkNotNullExpressionValue(Environment2.getCurrent(), "Environment.get()");
        Uri termsUrl = Uri.parse("https://app.example/terms-of-service");

        Intent intent = new Intent("android.intent.action.VIEW", termsUrl);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_PANEL_KEY", false);
        if (PrivacyPolicyFragment.this.isInteractive()) {
          PrivacyPolicyFragment.this.getHostActivity().startActivity(intent, bundle);
        }
      }
    };
    this.deleteAccountClickListener = new DebouncedClickListener2(1500L) {
      @Override
      public void onDebouncedClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        FragmentActivity activity2 = PrivacyPolicyFragment.this.getActivity();
        // Deferred so that the password dialog opens only from the alert's positive button; the
        // negative button has no action.
        final Runnable deleteRunnable = () -> PrivacyPolicyFragment.showVerifyPasswordDialog(PrivacyPolicyFragment.this);

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity2);
        builder.setMessage(R.string.settings_delete_account_alert_title);
        builder.setNegativeButton(R.string.settings_delete_account_alert_not_delete, null);
        builder.setPositiveButton(R.string.settings_delete_account_alert_delete, new RunnableDialogClickListener(deleteRunnable));
        builder.show();
      }
    };
  }
}
