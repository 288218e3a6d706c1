/*
 * A frame holding a call button and a badge for one chat, backed by a ChatActionPresenter that
 * carries the chat, a context and a tutorial flag. Tapping the badge checks the greeting limit for
 * the chat. Over the limit it shows an alert; otherwise it pulses the badge, records the greeting
 * and may show a call tutorial popup anchored on the call button. The view is the presenter's
 * ActionListener, supplying that anchor and allowing greetings, and it passes non-pressed hold
 * changes from its internal holdListener on to the outside listener field.
 */
package com.ralviza.houseparty.ui.messaging;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PopupContainer;

import unnamed.AlertDialogFragment;
import unnamed.AnalyticsProvider;
import unnamed.ChatActionPresenter;
import unnamed.ChatInfo;
import unnamed.ClientConfigurationModel;
import unnamed.Emoji;
import unnamed.GreetingTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderBinding;
import unnamed.ShakeBounceAnimations;
import unnamed.TutorialData;
import unnamed.TutorialDataHolder;
import unnamed.PermissionType2;
import unnamed.HPAnalytics;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.TutorialPopup;
import unnamed.ViewExtensions;

public final class ChatActionView extends FrameLayout implements ChatActionPresenter.ActionListener {
    public final ItemHeaderBinding binding;
    public ChatActionPresenter presenter;
    /**
     * Internal receiver of badge tap outcomes, set in the constructor; it reacts only to false.
     */
    public HoldListener holdListener;
    /**
     * Outside receiver; it gets onHoldChanged(false) after each accepted badge tap and nothing for
     * a tap over the greeting limit.
     */
    public HoldListener listener;
    /**
     * Pulse animation for the badge, built on the first accepted tap and then reused.
     */
    public AnimatorSet scaleAnimator;
    public boolean pressed;
    /** A house (group) chat rather than a chat with one user. */
    public boolean isGroupChat;
    
    @Override
    public boolean shouldShowGreeting(String chatId) {
        // Always true, so for this view the greeting check never blocks the call tutorial; only
        // the other conditions decide.
        return true;
    }
    
    @Override
    public View getAnchorView() {
        // The call button is the anchor for the tutorial popup shown after an accepted badge tap.
        AppCompatImageView callButton = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(callButton, "binding.chatActionCallButton");
        return (View)callButton;
    }
    
    public interface HoldListener {
        void onHoldChanged(boolean pressed);
    }
    
    public ChatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = ViewExtensions.layoutInflaterFor((View)this);
        inflater.inflate(R.layout.chat_action_view, (ViewGroup)this);
        // id tracks the view being looked up, so the exception at the end names the first required
        // view missing from the layout.
        int id = R.id.chat_action_call_button;
        AppCompatImageView callButton = (AppCompatImageView) findViewById(R.id.chat_action_call_button);
        if (callButton != null) {
            id = R.id.chat_action_hi_button;
            AppCompatImageView hiButton = (AppCompatImageView) findViewById(R.id.chat_action_hi_button);
            if (hiButton != null) {
                ItemHeaderBinding binding = new ItemHeaderBinding(this, callButton, hiButton);
                Intrinsics.checkNotNullExpressionValue(binding, "ChatActionViewBinding.in\u2026ate(layoutInflater, this)");
                this.binding = binding;
                final ChatActionPresenter bindingPresenter = new ChatActionPresenter(context);
                this.presenter = bindingPresenter;
                final ChatActionPresenter presenter = bindingPresenter;
                if (bindingPresenter != null) {
                    
                    binding.badge.setOnClickListener((OnClickListener)(new OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // All four values are read at tap time; if any is null, for example
                            // when no chat is bound to the presenter yet, the tap does nothing.
                            HoldListener holdListener = ChatActionView.this.holdListener;
                            ChatInfo chat = presenter.chat;
                            String chatId = chat != null ? chat.id : null;
                            ChatInfo.Type chatType = chat != null ? chat.type : null;
                            ChatActionPresenter.ActionListener actionListener = presenter.actionListener;
                            if (holdListener != null && actionListener != null && chatId != null && chatType != null) {
                                // Over the limit the tap only shows an alert and reports true,
                                // which the constructor's holdListener ignores, so there is no
                                // pulse and no greeting is recorded.
                                if (GreetingTracker.isLimitReached(chatId)) {
                                    Context presenterContext = presenter.context;
                                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(presenterContext);
                                    builder.message = String.format(presenterContext.getResources().getString(R.string.too_many_greetings_message),
                                            Emoji.WINKING.toString());
                                    builder.setPositiveButton(R.string.alert_dialog_ok, null);
                                    builder.show();
                                    holdListener.onHoldChanged(true);
                                } else {
                                    // Reporting false starts the pulse and notifies the outside
                                    // listener before the greeting is recorded.
                                    holdListener.onHoldChanged(false);
                                    GreetingTracker.record(chatId);
                                    TutorialData tutorialData = TutorialDataHolder.getTutorialData();
                                    Intrinsics.checkNotNullExpressionValue(tutorialData, "TutorialDataInstance.getInstance()");
                                    // The count is read after record(chatId), so it includes this
                                    // greeting. The popup needs a count of at least 3, a chat that
                                    // is not a group, and tutorial data that still asks for the
                                    // new call tutorial.
                                    if (((PermissionType2) tutorialData).shouldShowNewCallTutorial()
                                            && GreetingTracker.getGreetingCount(chatId) >= 3
                                            && chatType != ChatInfo.Type.GROUP
                                            && actionListener.shouldShowGreeting(chatId)) {
                                        // The chat type and the listener are read again from the
                                        // presenter rather than reused from the checks above.
                                        ChatInfo currentChat = presenter.chat;
                                        ChatInfo.Type currentType = currentChat != null ? currentChat.type : null;
                                        ChatActionPresenter.ActionListener anchorListener = presenter.actionListener;
                                        // Also gated by the client configuration's
                                        // callTutorialEnabled, the presenter's tutorialAllowed
                                        // flag, and a listener that can supply the anchor view.
                                        if (HPClientConfigurationRealmSync.getConfiguration().callTutorialEnabled && presenter.tutorialAllowed && anchorListener != null) {
                                            // Group chats get the house call tutorial instead of the call one
                                            boolean isCall = currentType != ChatInfo.Type.GROUP;
                                            if (isCall) {
                                                ((HPAnalytics) AnalyticsProvider.getAnalytics()).trackEvent("activity_call_tap_hold", null);
                                            }
                                            TutorialPopup popup = new TutorialPopup(presenter.context);
                                            popup.bind(isCall ? TutorialPopup.Type.CALL : TutorialPopup.Type.HOUSE_CALL,
                                                    presenter.context.getString(isCall ? R.string.new_feature_call_tutorial
                                                    : R.string.new_feature_house_call_tutorial));
                                            PopupContainer.showPopupAtAnchor(popup, anchorListener.getAnchorView(), 49);
                                        }
                                    }
                                }
                            }
                        }
                    }));
                    // The tap handler reads presenter.actionListener on each tap, so setting it
                    // after the handler is installed still takes effect.
                    bindingPresenter.actionListener = (ChatActionPresenter.ActionListener)this;
                }
                
                this.holdListener = (HoldListener)(new HoldListener() {
                    @Override
                    public void onHoldChanged(boolean pressed) {
                        if (!pressed) {
                            ChatActionView view = ChatActionView.this;
                            if (view.scaleAnimator == null) {
                                view.scaleAnimator = ShakeBounceAnimations.buildPulseSet(view.binding.badge, 1.1F);
                            }
                            
                            AnimatorSet animator = ChatActionView.this.scaleAnimator;
                            // A pulse that is already running is left alone rather than restarted,
                            // so quick repeated taps do not stack animations.
                            if (animator == null || !animator.isRunning()) {
                                animator = ChatActionView.this.scaleAnimator;
                                if (animator != null) {
                                    animator.start();
                                }
                            }
                            
                            // Only false ever reaches the outside listener, because this whole
                            // body runs only when pressed is false.
                            HoldListener listener = ChatActionView.this.listener;
                            if (listener != null) {
                                listener.onHoldChanged(pressed);
                            }
                        }
                    }
                });
                return;
            }
        }
        // Reached only when one of the findViewById calls above returned null.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
}
