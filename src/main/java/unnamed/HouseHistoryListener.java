/*
 * A ClickableSpan that holds either a user or a legal document, never both. The constructor used
 * decides which of the two callbacks a tap reaches. Drawing makes every span bold with no
 * underline.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.signup.SignupActivity;

/**
 * The tappable span over a user's name (UiUtils) or a legal document's title (LegalPromptFragment):
 * drawn bold without underline, a tap goes to the callbacks.
 */
public class HouseHistoryListener extends ClickableSpan {
    public enum Theme {
        DARK
    }

    public interface HouseHistoryCallbacks {
        void onUserClicked(PublicUserModel user);

        /**
         * The empty default lets callbacks that only care about users skip this method.
         */
        default void onLegalDocumentClicked(SignupActivity.LegalDocument document) {
        }
    }

    public final Context context;
    public final PublicUserModel user;
    public final SignupActivity.LegalDocument document;
    public final HouseHistoryCallbacks callbacks;
    public final Theme theme;

    public HouseHistoryListener(Context context, PublicUserModel user, HouseHistoryCallbacks callbacks, Theme theme) {
        this.context = context;
        this.user = user;
        this.document = null;
        this.callbacks = callbacks;
        this.theme = theme;
    }

    /**
     * This constructor always sets the theme to DARK, and the user to null.
     */
    public HouseHistoryListener(Context context, SignupActivity.LegalDocument document, HouseHistoryCallbacks callbacks) {
        this.context = context;
        this.user = null;
        this.document = document;
        this.callbacks = callbacks;
        this.theme = Theme.DARK;
    }

    @Override
    public void onClick(View widget) {
        // Without callbacks, a tap does nothing.
        if (callbacks == null) {
            return;
        }
        // A non-null user wins. Otherwise the document is passed on, even when it is null.
        if (user != null) {
            callbacks.onUserClicked(user);
        } else {
            callbacks.onLegalDocumentClicked(document);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The theme is not read here. Because super is not called, no link colour is applied, and
        // the text keeps its own colour.
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }
}
