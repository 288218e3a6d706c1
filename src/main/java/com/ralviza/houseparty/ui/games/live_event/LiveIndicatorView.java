/*
 * A label with a red dot that shows either a live label or a mm:ss countdown to a start time.
 * setState switches between Live and Upcoming. For Upcoming it calls updateCountdown, which writes
 * the remaining time and reposts tickRunnable on the handler one second later, so the text
 * refreshes while the state stays Upcoming. Becoming visible restarts the countdown; hiding or
 * detaching the view clears all pending callbacks.
 */
package com.ralviza.houseparty.ui.games.live_event;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveIndicatorUpdater;
import unnamed.DateUtilsKt;

public final class LiveIndicatorView extends LinearLayout {
    public static final Companion Companion = new Companion(null);

    public final AppCompatTextView textView;
    public final AppCompatImageView dotView;

    /**
     * Starts as Live without running the Live branch of setState. A later setState(Live.INSTANCE)
     * equals this and is skipped, so the text stays as the layout defines it.
     */
    public State state;
    /**
     * A no-argument Handler posts to the looper of the thread that builds the view.
     */
    public final Handler handler;
    public final Runnable tickRunnable;

    public LiveIndicatorView(@NotNull final Context context, final AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(getContext()).inflate(R.layout.live_indicator_view, this);

        this.setOrientation(LinearLayout.HORIZONTAL);
        final View viewById = this.findViewById(R.id.live_indicator_view_text_view);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById(R.id.live_indicator_view_text_view)");
        textView = (AppCompatTextView) viewById;

        final View viewById2 = this.findViewById(R.id.live_indicator_view_dot_view);
        final ImageView view = (AppCompatImageView) viewById2;
        final int color = ContextCompat.getColor(context, R.color.live_event_live_red);

        // The dot is drawn as a red oval background behind the image view.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        view.setBackground(gradientDrawable);

        Intrinsics.checkExpressionValueIsNotNull(viewById2, "findViewById<AppCompatIm\u2026)\n            )\n        }");
        dotView = (AppCompatImageView) viewById2;
        state = State.Live.INSTANCE;
        handler = new Handler();
        tickRunnable = new LiveIndicatorUpdater(this);
    }

    /**
     * If the state is Upcoming, shows the time left and schedules the next tick; any other state
     * clears all pending callbacks, which is how ticking stops after a switch to Live.
     */
    public final void updateCountdown() {
        final State state = this.state;
        final State.Upcoming upcoming = (State.Upcoming) ((state instanceof State.Upcoming) ? state : null);
        if (upcoming != null) {
            final Date date = upcoming.date;
            if (date != null) {
                final TextView textView = this.textView;
                final Context context = this.getContext();
                // Current time in milliseconds, after conversion through DateUtilsKt.toServerTime.
                final long time = DateUtilsKt.toServerTime(new Date()).getTime();
                // Whole minutes and leftover seconds. For example, 125000 ms left gives 2 and 5,
                // shown as 02:05. Minutes are not capped at 59, so 3600000 ms shows 60:00.
                final long n = (date.getTime() - time) / 60000L;
                final long n2 = (date.getTime() - time) % 60000L / 1000L;
                // Minutes and seconds, each padded to two digits
                final String minutes = n < 10L ? "0" + n : String.valueOf(n);
                final String seconds = n2 < 10L ? "0" + n2 : String.valueOf(n2);
                textView.setText(context.getString(R.string.startsInX, new Object[] { minutes + ":" + seconds }));
                // Removing before posting keeps at most one tick pending, however often this is
                // called.
                this.handler.removeCallbacks(tickRunnable);
                this.handler.postDelayed(tickRunnable, 1000L);
                return;
            }
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Equal states are ignored. Upcoming compares by date, so the same start time does not restart
     * the countdown.
     */
    public final void setState(@NotNull final State state) {
        Intrinsics.checkParameterIsNotNull(state, "value");
        if (!Intrinsics.areEqual(this.state, state)) {
            this.state = state;
            if (state instanceof State.Live) {
                this.textView.setText(this.getContext().getString(R.string.live_event_live_label));
                this.textView.setAllCaps(true);
                final TextView textView = this.textView;
                final Context context = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                textView.setTextColor(context.getResources().getColor(R.color.live_event_live_red));
                // The dot is shown; this view's own visibility hides it when needed.
                this.dotView.setVisibility(View.VISIBLE);
            } else if (state instanceof State.Upcoming) {
                // The countdown starts before the styling is applied; text, colour and dot are
                // updated in the same pass.
                this.updateCountdown();
                this.textView.setAllCaps(false);
                final TextView textView2 = this.textView;
                final Context context2 = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                textView2.setTextColor(context2.getResources().getColor(R.color.live_event_live_grey));
                this.dotView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NotNull final View view, final int visibility) {
        Intrinsics.checkParameterIsNotNull(view, "changedView");
        super.onVisibilityChanged(view, visibility);
        // Ticks run only while the view is visible, which avoids posting
        // callbacks for hidden views.
        if (visibility == View.VISIBLE) {
            this.updateCountdown();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears pending ticks before detaching so none run after the view leaves the window.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public abstract static class State {
        public State(DefaultConstructorMarker marker) {
        }

        /**
         * Value type holding the countdown target; equals and hashCode depend only on the date.
         */
        public static final class Upcoming extends State {
            public final Date date;

            public Upcoming(final Date date) {
                super(null);
                Intrinsics.checkParameterIsNotNull(date, "date");
                this.date = date;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (!(o instanceof Upcoming)) {
                        return false;
                    }
                    final Upcoming upcoming = (Upcoming) o;
                    if (!Intrinsics.areEqual(this.date, upcoming.date)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                final Date date = this.date;
                int hashCode;
                if (date != null) {
                    hashCode = date.hashCode();
                } else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return "Upcoming(date=" + this.date + ")";
            }
        }

        /**
         * Live does not override equals, so setState treats only the same object as equal;
         * INSTANCE is the value used everywhere.
         */
        public static final class Live extends State {
            public static final Live INSTANCE;

            static {
                INSTANCE = new Live();
            }

            public Live() {
                super(null);
            }
        }
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
