/*
 * View binding for a participant row: it holds the row's root view and its child views so callers
 * reach them as fields instead of looking them up, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.messaging.ChatActionView;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

public final class ParticipantRowBinding
  implements ViewBinding
{
  @NonNull
  public final ChatActionView actionView;
  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * Holds the first constructor argument, which getRoot returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final ProfilePictureIndicatorView profilePicture;
  @NonNull
  public final SelectionAppCompatImageView selectionImage;

  public ParticipantRowBinding(@NonNull View paramView, @NonNull SelectionAppCompatImageView paramSelectionAppCompatImageView, @NonNull ChatActionView paramChatActionView, @NonNull LinearLayout paramLinearLayout, @NonNull ProfilePictureIndicatorView paramProfilePictureIndicatorView, @NonNull AppCompatImageView paramAppCompatImageView, @NonNull TextView paramTextView, @NonNull AppCompatTextView paramAppCompatTextView)
  {
    this.rootView = paramView;
    this.selectionImage = paramSelectionAppCompatImageView;
    this.actionView = paramChatActionView;
    this.profilePicture = paramProfilePictureIndicatorView;
    this.avatarImage = paramAppCompatImageView;
    this.label = paramTextView;
    this.nameText = paramAppCompatTextView;
  }

  @Override
  @NonNull
  public final View getRoot()
  {
    return this.rootView;
  }
}
