/*
 * Inflates the three step-indicator dots into this LinearLayout and binds them, and
 * NavRevampTutorialView later changes their alpha to mark the current step. If a dot is missing,
 * construction fails with the id of the first one not found.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralviza.houseparty.R;

import unnamed.NavRevampTutorialDotsViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NavRevampTutorialDotsView extends LinearLayout {
    public final NavRevampTutorialDotsViewBinding binding;

    public NavRevampTutorialDotsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        LayoutInflater.from(context).inflate(R.layout.nav_revamp_tutorial_dots_view, this);

        // Each lookup records its id first, so the error below names the missing dot. For example,
        // if inbox_dot is found but invite_dot is not, the message reports invite_dot.
        int missingId = R.id.inbox_dot;
        FrameLayout inboxDot = (FrameLayout) findViewById(R.id.inbox_dot);
        if (inboxDot != null) {
            missingId = R.id.invite_dot;
            FrameLayout inviteDot = (FrameLayout) findViewById(R.id.invite_dot);
            if (inviteDot != null) {
                missingId = R.id.wavy_dot;
                FrameLayout wavyDot = (FrameLayout) findViewById(R.id.wavy_dot);
                if (wavyDot != null) {
                    // Reached only when all three dots exist. The dots share the FrameLayout type,
                    // so the argument order is not checked and a swap would bind the wrong dot.
                    NavRevampTutorialDotsViewBinding bind = new NavRevampTutorialDotsViewBinding(this, inboxDot, inviteDot, wavyDot);
                    Intrinsics.checkExpressionValueIsNotNull(bind, "NavRevampTutorialDotsVie…text),\n        this\n    )");
                    this.binding = bind;
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
