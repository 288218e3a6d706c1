/*
 * Lays out a chat input row that shows either a send-note button or the call, say-hi and multi-hi
 * buttons, and updateSendButton switches between the two sets. Two CallHiHelper instances drive
 * the actions: callHelper handles call-button clicks and multiHiHelper intercepts touches on the
 * multi-hi button. Their callback objects forward events to the Listener and pass along the helper
 * that raised each one. setViewData binds a HouseModel to both helpers and refreshes the buttons,
 * and every text change refreshes them again.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.views.OutlineSayHiButton;

import unnamed.CallHiCoordinator;
import unnamed.CallHiHelper;
import unnamed.DrawableUtils2;
import unnamed.GeneralUtils;
import unnamed.HouseModel;
import unnamed.Logger3;
import unnamed.RelationshipStatus2;
import unnamed.SendNoteClickListener;
import unnamed.SimpleTextWatcher2;
import unnamed.ViewExtensions;

public class ChatInputView extends FlexboxLayout {
  public static final String TAG = ChatInputView.class.getSimpleName();

  // region Member variables.
  public EditText notesInput;
  public CallHiHelper callHelper;
  public View callButton;
  public OutlineSayHiButton sayHiButton;
  public TouchInterceptFrameLayout multiHiButton;
  public SelectionFrameLayout sendNoteButton;
  public TextView sendNoteButtonText;

  public CallHiHelper multiHiHelper;

  public Listener listener;
  // endregion

  public ChatInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with attachToRoot true, so the layout's views become children of this view and the
    // findViewById calls below can find them.
    LayoutInflater.from(getContext()).inflate(R.layout.chat_input_view, this, true);
    // Draws the flexbox's horizontal divider only at the beginning. Turning off clipping lets
    // children draw past this view's bounds and padding.
    setShowDividerHorizontal(SHOW_DIVIDER_BEGINNING);
    setClipChildren(false);
    setClipToPadding(false);

    notesInput = findViewById(R.id.notes_input);
    callButton = findViewById(R.id.call_button);
    sayHiButton = findViewById(R.id.say_hi_button);
    multiHiButton = findViewById(R.id.multihi_button);
    AppCompatImageView multiHiImageView = findViewById(R.id.multihi_image_view);
    sendNoteButton = findViewById(R.id.send_note_button);
    sendNoteButtonText = findViewById(R.id.send_note_button_text);
    // Only the multi-hi helper is given an icon view; the call helper gets null.
    callHelper = new CallHiHelper(getContext(), null, callButtonCallbacks);
    multiHiHelper = new CallHiHelper(getContext(), multiHiImageView, sayHiCallbacks);

    notesInput.addTextChangedListener(notesTextWatcher);
    callButton.setOnClickListener(callHelper);
    multiHiButton.touchInterceptor = multiHiHelper;
    sendNoteButton.setOnClickListener(new SendNoteClickListener(this));
  }

  /**
   * listener may be null, because every callback in this view checks for null before forwarding. A
   * null houseModel is passed to GeneralUtils.throwIllegalArgument.
   */
  public void setViewData(HouseModel houseModel, Listener listener) {
    if (houseModel == null) {
      GeneralUtils.throwIllegalArgument("Cannot pass in a null houseModel object when setting viewData.", TAG);
    }

    this.listener = listener;
    callHelper.setHouseModel(houseModel);
    multiHiHelper.setHouseModel(houseModel);

    updateSendButton();
  }

  /**
   * When true, hides the call, say-hi and multi-hi buttons. It is read only in updateSendButton's
   * no-text branch, so a change appears only at the next refresh.
   */
  public boolean callDisabled;
  /**
   * Logs and leaves the views untouched while callHelper has no recipient. Otherwise it first
   * restores the active send style, then shows the send button alone when the input has text or
   * the recipient's user is not a friend. If that branch was taken with empty input, the button
   * gets the gray style and is disabled. Example: a non-friend with an empty field sees a gray,
   * disabled send button; typing one character fires notesTextWatcher, and the button turns
   * call_blue and becomes enabled. A friend, or a recipient with no user, gets the call buttons
   * when the field is empty.
   */
  public final void updateSendButton() {
    if (callHelper.recipient == null) {
      Logger3.log(TAG, "Cannot update views without a recipient set.");
      return;
    }
    sendNoteButton.selectionHelper.setBackgroundDrawable(DrawableUtils2.getDrawable(
        getContext(), R.drawable.light_send_button_background));
    sendNoteButtonText.setTextColor(ContextCompat.getColor(
        getContext(), R.color.call_blue));
    sendNoteButton.setEnabled(true);
    if (ViewExtensions.hasText(notesInput)
        || (callHelper.recipient.user != null
        && callHelper.recipient.user.relationship != RelationshipStatus2.IS_FRIENDS)) {
      sendNoteButton.setVisibility(View.VISIBLE);
      callButton.setVisibility(View.GONE);
      sayHiButton.setVisibility(View.GONE);
      multiHiButton.setVisibility(View.GONE);
      if (notesInput.getText().length() == 0) {
        sendNoteButton.selectionHelper.setBackgroundDrawable(DrawableUtils2.getDrawable(
            getContext(), R.drawable.light_action_button_background));
        sendNoteButtonText.setTextColor(ContextCompat.getColor(
            getContext(), R.color.medium_light_gray));
        sendNoteButton.setEnabled(false);
      }
    } else {
      callButton.setVisibility(callDisabled ? View.GONE : View.VISIBLE);
      sayHiButton.setVisibility(callDisabled ? View.GONE : View.VISIBLE);
      multiHiButton.setVisibility(callDisabled ? View.GONE : View.VISIBLE);
      sendNoteButton.setVisibility(View.GONE);
    }
  }

  /**
   * Refreshing on every edit is what moves the row between send mode and call mode as text appears
   * or is cleared.
   */
  public final TextWatcher notesTextWatcher = new SimpleTextWatcher2() {
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      updateSendButton();
    }
  };

  public final CallHiHelper.CallHiCallbacks callButtonCallbacks =
      new CallHiHelper.CallHiCallbacks() {
        @Override public void onNoteSent(String noteNoodleId, long elapsedTime) {
          if (listener != null) {
            listener.onNoteSent(callHelper, noteNoodleId, elapsedTime);
          }
        }

        @Override public void onRecordStarted() {
          if (listener != null) {
            listener.onNoteRecordStarted(callHelper);
          }
        }
      };

  /**
   * Forwards the multi-hi helper's events, including hi-state changes, tagged with multiHiHelper.
   */
  public final CallHiHelper.CallHiCallbacks sayHiCallbacks =
      new CallHiHelper.CallHiCallbacks() {
        @Override public void onHiStateChanged(boolean isHi) {
          if (listener != null) {
            listener.onHiStateChanged(multiHiHelper, isHi);
          }
        }

        @Override public void onNoteSent(String noteNoodleId, long elapsedTime) {
          if (listener != null) {
            listener.onNoteSent(multiHiHelper, noteNoodleId, elapsedTime);
          }
        }

        @Override public void onRecordStarted() {
          if (listener != null) {
            listener.onNoteRecordStarted(multiHiHelper);
          }
        }
      };

  // region Listener interface.
  public interface Listener {
    void onTextNoteSent(String text);

    /**
     * The helper argument tells the listener which CallHiHelper raised the event.
     */
    void onHiStateChanged(CallHiHelper helper, boolean isInHi);

    void onNoteSent(CallHiHelper helper, String noteNoodleId, long elapsedTime);

    void onNoteRecordStarted(CallHiHelper helper);
  }
  // endregion

  public CallHiCoordinator.CoordinatorCallbacks multiHiCallbacks = new CallHiCoordinator.CoordinatorCallbacks() {
    // Coordinator events already carry their helper, so each one is passed straight to the
    // listener when a listener is set.
    @Override public void onRecordStarted(CallHiHelper helper) {
      if (listener != null) {
        listener.onNoteRecordStarted(helper);
      }
    }

    @Override public void onHiStateChanged(CallHiHelper helper, boolean isInHi) {
      if (listener != null) {
        listener.onHiStateChanged(helper, isInHi);
      }
    }

    @Override public void onNoteSent(CallHiHelper helper, String noteNoodleId, long elapsedTime) {
      if (listener != null) {
        listener.onNoteSent(helper, noteNoodleId, elapsedTime);
      }
    }
  };
}
