/*
 * A chat message box whose two buttons take turns: a facemail button while the input is empty, and
 * a send-message button once text is typed. A text watcher calls updateSendButtons on every
 * change, so the visible button follows the text. The send button passes the typed text to the
 * InputListener and clears the input, which in turn triggers the swap back to facemail. Both
 * buttons use ViewExtensions' debounced click listener, and the listener is only notified once it
 * is set.
 */
package com.ralviza.houseparty.ui.messaging;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemEditBinding;
import unnamed.SimpleTextWatcher2;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class ChatMessageInputView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ItemEditBinding binding;
    public final TextWatcher textWatcher;
    /**
     * Receiver of sent messages and facemail taps. While it is null, taps still run and report
     * nothing, and the send button still clears the text.
     */
    public InputListener listener;
    
    /**
     * After each call exactly one of the two buttons is visible: empty text shows facemail and
     * hides send, and any character reverses that. It is not called from the constructor, so the
     * layout's own visibility applies until the first text change.
     */
    public final void updateSendButtons() {
        EditText chatInput = binding.editText;
        Intrinsics.checkNotNullExpressionValue(chatInput, "binding.chatInput");
        CharSequence text = chatInput.getText();
        // A null Editable is handled the same way as empty text.
        if (text == null || text.length() == 0) {
            AppCompatImageView sendFacemail = binding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(sendFacemail, "binding.sendFacemail");
            sendFacemail.setVisibility(View.VISIBLE);
            AppCompatImageView sendMessage = binding.rightIcon;
            Intrinsics.checkNotNullExpressionValue(sendMessage, "binding.sendMessage");
            sendMessage.setVisibility(View.GONE);
        } else {
            AppCompatImageView sendFacemail = binding.leftIcon;
            Intrinsics.checkNotNullExpressionValue(sendFacemail, "binding.sendFacemail");
            sendFacemail.setVisibility(View.GONE);
            AppCompatImageView sendMessage = binding.rightIcon;
            Intrinsics.checkNotNullExpressionValue(sendMessage, "binding.sendMessage");
            sendMessage.setVisibility(View.VISIBLE);
        }
    }
    
    public interface InputListener {
        void onMessageSent(String message);
        
        void onFacemailClicked();
    }
    
    public ChatMessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = ViewExtensions.layoutInflaterFor((View)this);
        inflater.inflate(R.layout.chat_message_input_view, (ViewGroup)this);
        // id is set to each view before it is looked up, so the exception below names the first
        // view missing from the layout.
        int id = R.id.button_container;
        FrameLayout buttonContainer = (FrameLayout) findViewById(R.id.button_container);
        if (buttonContainer != null) {
            id = R.id.chat_input;
            EditText chatInput = (EditText) findViewById(R.id.chat_input);
            if (chatInput != null) {
                id = R.id.send_facemail;
                AppCompatImageView facemailButton = (AppCompatImageView) findViewById(R.id.send_facemail);
                if (facemailButton != null) {
                    id = R.id.send_message;
                    AppCompatImageView messageButton = (AppCompatImageView) findViewById(R.id.send_message);
                    if (messageButton != null) {
                        ItemEditBinding binding = new ItemEditBinding(this, buttonContainer, chatInput, facemailButton, messageButton);
                        Intrinsics.checkNotNullExpressionValue(binding, "ChatMessageInputViewBind\u2026ate(layoutInflater, this)");
                        this.binding = binding;
                        this.textWatcher = (TextWatcher)(new SimpleTextWatcher2() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                                ChatMessageInputView.this.updateSendButtons();
                            }
                        });
                        // Registered on the input so that every edit, including the clear after
                        // sending, refreshes the buttons.
                        this.binding.editText.addTextChangedListener(this.textWatcher);
                        AppCompatImageView sendMessage = this.binding.rightIcon;
                        Intrinsics.checkNotNullExpressionValue(sendMessage, "binding.sendMessage");
                        ViewExtensions.setDebouncedClickListener((View)sendMessage, 0L, (Function1)(new Function1() {
                            public final Object invoke(Object view) {
                                // Generic Function1 entry point that casts the argument to View
                                // and delegates to the typed invoke below.
                                return (this.invoke((View)view));
                            }
                            
                            public final Unit invoke(View it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                EditText input = ChatMessageInputView.this.binding.editText;
                                Intrinsics.checkNotNullExpressionValue(input, "binding.chatInput");
                                // Text is sent as typed, without trimming: a single space has
                                // length 1 and is sent, while an empty field is ignored.
                                String composedMessage = input.getText().toString();
                                if (composedMessage.length() > 0) {
                                    InputListener listener = ChatMessageInputView.this.listener;
                                    if (listener != null) {
                                        // The listener gets the message before the input is
                                        // cleared, and the text is cleared even when no listener
                                        // is set.
                                        listener.onMessageSent(composedMessage);
                                    }
                                    
                                    EditText inputToClear = ChatMessageInputView.this.binding.editText;
                                    Intrinsics.checkNotNullExpressionValue(inputToClear, "binding.chatInput");
                                    // Clearing fires the text watcher, so updateSendButtons hides
                                    // the send button and shows facemail again.
                                    inputToClear.getText().clear();
                                }
                                
                                return Unit.INSTANCE;
                            }
                        }), 1);
                        AppCompatImageView sendFacemail = this.binding.leftIcon;
                        Intrinsics.checkNotNullExpressionValue(sendFacemail, "binding.sendFacemail");
                        ViewExtensions.setDebouncedClickListener((View)sendFacemail, 0L, (Function1)(new Function1() {
                            public final Object invoke(Object view) {
                                return (this.invoke((View)view));
                            }
                            
                            public final Unit invoke(View it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                InputListener listener = ChatMessageInputView.this.listener;
                                if (listener != null) {
                                    // Facemail taps carry no text and leave the input unchanged.
                                    listener.onFacemailClicked();
                                }
                                
                                return Unit.INSTANCE;
                            }
                        }), 1);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
}
