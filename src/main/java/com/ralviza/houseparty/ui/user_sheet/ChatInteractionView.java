/*
 * Shows a row of call, hi and facemail actions. callHelper handles clicks on the call layout and
 * hiHelper intercepts touches on the hi layout. Both report through callback objects that forward
 * to the Listener along with the helper that raised the event. setViewData resets the icons, shows
 * or hides facemail, and binds the HouseModel to both helpers. The disabled flag stops
 * record-start events from reaching the listener, while hi-state changes and sent notes still get
 * through.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.layouts.TouchInterceptLinearLayout;

import unnamed.CallHiHelper;
import unnamed.DebouncedClickListener2;
import unnamed.GeneralUtils;
import unnamed.HouseModel;

public class ChatInteractionView extends LinearLayout {
  public static final String TAG = ChatInteractionView.class.getSimpleName();

  // region Member variables.
  public SelectionLinearLayout callLayout;
  public AppCompatImageView callIcon;
  public TextView callText;

  public TouchInterceptLinearLayout hiLayout;
  public AppCompatImageView hiIcon;

  public SelectionLinearLayout facemailLayout;

  public CallHiHelper callHelper;
  public CallHiHelper hiHelper;

  public Listener listener;

  /**
   * Checked only in the two onRecordStarted callbacks.
   */
  public boolean disabled;
  // endregion

  public ChatInteractionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated with attachToRoot true, so the lookups below find the layout's views as children.
    LayoutInflater.from(getContext()).inflate(R.layout.chat_interaction_view, this, true);

    callLayout = findViewById(R.id.chat_interaction_call_layout);
    callIcon = findViewById(R.id.chat_interaction_call_icon);
    callText = findViewById(R.id.chat_interaction_call_text);
    hiLayout = findViewById(R.id.chat_interaction_hi_layout);
    hiIcon = findViewById(R.id.chat_interaction_hi_icon);
    facemailLayout = findViewById(R.id.chat_interaction_facemail_layout);

    // Only the hi helper is given an icon view; the call helper gets null.
    callHelper = new CallHiHelper(getContext(), null, callCallbacks);
    hiHelper = new CallHiHelper(getContext(), hiIcon, hiCallbacks);

    callLayout.setOnClickListener(callHelper);
    hiLayout.touchInterceptor = hiHelper;
    facemailLayout.setOnClickListener(facemailClickListener);
  }

  /**
   * A null houseModel is passed to GeneralUtils.throwIllegalArgument. The icons and the call text
   * alpha are set back to their defaults so a reused view shows the normal state, and hiLayout's
   * interceptor is set to hiHelper again after binding.
   */
  public void setViewData(HouseModel houseModel, Listener listener, boolean showFacemail) {
    if (houseModel == null) {
      GeneralUtils.throwIllegalArgument("Cannot pass in a null houseModel object when setting viewData.", TAG);
    }

    this.listener = listener;

    callIcon.setImageResource(R.drawable.vector_call);
    callText.setAlpha(1f);

    hiIcon.setImageResource(R.drawable.ic_multihi);

    facemailLayout.setVisibility(showFacemail ? VISIBLE : GONE);

    callHelper.setHouseModel(houseModel);
    hiHelper.setHouseModel(houseModel);
    hiLayout.touchInterceptor = hiHelper;
  }

  // region Listener interface.
  public interface Listener {
    /**
     * The helper argument tells which of the two helpers raised the event.
     */
    void onHiStateChanged(CallHiHelper helper, boolean isInHi);

    void onNoteSent(CallHiHelper helper, String noteNoodleId, long elapsedTime);

    void onNoteRecordStarted(CallHiHelper helper);

    void onFacemailClicked();
  }
  // endregion

  public final CallHiHelper.CallHiCallbacks callCallbacks =
      new CallHiHelper.CallHiCallbacks() {
        @Override public void onNoteSent(String noteNoodleId, long elapsedTime) {
          listener.onNoteSent(callHelper, noteNoodleId, elapsedTime);
        }

        @Override public void onRecordStarted() {
          if (listener != null && !disabled) {
            listener.onNoteRecordStarted(callHelper);
          }
        }
      };

  public final CallHiHelper.CallHiCallbacks hiCallbacks =
      new CallHiHelper.CallHiCallbacks() {
        @Override public void onHiStateChanged(boolean isHi) {
          if (listener != null) {
            listener.onHiStateChanged(hiHelper, isHi);
          }
        }

        @Override public void onNoteSent(String noteNoodleId, long elapsedTime) {
          if (listener != null) {
            listener.onNoteSent(hiHelper, noteNoodleId, elapsedTime);
          }
        }

        @Override public void onRecordStarted() {
          if (listener != null && !disabled) {
            listener.onNoteRecordStarted(hiHelper);
          }
        }
      };

  /**
   * Clicks go through DebouncedClickListener2, built with 1500L, before the listener is notified,
   * and only if a listener is set.
   */
  public final DebouncedClickListener2 facemailClickListener = new DebouncedClickListener2(1500L) {
    @Override public void onDebouncedClick(View v) {
      if (listener != null) {
        listener.onFacemailClicked();
      }
    }
  };
}
