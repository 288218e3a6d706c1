/*
 * Shows a single recycler view of sendable reactions, laid out vertically at the end edge in
 * landscape or horizontally across in portrait, and consumes every touch it receives. The
 * constructor inflates the layout, binds the list, applies the current orientation and installs
 * the adapter. applyOrientation can run again later through OrientationAware. On attach, the view
 * model's source list is pushed through ItemCollector into the adapter, and on detach any held
 * subscription is disposed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.List;
import java.util.Objects;

/**
 * A view that shows a list of reactions to pick from; the list follows the bound view model while attached.
 */
@SuppressLint("ClickableViewAccessibility")
public final class ReactionPickerView extends FrameLayout implements OrientationAware {

    /**
     * Holds this view and its reaction_list recycler view, which applyOrientation reconfigures on
     * every call.
     */
    public final RecyclerViewBinding             binding;
    public       Disposable2                     subscription;
    public final SendableReactionAdapter         adapter;
    /**
     * Read only in onAttachedToWindow, and its source must be a List of SendableReactionViewState,
     * since ItemCollector casts it to one.
     */
    public       ReactionPickerModel viewModel;

    public ReactionPickerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, null);

        // Inflating with this as the parent attaches the layout's children here, which is what
        // lets findViewById below locate the list.
        ViewExtensions.getLayoutInflater(this).inflate(R.layout
                .reaction_picker_view, this);
        int id = R.id.reaction_list;
        View findViewById = findViewById(id);
        if (findViewById != null) {
            this.binding = new RecyclerViewBinding(this, (RecyclerView) findViewById);
            this.adapter = new SendableReactionAdapter();
            // Layout params must exist before applyOrientation, which edits getLayoutParams() in
            // place; the view has no parent yet, so without this call those edits would
            // dereference null.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Resources resources = getResources();
            applyOrientation(resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            // The adapter is installed after applyOrientation, so that call skips
            // notifyDataSetChanged here because getAdapter() still returns null.
            this.binding.recyclerView.setAdapter(this.adapter);
            setClickable(true);
            setFocusable(true);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));

    }

    @Override
    public void applyOrientation(boolean isLandscape) {
        int paddingY;
        int paddingX;
        if (isLandscape) {
            // In landscape the list is vertical with reverseLayout true, so items are laid out
            // from the bottom upward, and it stretches to full height.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
            this.binding.recyclerView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            getLayoutParams().height = LayoutParams.MATCH_PARENT;
            paddingY = ViewExtensions.dimenPixels(this.binding.recyclerView, R.dimen.karaoke_reaction_picker_horizontal_padding);
            paddingX = ViewExtensions.dimenPixels(this.binding.recyclerView, R.dimen.karaoke_reaction_picker_vertical_padding);
            // A fresh FrameLayout.LayoutParams copy with gravity END is set back so the parent
            // sees the change; portrait uses the same gravity.
            LayoutParams layoutParams = new LayoutParams(getLayoutParams());
            layoutParams.gravity = Gravity.END;
            setLayoutParams(layoutParams);
        } else {
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            getLayoutParams().width = LayoutParams.MATCH_PARENT;
            getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            paddingY = ViewExtensions.dimenPixels(this.binding.recyclerView, R.dimen.karaoke_reaction_picker_vertical_padding);
            paddingX = ViewExtensions.dimenPixels(this.binding.recyclerView, R.dimen.karaoke_reaction_picker_horizontal_padding);
            LayoutParams layoutParams2 = new LayoutParams(getLayoutParams());
            layoutParams2.gravity = Gravity.END;
            setLayoutParams(layoutParams2);
        }
        // Both sides of each axis get the same padding; for example, paddingX 8 and paddingY 4
        // give 8 left and right and 4 top and bottom.
        this.binding.recyclerView.setPadding(paddingX, paddingY, paddingX, paddingY);
        // Rebinds existing items under the new layout manager and padding; the adapter is null
        // only before the constructor installs it.
        RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent)
    {
        // Children still receive the event, but returning true consumes every touch, so nothing
        // beneath this view gets it and later events of the gesture keep arriving here.
        super.dispatchTouchEvent(motionEvent);
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        Disposable2 disposable2;
        super.onAttachedToWindow();
        // The list is taken only if a view model was set before attaching; setting it later
        // has no effect until the next attach.
        ReactionPickerModel model = this.viewModel;
        if (model != null) {
            // Pushes the model's current source list straight into the adapter through
            // ItemCollector.
            new ItemCollector().invoke(model.source);
        }
        disposable2 = null;
        this.subscription = disposable2;
    }

    @Override
    public void onDetachedFromWindow() {
        Disposable2 disposable2 = this.subscription;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        super.onDetachedFromWindow();
    }


    /** Puts each emitted item list into the adapter and refreshes it. */
    private final class ItemCollector extends Lambda implements Function1 {
        ItemCollector() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            List<SendableReactionViewState> itemList = (List<SendableReactionViewState>) obj;
            SendableReactionAdapter sendableReactionAdapter = ReactionPickerView.this.adapter;
            Objects.requireNonNull(sendableReactionAdapter);
            // The adapter's list is replaced by reference, then the whole data set is refreshed.
            sendableReactionAdapter.items = itemList;
            ReactionPickerView.this.adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }
}
