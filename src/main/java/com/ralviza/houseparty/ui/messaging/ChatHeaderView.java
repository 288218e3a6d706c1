/*
 * A chat screen header that inflates its layout, binds seven required child views and shows
 * presence text for the chat's participant. updateSubtitle picks the subtitle string from the
 * presence state, whether the user is in the channel, whether there are several participants and
 * the participant's last-seen time. Two of the bound views forward taps to the
 * HeaderActionListener as back and settings actions. setBackButtonState swaps the back image
 * between a cancel drawable and a back arrow.
 */
package com.ralviza.houseparty.ui.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParticipantRowBinding;
import unnamed.PresenceModel;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

public final class ChatHeaderView extends FrameLayout {
    public final ParticipantRowBinding binding;
    public boolean selected;
    /** A house (group) chat rather than a chat with one user. */
    public boolean isGroupChat;
    /**
     * Receives back and settings taps; while it is null those taps are dropped. Because it extends
     * HoldListener, it can also take hold changes.
     */
    public HeaderActionListener listener;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    
    /**
     * true shows the cancel drawable and false the back arrow, both on the same image view that
     * sends onBackClicked.
     */
    public final void setBackButtonState(boolean isBack) {
        if (isBack) {
            SelectionAppCompatImageView backButton = this.binding.selectionImage;
            backButton.setImageResource(R.drawable.ic_cancel);
        } else {
            this.binding.selectionImage.setImageResource(R.drawable.vector_card_back_arrow);
        }
        
    }
    
    /**
     * ONLINE and AROUND are checked first, and any other presence falls to the last-seen branch.
     * participantViewModel is dereferenced whenever several participants are named and in the
     * last-seen branch, so it must be non-null there.
     */
    public final void updateSubtitle(PresenceModel presenceModel, PublicUserModel participantViewModel, boolean inChannel, boolean multipleParticipants) {
        TextView subtitle;
		if (presenceModel == PresenceModel.ONLINE) {
			// Being in the channel wins over the participant count: an online user who is in the
			// channel always gets together_now.
			if (inChannel) {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)this.getResources().getString(R.string.together_now));
			} else if (multipleParticipants) {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)this.getResources().getString(R.string.user_sheet_in_the_house, participantViewModel.username));
			} else {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)this.getResources().getString(R.string.in_the_house));
			}
		} else if (presenceModel == PresenceModel.AROUND) {
			if (multipleParticipants) {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)this.getResources().getString(R.string.user_sheet_around, participantViewModel.username));
			} else {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)this.getResources().getString(R.string.around));
			}
		} else {
			// The time comes from the participant's own presence model, not from the presenceModel
			// argument, which only chose this branch.
			Date lastSeen = participantViewModel.presenceModel.time;
			// With a last-seen time and several participants, the subtitle names the user and the
			// formatted time; a single participant gets only the time.
			if (lastSeen != null) {
				String time = UiUtils.formatTimeAgo(lastSeen);
				if (multipleParticipants) {
					subtitle = this.binding.label;
					Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
					subtitle.setText((CharSequence)this.getResources().getString(R.string.user_sheet_last_seen, participantViewModel.username, time));
				} else {
					subtitle = this.binding.label;
					Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
					subtitle.setText((CharSequence)this.getResources().getString(R.string.last_seen_time, time));
				}
			} else if (multipleParticipants) {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)participantViewModel.username);
			} else {
				subtitle = this.binding.label;
				Intrinsics.checkNotNullExpressionValue(subtitle, "binding.userInfoSubtitle");
				subtitle.setText((CharSequence)"");
			}
		}
		
	}
	
	public interface HeaderActionListener extends ChatActionView.HoldListener {
		void onSettingsClicked();
		
		void onBackClicked();
	}
	
	public ChatHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		LayoutInflater inflater = ViewExtensions.layoutInflaterFor((View)this);
		inflater.inflate(R.layout.chat_header_view, (ViewGroup)this);
		// id follows the lookup in progress, so a null result leaves it naming the missing view
		// for the exception below.
		int id = R.id.back_button;
		SelectionAppCompatImageView backButton = (SelectionAppCompatImageView) findViewById(R.id.back_button);
		if (backButton != null) {
			id = R.id.chat_actions;
			ChatActionView chatActions = (ChatActionView) findViewById(R.id.chat_actions);
			if (chatActions != null) {
				id = R.id.main_content_container;
				LinearLayout mainContentContainer = (LinearLayout) findViewById(R.id.main_content_container);
				if (mainContentContainer != null) {
					id = R.id.profile_picture;
					ProfilePictureIndicatorView profilePicture = (ProfilePictureIndicatorView) findViewById(R.id.profile_picture);
					if (profilePicture != null) {
						id = R.id.settings_button;
						AppCompatImageView settingsButton = (AppCompatImageView) findViewById(R.id.settings_button);
						if (settingsButton != null) {
							id = R.id.user_info_subtitle;
							TextView userInfoSubtitle = (TextView) findViewById(R.id.user_info_subtitle);
							if (userInfoSubtitle != null) {
								id = R.id.user_info_title;
								AppCompatTextView userInfoTitle = (AppCompatTextView) findViewById(R.id.user_info_title);
								if (userInfoTitle != null) {
									ParticipantRowBinding binding = new ParticipantRowBinding(this, backButton, chatActions, mainContentContainer, profilePicture, settingsButton, userInfoSubtitle, userInfoTitle);
									Intrinsics.checkNotNullExpressionValue(binding, "ChatHeaderViewBinding.in\u2026ate(layoutInflater, this)");
									this.binding = binding;
									// selectionImage is the view that setBackButtonState changes,
									// so both the cancel and the back-arrow states send the same
									// onBackClicked.
									this.binding.selectionImage.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
										@Override
										public final void onClick(View it) {
											HeaderActionListener listener = ChatHeaderView.this.listener;
											if (listener != null) {
												listener.onBackClicked();
											}
											
										}
										
									}));
									// Taps on avatarImage are reported as onSettingsClicked; there
									// is no separate avatar callback.
									this.binding.avatarImage.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
										@Override
										public final void onClick(View it) {
											HeaderActionListener listener = ChatHeaderView.this.listener;
											if (listener != null) {
												listener.onSettingsClicked();
											}
											
										}
										
									}));
									return;
								}
							}
						}
					}
				}
			}
		}
		String resourceName = getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
