/*
 * Click handler whose id picks the action to run on its fragment target. Agree asks the session to
 * accept the legal terms with a LegalAgreementCallback and dismisses the sheet at once, without
 * waiting for that callback. Disagree logs the result, dismisses the sheet, then calls the
 * dismissListener's onDeclined if one is set. Any other id reaches throw null, which throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

// Shared click handler for the prompt's buttons: 0 is disagree, 1 is agree
public final class LegalPromptFragment$ClickAction extends Lambda implements Function1 {
    public final int id;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The clicked view must be non-null, or this check throws.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            LegalPromptFragment fragment = (LegalPromptFragment) target;
            SyncManager session = fragment.session;
            LegalAgreementCallback callback = new LegalAgreementCallback(fragment);
            session.acceptLegalTerms(callback);
            fragment.drawerCallbackProxy.dismiss();
            return unit;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((LegalPromptFragment) target).trackResult(false);
        ((LegalPromptFragment) target).drawerCallbackProxy.dismiss();
        LegalPromptFragment.ResultCallback dismissListener = ((LegalPromptFragment) target).dismissListener;
        if (dismissListener != null) {
            dismissListener.onDeclined();
        }
        return unit;
    }

    public LegalPromptFragment$ClickAction(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }
}
