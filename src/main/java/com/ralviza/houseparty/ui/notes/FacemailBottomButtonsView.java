/*
 * Bottom control strip for facemail playback: a note field with a send button, a say-hi image, a
 * call button and an action-button row that slides in and out. The constructor wires each child to
 * its listener. The say-hi frame's touches and the call button's clicks go to a CallHiHelper,
 * which reports back through bubbleListener. Every action reaches the playback screen through
 * host, which is cast to FacemailButtonsListener to get its FacemailPlaybackFragment; while host
 * is null, actions are ignored. onLayout works out the hidden offset once, and animateButtonsTo
 * slides the row between that offset and zero.
 */
package com.ralviza.houseparty.ui.notes;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;

import java.util.Map;

import unnamed.ActivityAnalytics;
import unnamed.CallAnalyticsContext;
import unnamed.CallHiCallbackDefaults;
import unnamed.CallHiHelper;
import unnamed.DebouncedClickListener;
import unnamed.HPAnalytics;
import unnamed.FacemailButtonsListener;
import unnamed.FacemailPlaybackCallback;
import unnamed.FacemailPlaybackFragment;
import unnamed.HouseModel;
import unnamed.FalseFlagRunnable;
import unnamed.RoomState;
import unnamed.SimpleTextWatcher2;
import unnamed.SyncManager;
import unnamed.SyncErrorListener;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

public class FacemailBottomButtonsView extends LinearLayout {
   public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
         // Action id 6 is EditorInfo.IME_ACTION_DONE. It sends the note and consumes the event;
         // any other action falls through to the default handling.
         if (actionId == 6) {
            FacemailBottomButtonsView.sendNote(FacemailBottomButtonsView.this);
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * Set by the owner after construction. It must be a FacemailButtonsListener, since every use
    * casts it to that type.
    */
   public FacemailBottomButtonsView.Host host;
   /**
    * Translation in pixels that moves the action row fully below this view. It is only meaningful
    * once offsetInitialized is true.
    */
   public int hiddenOffset;
   public boolean offsetInitialized;
   public CallHiHelper controller;
   /**
    * Callbacks from the CallHiHelper built in the constructor. Each one does nothing while host is
    * null.
    */
   public final CallHiHelper.CallHiCallbacks bubbleListener = new CallHiHelper.CallHiCallbacks() {
      @Override
      public boolean isEnabled(String value) {
         return CallHiCallbackDefaults.isEnabled(this, value);
      }

      @Override
      public void onRecordStarted() {
         FacemailBottomButtonsView buttonsView = FacemailBottomButtonsView.this;
         FacemailBottomButtonsView.Host host = buttonsView.host;
         if (host != null) {
            CallHiHelper controller = buttonsView.controller;
            FacemailButtonsListener listener = (FacemailButtonsListener)host;
            FacemailPlaybackFragment fragment = listener.mFragment;
            // Without a house subscription, a one-to-one call is started from the fragment's
            // activity with a FacemailPlaybackCallback. With a subscription, a house call is
            // started on the session instead.
            if (fragment.mHouseSub == null) {
               FragmentActivity activity = fragment.getActivity();
               FacemailPlaybackFragment currentFragment = listener.mFragment;
               controller.startCall(activity, currentFragment.session, FacemailPlaybackFragment.getPlaybackPhaseName(currentFragment), FacemailPlaybackFragment.buildMediaParams(listener.mFragment), new FacemailPlaybackCallback(listener));
            } else {
               controller.startHouseCall(fragment.session, new CallAnalyticsContext(FacemailPlaybackFragment.getPlaybackPhaseName(fragment), null));
            }
         }

      }

      @Override
      public void onHiStateChanged(boolean flag) {
         FacemailBottomButtonsView.Host host = FacemailBottomButtonsView.this.host;
         if (host != null) {
            FacemailButtonsListener listener = (FacemailButtonsListener)host;
            FacemailPlaybackFragment fragment = listener.mFragment;
            // The flag is not read; only the house value decides the target. No subscription or a
            // null current value waves at the fragment's user; otherwise the current house is
            // greeted.
            HouseModel house = fragment.mHouseSub == null ? null : fragment.mHouseSub.getCurrentValue();
            if (house == null) {
               fragment.session.waveAtUser(fragment.mUser.id, new SyncErrorListener<>(fragment.getActivity(), listener.mFragment.session));
            } else {
               listener.mFragment.session.greetHouse(house.id, new SyncErrorListener<>(listener.mFragment.getActivity(), listener.mFragment.session));
            }
         }

      }

      @Override
      public void onNoteSent(String note, long duration) {
         FacemailBottomButtonsView buttonsView = FacemailBottomButtonsView.this;
         FacemailBottomButtonsView.Host host = buttonsView.host;
         if (host != null) {
            CallHiHelper controller = buttonsView.controller;
            FacemailButtonsListener listener = (FacemailButtonsListener)host;
            FacemailPlaybackFragment fragment = listener.mFragment;
            // Notes sent to a house are also recorded in analytics; the one-to-one path only
            // sends.
            if (fragment.mHouseSub != null) {
               SyncManager client = fragment.session;
               String source = FacemailPlaybackFragment.getPlaybackPhaseName(fragment);
               HouseModel room = fragment.mHouseSub.getCurrentValue();
               long currentTimeMillis = System.currentTimeMillis();
               Long startTime = controller.recordingStartTime;
               // elapsed is the time in milliseconds since recordingStartTime, e.g. a start of
               // 10000 and a now of 12500 give 2500. With no start time, a second clock read is
               // subtracted instead, so the result comes out at about 0.
               long elapsed = currentTimeMillis - (startTime != null ? startTime.longValue() : System.currentTimeMillis());
               controller.sendNote(client, source, FacemailPlaybackFragment.buildMediaParams(fragment), note, duration);
               // The room state is read from the fragment's data manager after the note is sent,
               // and goes into the analytics event.
               RoomState roomState = fragment.getDataManager().currentRoom.getValue();
               ActivityAnalytics tracker = client.getAnalytics();
               String roomId = room.id;
               ((HPAnalytics)tracker).trackHouseFacemailSent(source, null, note, roomId, roomState, elapsed, false);
            } else {
               controller.sendNote(fragment.session, FacemailPlaybackFragment.getPlaybackPhaseName(fragment), FacemailPlaybackFragment.buildMediaParams(listener.mFragment), note, duration);
            }
         }

      }
   };
   public View actionButtonsContainer;
   public View callButton;
   public EditText noteEditText;
   public TouchInterceptFrameLayout sayHiFrame;
   public ImageView sayHiImage;
   public View sendButton;
   public final OnClickListener sendClickListener = new DebouncedClickListener(1500L) {
      @Override
      public void onDebouncedClick(View view) {
         FacemailBottomButtonsView buttonsView = FacemailBottomButtonsView.this;
         // Only sends when a host is set. sendNote itself also returns early when the field has no
         // text.
         if (buttonsView.host != null) {
            FacemailBottomButtonsView.sendNote(buttonsView);
         }

      }
   };
   public View showActionButtonsButton;
   public final OnClickListener toggleClickListener = new DebouncedClickListener(1500L) {
      @Override
      public void onDebouncedClick(View view) {
         FacemailBottomButtonsView buttonsView = FacemailBottomButtonsView.this;
         FacemailBottomButtonsView.Host host = buttonsView.host;
         if (host != null) {
            boolean buttonsShown;
            // A translation of exactly 0 means the row is showing. Any other value, including a
            // point partway through an animation, counts as hidden.
            if (buttonsView.actionButtonsContainer.getTranslationY() == 0.0F) {
               buttonsShown = true;
            } else {
               buttonsShown = false;
            }

            FacemailPlaybackFragment fragment = ((FacemailButtonsListener)host).mFragment;
            // The toggle does nothing while the fragment's player state is 4. The animation runs
            // on the fragment's mBottomButtons view.
            if (fragment.mPlayerState != 4) {
               if (buttonsShown) {
                  FacemailBottomButtonsView fragmentButtons = fragment.mBottomButtons;
                  fragmentButtons.animateButtonsTo(fragmentButtons.hiddenOffset);
               } else {
                  fragment.mBottomButtons.animateButtonsTo(0);
               }
            }
         }

      }
   };
   public final TextWatcher textWatcher = new SimpleTextWatcher2() {
      public void onTextChanged(CharSequence text, int start, int before, int count) {
         // Send is enabled only when the text holds something other than whitespace; e.g. "  "
         // trims to "" and disables it.
         FacemailBottomButtonsView.this.sendButton.setEnabled(TextUtils.isEmpty(text.toString().trim()) ^ true);
      }
   };

   public FacemailBottomButtonsView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(this.getContext()).inflate(R.layout.facemail_bottom_buttons_view, this, true);
      // Clipping is turned off so the action row is still drawn while it is translated past this
      // view's bounds.
      this.setClipChildren(false);
      this.setClipToPadding(false);
      this.setOrientation(LinearLayout.VERTICAL);
      this.setGravity(Gravity.CENTER);
      this.actionButtonsContainer = this.findViewById(R.id.action_buttons_container);
      this.callButton = this.findViewById(R.id.bottom_buttons_call_button);
      this.sayHiFrame = (TouchInterceptFrameLayout)this.findViewById(R.id.bottom_buttons_say_hi_frame_layout);
      this.sayHiImage = (ImageView)this.findViewById(R.id.bottom_buttons_say_hi_image_view);
      this.noteEditText = (EditText)this.findViewById(R.id.bottom_buttons_note_edit_text);
      this.showActionButtonsButton = this.findViewById(R.id.bottom_buttons_show_action_buttons_button);
      this.sendButton = this.findViewById(R.id.bottom_button_send_button);
      // One helper serves both the say-hi frame's intercepted touches and the call button's
      // clicks, and reports back through bubbleListener.
      CallHiHelper helper = new CallHiHelper(this.getContext(), this.sayHiImage, this.bubbleListener);
      this.controller = helper;
      this.sayHiFrame.touchInterceptor = helper;
      this.callButton.setOnClickListener(helper);
      this.noteEditText.setOnEditorActionListener(this.editorActionListener);
      this.noteEditText.addTextChangedListener(this.textWatcher);
      this.sendButton.setOnClickListener(this.sendClickListener);
      this.showActionButtonsButton.setOnClickListener(this.toggleClickListener);
      // The button starts disabled because the field starts empty. textWatcher enables it once
      // non-blank text is typed.
      this.sendButton.setEnabled(false);
   }

   /**
    * Shared by the editor action and the send button. It needs non-empty text and a host, hides
    * the keyboard, then sends either a user note or a house note, depending on whether the
    * fragment has a current house value.
    */
   public static void sendNote(FacemailBottomButtonsView view) {
      if (ViewExtensions.hasText(view.noteEditText)) {
         FacemailBottomButtonsView.Host host = view.host;
         if (host != null) {
            String text = view.noteEditText.getText().toString();
            FacemailButtonsListener listener = (FacemailButtonsListener)host;
            UiUtils.setKeyboardVisible(false, listener.mFragment.getActivity());
            FacemailPlaybackFragment fragment = listener.mFragment;
            HouseModel house = fragment.mHouseSub == null ? null : fragment.mHouseSub.getCurrentValue();
            // No house subscription, or a null house value, sends the note to the fragment's user
            // and records the relationship, friend status and text length.
            if (house == null) {
               int status = listener.mFragment.mUser.relationship.getValue();
               ActivityAnalytics tracker = listener.mFragment.session.getAnalytics();
               String source = FacemailPlaybackFragment.getPlaybackPhaseName(listener.mFragment);
               Map params = FacemailPlaybackFragment.buildMediaParams(listener.mFragment);
               PublicUserModel user = listener.mFragment.mUser;
               int length = text.length();
               FacemailPlaybackFragment currentFragment = listener.mFragment;
               boolean isFriend = currentFragment.mUser.isFriend();
               boolean trackingFlag = FacemailPlaybackFragment.isSyncFlagEnabled(listener.mFragment);
               ((HPAnalytics)tracker).trackNoteSentForUser(source, params, user, length, status, isFriend, trackingFlag);
               FacemailPlaybackFragment sendingFragment = listener.mFragment;
               SyncManager client = sendingFragment.session;
               String userId = sendingFragment.mUser.id;
               client.sendNote(userId, text, new SyncErrorListener<>(sendingFragment.getActivity(), client));
            } else {
               // The house path reports the fixed source "house_card", the member count and
               // whether the current user is a member.
               String roomId = house.id;
               ActivityAnalytics tracker = listener.mFragment.session.getAnalytics();
               int memberCount = house.getMembers().size();
               int length = text.length();
               FacemailPlaybackFragment currentFragment = listener.mFragment;
               boolean isMember = currentFragment.mHouseSub.getCurrentValue().isMember(currentFragment.session.getCurrentUserId());
               boolean trackingFlag = FacemailPlaybackFragment.isSyncFlagEnabled(listener.mFragment);
               ((HPAnalytics)tracker).trackHouseNoteSent("house_card", roomId, memberCount, length, isMember, trackingFlag);
               FacemailPlaybackFragment sendingFragment = listener.mFragment;
               sendingFragment.session.sendHouseNote(roomId, text, new SyncErrorListener<>(sendingFragment.getActivity(), listener.mFragment.session));
            }

            // Shows the note-sent state, then posts FalseFlagRunnable on the fragment's handler
            // after 3000 ms. Clearing the field fires textWatcher, which disables send again.
            FacemailPlaybackFragment.setNoteSentVisible(listener.mFragment, true);
            listener.mFragment.mHandler.postDelayed(new FalseFlagRunnable(listener), 3000L);
            view.noteEditText.getText().clear();
         }
      }

   }

   public final void animateButtonsTo(int offset) {
      // Skipped when the row already sits at the target, so repeated calls do not restart the
      // animation.
      if (this.actionButtonsContainer.getTranslationY() != (float)offset) {
         ObjectAnimator animator = ObjectAnimator.ofFloat(this.actionButtonsContainer, "translationY", new float[]{(float)offset});
         animator.setInterpolator(new AccelerateDecelerateInterpolator());
         animator.setDuration(200L);
         // With auto-cancel on, starting this animator stops any running animator on the same
         // target and property. A toggle during a slide then moves on from the current position.
         animator.setAutoCancel(true);
         animator.start();
      }

   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // This runs only once, on the first layout. Example: a view height of 300 and a row top at
      // 180 give an offset of 120, which moves the row's top to the bottom edge. Later size
      // changes keep that first value.
      if (!this.offsetInitialized) {
         // Start with the action buttons moved below the view
         this.hiddenOffset = (int)(this.getHeight() - this.actionButtonsContainer.getY());
         this.actionButtonsContainer.setTranslationY((float)this.hiddenOffset);
         this.offsetInitialized = true;
      }

   }

   /**
    * An empty type. The code in this class only uses it cast to FacemailButtonsListener.
    */
   public interface Host {
   }
}
