/*
 * Shows either one primary profile picture or an upper and lower pair, along with a presence dot.
 * setContact and setSinglePicture show only the primary picture. setUsers uses setSinglePicture
 * for exactly one user and otherwise fills the pair from a sorted copy of the users.
 * updateStatusIndicator chooses the dot's drawable from the presence state.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.DrawableUtils2;
import unnamed.PresenceModel;

public class ProfilePictureIndicatorView extends FrameLayout {
  public ProfilePictureView primaryPicture;
  public ProfilePictureView upperPicture;
  public ProfilePictureView lowerPicture;
  public View statusIndicator;

  public ProfilePictureIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(getContext()).inflate(R.layout.profile_picture_indicator_view, this, true);

    primaryPicture = findViewById(R.id.profile_pic);
    upperPicture = findViewById(R.id.profile_pic_upper);
    lowerPicture = findViewById(R.id.profile_pic_lower);
    statusIndicator = findViewById(R.id.status_indicator);

    // Lets the pictures and the status dot draw outside this view's bounds and padding.
    setClipChildren(false);
    setClipToPadding(false);
  }

  public void setContact(ContactModel contact, boolean highlight) {
    primaryPicture.setVisibility(VISIBLE);
    upperPicture.setVisibility(GONE);
    lowerPicture.setVisibility(GONE);

    primaryPicture.showBorder = highlight;
    // The contact is bound with an empty avatar id and its first phone number, or null when it has
    // none. The presence dot is hidden for contacts.
    primaryPicture.bindContact("", contact.phoneNumbers.size() > 0 ? contact.phoneNumbers.get(0) : null, true);

    statusIndicator.setVisibility(GONE);
  }

  public final void setSinglePicture(String avatarId, PresenceModel presence) {
    primaryPicture.setVisibility(VISIBLE);
    upperPicture.setVisibility(GONE);
    lowerPicture.setVisibility(GONE);

    primaryPicture.bindContact(avatarId, null, true);

    updateStatusIndicator(presence);
  }

  public void setUsers(List<PublicUserModel> users, PresenceModel presence) {
    // Any size other than one, including zero, takes the two-picture path. Both identifiers are
    // cleared first, so an empty list leaves both pictures blank.
    if (users.size() == 1) {
      setSinglePicture(users.get(0).avatarId, presence);
      return;
    }

    primaryPicture.setVisibility(GONE);
    upperPicture.setVisibility(VISIBLE);
    lowerPicture.setVisibility(VISIBLE);

    upperPicture.setIdentifier(null);
    lowerPicture.setIdentifier(null);

    Iterator<ProfilePictureView> pictures =
        Arrays.asList(lowerPicture, upperPicture).iterator();
    // Sorting a copy keeps the caller's list in its order. The comparator returns 1 (lhs later)
    // when only lhs has an avatar, or when both do and lhs is self. It compares ids when both have
    // avatars and neither is self, and returns -1 otherwise.
    List<PublicUserModel> sortedUsers = new ArrayList<>(users);
    Collections.sort(sortedUsers, (lhs, rhs) -> {
      if (lhs.hasAvatar() && rhs.hasAvatar()) {
        if (!lhs.isSelf && !rhs.isSelf) {
          return lhs.id.compareTo(rhs.id);
        } else if (lhs.isSelf) {
          return 1;
        }
      } else if (lhs.hasAvatar() && !rhs.hasAvatar()) {
        return 1;
      }

      return -1;
    });
    // Pictures are filled lower first, then upper. Users with an empty avatarId are skipped, and
    // any users after the second filled picture are ignored.
    for (PublicUserModel user : sortedUsers) {
      if (!TextUtils.isEmpty(user.avatarId) && pictures.hasNext()) {
        pictures.next().setIdentifier(user.avatarId);
      }
    }
    updateStatusIndicator(presence);
  }

  public final void updateStatusIndicator(PresenceModel presence) {
    // A null presence hides the dot, and so does any ordinal past 2.
    if (presence == null) {
      statusIndicator.setVisibility(GONE);
      return;
    }

    statusIndicator.setVisibility(VISIBLE);
    // The first presence state shows the online dot, the next two the still-around dot.
    switch (presence.ordinal()) {
      case 0:
        statusIndicator.setVisibility(VISIBLE);
        statusIndicator.setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.online_indicator));
        break;

      case 1:
      case 2:
        statusIndicator.setVisibility(VISIBLE);
        statusIndicator.setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.still_around_indicator));
        break;

      default:
        statusIndicator.setVisibility(GONE);
        break;
    }
  }
}
