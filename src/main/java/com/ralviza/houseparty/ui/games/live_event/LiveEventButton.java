/*
 * A navigation-bar item that shows a TV icon with a dot badge, driven by a State value. setState
 * maps each state to a visibility, an icon, an enabled flag and a dot. setTvEnabled and
 * setDotVisible store their flags and update the views. The overridden setEnabled re-tints the
 * icon through CollectionUtils.updateDrawable using the view's enabled flag together with
 * tvEnabled. ConvoActive swaps in a different untinted icon and leaves the enabled state as it
 * was.
 */
package com.ralviza.houseparty.ui.games.live_event;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavBarItem;

public final class LiveEventButton extends FrameLayout implements NavBarItem {
    @NotNull
    public final AppCompatImageView imageView;
    @NotNull
    public final AppCompatTextView dotView;

    public boolean dotVisible;
    public boolean tvEnabled;

    public LiveEventButton(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkParameterIsNotNull(context, "context");

        // Both flags start true; tvEnabled is combined with every later setEnabled argument.
        dotVisible = true;
        tvEnabled = true;

        LayoutInflater.from(getContext()).inflate(R.layout.live_event_button, this);

        final View findViewById = findViewById(R.id.live_event_button_image_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.live_event_button_image_view)");
        imageView = (AppCompatImageView) findViewById;

        final View findViewById2 = findViewById(R.id.live_event_button_dot_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.live_event_button_dot_view)");
        dotView = (AppCompatTextView) findViewById2;
    }

    /**
     * Always resets the icon to the plain TV drawable, which restores it after ConvoActive.
     * tvEnabled is stored before setEnabled runs because the override below reads it.
     */
    public final void setTvEnabled(boolean enabled) {
        tvEnabled = enabled;
        imageView.setImageResource(R.drawable.vector_tv);
        setEnabled(enabled);
    }

    public final void setDotVisible(boolean visible) {
        dotVisible = visible;
        // GONE rather than INVISIBLE, so the hidden dot takes no space.
        dotView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        final Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The tint uses enabled && tvEnabled. For example, setEnabled(true) while tvEnabled is
        // false leaves the view enabled but draws the icon as disabled.
        CollectionUtils.updateDrawable(this, context, enabled && tvEnabled, imageView.getDrawable());
    }

    public final void setState(@Nullable State state) {
        // Null and Hidden both only hide the view; the earlier tvEnabled, dot and icon stay as
        // they were.
        if (state == null) {
            setVisibility(View.GONE);
        } else if (state instanceof State.Unavailable) {
            setVisibility(View.VISIBLE);
            setTvEnabled(false);
            setDotVisible(false);
        } else if (state instanceof State.Hidden) {
            setVisibility(View.GONE);
        } else if (state instanceof State.Available) {
            setVisibility(View.VISIBLE);
            setTvEnabled(true);
            setDotVisible(true);
        } else if (state instanceof State.Idle) {
            setVisibility(View.VISIBLE);
            setTvEnabled(true);
            setDotVisible(false);
        } else if (state instanceof State.ConvoActive) {
            setVisibility(View.VISIBLE);
            // ConvoActive clears the tint list so the drawable keeps its own colours, and it does
            // not touch tvEnabled or the enabled flag.
            imageView.setImageResource(R.drawable.vector_convo_tv_active);
            imageView.getDrawable().setTintList(null);
            setDotVisible(false);
        }

        final Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Runs for every state, hidden ones included, and passes isEnabled() alone. In the
        // Unavailable, Available and Idle branches, setTvEnabled has already set isEnabled() to
        // match tvEnabled.
        CollectionUtils.updateDrawable(this, context, isEnabled(), imageView.getDrawable());
    }

    /**
     * Each state is a member-less singleton reached through INSTANCE; setState tests with
     * instanceof, so separately created instances behave the same.
     */
    public abstract static class State {
        public State(DefaultConstructorMarker marker) {
        }

        public static final class Unavailable extends State {
            public static final Unavailable INSTANCE;

            static {
                INSTANCE = new Unavailable();
            }

            public Unavailable() {
                super(null);
            }
        }

        public static final class Hidden extends State {
            public static final Hidden INSTANCE;

            static {
                INSTANCE = new Hidden();
            }

            public Hidden() {
                super(null);
            }
        }

        public static final class Available extends State {
            public static final Available INSTANCE;

            static {
                INSTANCE = new Available();
            }

            public Available() {
                super(null);
            }
        }

        public static final class Idle extends State {
            public static final Idle INSTANCE;

            static {
                INSTANCE = new Idle();
            }

            public Idle() {
                super(null);
            }
        }

        public static final class ConvoActive extends State {
            public static final ConvoActive INSTANCE;

            static {
                INSTANCE = new ConvoActive();
            }

            public ConvoActive() {
                super(null);
            }
        }
    }
}
