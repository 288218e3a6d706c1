/*
 * A fragment that shows a virtual background picker: a snapping carousel, a preview panel and
 * start and stop buttons. show() starts the controller and its preview worker thread, picks the
 * active background's index (or the first item), then either binds the preview or scrolls to it.
 * When a scroll settles, the snapped item becomes the selection and bindPreview loads its images
 * into the controller's secondary blur and records it as pendingBackground, which the start button
 * applies. The root view's visibility is the showing state, and controller and host must be set
 * before show() is called.
 */
package com.ralviza.houseparty.ui.virtual_background;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ralviza.houseparty.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.BackgroundAdapter;
import unnamed.BaseFragment;
import unnamed.CancelHideClickListener;
import unnamed.CarouselItemView;
import unnamed.CarouselScrollListener;
import unnamed.RequestManagerProvider;
import unnamed.GeneralUtils;
import unnamed.HideRunnable;
import unnamed.HPAnalytics;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.LayoutChangeListener;
import unnamed.LoadBackgroundsTask;
import unnamed.Logger3;
import unnamed.ModelListener;
import unnamed.PermissionType2;
import unnamed.PreviewTutorialHandler;
import unnamed.RoomState;
import unnamed.SidekickVirtualBackground;
import unnamed.VirtualBackground;
import unnamed.VirtualBackgroundListener;
import unnamed.CustomImageTarget;
import unnamed.ImageTransition;

public class VirtualBackgroundPickerFragment extends BaseFragment implements BackgroundAdapter.AdapterCallbacks,
        SidekickVirtualBackground.Starter {

    public interface Host {
        void setVirtualBackgroundActive(boolean active);
    }

    public static final String TAG = VirtualBackgroundPickerFragment.class.getSimpleName();
    /**
     * Delay before the cannot-disable tooltip is hidden again.
     */
    public static final Long HIDE_DELAY_MS = 3000L;

    public Host host;
    public SidekickVirtualBackground controller;
    /**
     * The background last bound to the preview; the start click applies it and then clears it.
     */
    public VirtualBackground pendingBackground;
    public VirtualBackgroundCarouselLayoutManager layoutManager;
    public SnapHelper snapHelper;

    /**
     * Built on the creating thread's looper and used only for tooltip hide posts, which are
     * cleared on each forced-stop click and in onDestroy.
     */
    public final Handler handler = new Handler();
    public ConstraintLayout rootLayout;
    public RecyclerView carousel;
    public BackgroundAdapter adapter;
    public VirtualBackgroundPreviewView previewView;
    public AppCompatImageView stopButton;
    public View cannotDisableTooltip;

    public final ConstraintSet defaultConstraints = new ConstraintSet();
    public final ConstraintSet landscapeConstraints = new ConstraintSet();

    /**
     * Chooses the constraint set, scroll axis and padding used by applyOrientation.
     */
    public boolean landscape = false;
    /**
     * -1 means nothing is selected; scrollToSelected ignores any value outside 0 to itemCount-1.
     */
    public int selectedIndex = -1;
    /**
     * The latest preview target; callbacks from earlier targets are dropped by comparing against
     * it.
     */
    private CustomImageTarget<Bitmap> previewTarget;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, final int newState) {
            // The preview is rebound only when scrolling stops, so a fling does not start a load
            // for every item it passes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                CarouselItemView snapView = getSnapView();
                if (snapView != null) {
                    selectedIndex = snapView.position;
                    VirtualBackground backgroundModel = snapView.itemModel;
                    if (backgroundModel != null) {
                        bindPreview(backgroundModel);
                    }
                }
            }
        }
    };

    public final BackgroundAdapter.AdapterListener adapterListener = new BackgroundAdapter.AdapterListener() {
    };

    public final VirtualBackgroundCarouselLayoutManager.OnLayoutSettledListener layoutListener = new VirtualBackgroundCarouselLayoutManager.OnLayoutSettledListener() {
        @Override
        public void onLayoutSettled() {
            // After an orientation change, item positions differ, so the selection is scrolled
            // back to the centre once the layout has settled.
            scrollToSelected();
        }
    };

    public final View.OnClickListener startClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // With nothing pending, the click only hides the picker.
            if (VirtualBackgroundPickerFragment.this.pendingBackground != null) {
                VirtualBackgroundPickerFragment.this.controller.applyBackground(VirtualBackgroundPickerFragment.this.pendingBackground);
                String backgroundId = VirtualBackgroundPickerFragment.this.pendingBackground.backgroundId;
                RoomState roomSate = VirtualBackgroundPickerFragment.this.getDataManager().currentRoom.getValue();

                HashMap eventArgs = GeneralUtils.newMapOfTwoEntries("type", "add", "background_id", backgroundId);
                eventArgs.put("room_id", roomSate.roomId);
                ((HPAnalytics) VirtualBackgroundPickerFragment.this.session.getAnalytics()).trackVirtualBackground(eventArgs);

                ((HPAnalytics) VirtualBackgroundPickerFragment.this.session.getAnalytics()).tracker.superProperties.put("current_background_id", backgroundId);
                // Cleared so a second click does not apply or track the same background again.
                VirtualBackgroundPickerFragment.this.pendingBackground = null;
            }
            // hideFragment, unlike hidePicker, never stops the virtual background.
            VirtualBackgroundPickerFragment.hideFragment(VirtualBackgroundPickerFragment.this);
        }
    };

    public final View.OnClickListener stopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (VirtualBackgroundPickerFragment.this.controller == null) {
                VirtualBackgroundPickerFragment.hideFragment(VirtualBackgroundPickerFragment.this);
                return;
            }

            // A locked controller means the background is forced on, so the button is disabled and
            // nothing is tracked.
            if (VirtualBackgroundPickerFragment.this.controller.locked) {
                VirtualBackgroundPickerFragment.this.stopButton.setEnabled(false);
                Logger3.error(VirtualBackgroundPickerFragment.TAG, "Attempted to disable VB when VB was force enabled.");
                return;
            }

            // The remove event is tracked only when a background is active.
            if (VirtualBackgroundPickerFragment.this.controller.getCurrentBackground() != null) {
                RoomState roomSate = VirtualBackgroundPickerFragment.this.getDataManager().currentRoom.getValue();
                HashMap eventArgs = GeneralUtils.newSingletonMap("type", "remove");
                eventArgs.put("background_id", VirtualBackgroundPickerFragment.this.controller.getCurrentBackground().backgroundId);
                eventArgs.put("room_id", roomSate.roomId);
                ((HPAnalytics) VirtualBackgroundPickerFragment.this.session.getAnalytics()).trackVirtualBackground(eventArgs);
            }

            ((HPAnalytics) VirtualBackgroundPickerFragment.this.session.getAnalytics()).tracker.superProperties.remove("current_background_id");

            VirtualBackground backgroundModel = VirtualBackgroundPickerFragment.this.controller.getCurrentBackground();
            CarouselItemView snapView = VirtualBackgroundPickerFragment.this.getSnapView();

            VirtualBackground snapModel = null;
            if (snapView != null) {
                snapModel = snapView.itemModel;
            }

            // Stop when nothing is active, nothing is snapped, or the snapped item is the active
            // one. Otherwise the user has browsed away: with the active background at index 2 and
            // the snapped one at 5, the first press scrolls back to 2 and a second press stops.
            if (backgroundModel == null || snapModel == null || backgroundModel.equals(snapModel)) {
                VirtualBackgroundPickerFragment.this.controller.stopVirtualBackground("stopVbListener");
                VirtualBackgroundPickerFragment.this.host.setVirtualBackgroundActive(false);
                VirtualBackgroundPickerFragment.hideFragment(VirtualBackgroundPickerFragment.this);
                return;
            }

            // An active background missing from the options list cannot be scrolled to, so the
            // picker is hidden instead.
            int modelIndex = VirtualBackgroundPickerFragment.this.getItems().indexOf(backgroundModel);
            if (modelIndex != -1) {
                VirtualBackgroundPickerFragment.this.carousel.smoothScrollToPosition(modelIndex);
            } else {
                Logger3.error(VirtualBackgroundPickerFragment.TAG, "Can't find active background model in model list.");
                VirtualBackgroundPickerFragment.hideFragment(VirtualBackgroundPickerFragment.this);
            }
        }
    };

    public final PickerCallback forcedStopClickListener = new PickerCallback();

    /**
     * Click on the stop button while the background cannot be turned off: shows the tooltip and
     * hides it again after HIDE_DELAY_MS.
     */
    public final class PickerCallback implements View.OnClickListener {
        /**
         * A reference back to the enclosing fragment, exposed to the helper objects this callback
         * is passed to.
         */
        public final VirtualBackgroundPickerFragment outer = VirtualBackgroundPickerFragment.this;

        @Override
        public void onClick(final View view) {
            // Clears every pending post on the handler, so repeated taps restart the hide delay.
            VirtualBackgroundPickerFragment.this.handler.removeCallbacksAndMessages(null);
            final HideRunnable hideRunnable = new HideRunnable(this);
            // The tooltip's listener gets the same runnable that is posted below.
            VirtualBackgroundPickerFragment.this.cannotDisableTooltip.setOnClickListener(new CancelHideClickListener(this, hideRunnable));
            VirtualBackgroundPickerFragment.this.handler.postDelayed(hideRunnable, VirtualBackgroundPickerFragment.HIDE_DELAY_MS);
            VirtualBackgroundPickerFragment.this.cannotDisableTooltip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.virtual_background_fragment, container, false);
    }

    /**
     * Drops the controller and any pending tooltip hide so nothing runs after destruction.
     */
    @Override
    public void onDestroy() {
        controller = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides the picker, which may also stop the background (see hidePicker).
        hidePicker();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // While the picker shows, a touch that reaches the root dismisses it and is consumed;
        // otherwise it passes through.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent motionEvent) {
                if (VirtualBackgroundPickerFragment.this.isShowing()) {
                    VirtualBackgroundPickerFragment.this.hidePicker();
                    return true;
                }
                return false;
            }
        });

        rootLayout = view.findViewById(R.id.vb_background_fragment);
        // The default set is copied from the inflated layout and the landscape set from the
        // alternate layout; applyOrientation applies one of them later.
        defaultConstraints.clone(rootLayout);
        landscapeConstraints.clone(getContext(), R.layout.virtual_background_fragment_land);

        adapter = new BackgroundAdapter(getActivity(), this);
        adapter.listener = adapterListener;
        carousel = view.findViewById(R.id.virtual_background_carousel);
        carousel.setAdapter(adapter);
        carousel.addOnScrollListener(scrollListener);
        carousel.addOnScrollListener(new CarouselScrollListener());

        layoutManager = new VirtualBackgroundCarouselLayoutManager(getContext());
        carousel.setLayoutManager(layoutManager);
        layoutManager.listener = layoutListener;
        // Unclipped padding lets items scroll into the padding, so the layout manager takes half
        // of getEnd() as its centre.
        carousel.setClipToPadding(false);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(carousel);

        previewView = view.findViewById(R.id.virtual_background_preview);

        View startButton = view.findViewById(R.id.virtual_background_start);
        startButton.setOnClickListener(startClickListener);

        stopButton = view.findViewById(R.id.virtual_background_stop);
        cannotDisableTooltip = view.findViewById(R.id.vb_cannot_disable_tooltip_view);
        stopButton.setOnClickListener(stopClickListener);
        updateStopButton();

        view.addOnLayoutChangeListener(new LayoutChangeListener(this));
        // Starts hidden; show() reveals it.
        view.setVisibility(View.GONE);
    }

    public void hidePicker() {
        final View view = getView();
        view.setVisibility(View.GONE);

        if (controller != null) {
            controller.releaseWorkerThread();
        }

        SidekickVirtualBackground controller = this.controller;
        // The background keeps running only when the primary blur already has a source bitmap;
        // otherwise closing stops it and tells the host it is inactive.
        if (controller != null && !controller.primaryBlur.hasSourceBitmap()) {
            this.controller.stopVirtualBackground("close");
            host.setVirtualBackgroundActive(false);
        }
    }

    /**
     * Hides and releases the worker thread but leaves the background running.
     */
    public static void hideFragment(VirtualBackgroundPickerFragment fragment) {
        fragment.getView().setVisibility(View.GONE);

        if (fragment.controller != null) {
            fragment.controller.releaseWorkerThread();
        }
    }

    public final CarouselItemView getSnapView() {
        // May return null, for example when the carousel has no children, so callers check.
        return (CarouselItemView) snapHelper.findSnapView(layoutManager);
    }

    /**
     * Empty when there is no controller.
     */
    public List<VirtualBackground> getItems() {
        SidekickVirtualBackground controller = this.controller;
        if (controller != null) {
            return controller.getBackgroundOptions();
        }
        return Collections.emptyList();
    }

    public boolean isShowing() {
        return getView().getVisibility() == View.VISIBLE;
    }

    public void show() {
        SidekickVirtualBackground controller = this.controller;
        if (controller != null) {
            // Backgrounds are fetched only when the options list is still empty.
            if (controller.getBackgroundOptions().isEmpty()) {
                controller.host.fetchVirtualBackgrounds(new LoadBackgroundsTask(controller));
            }
            this.controller.startVirtualBackground(new ModelListener(this));

            SidekickVirtualBackground workerController = this.controller;
            VirtualBackgroundListener previewListener = new VirtualBackgroundListener(this);
            // The worker thread, its handler and the frame callback are assigned together under
            // the controller's monitor.
            synchronized (workerController) {
                (workerController.workerThread = new HandlerThread("VirtualBackgroundPreview")).start();
                workerController.workerHandler = new Handler(workerController.workerThread.getLooper());
                workerController.frameCallback = previewListener;
            }
            this.host.setVirtualBackgroundActive(true);

            getView().setVisibility(View.VISIBLE);
            // setOrientation here sets the layout manager's pending flag, so after the next layout
            // the listener scrolls to the selectedIndex chosen below.
            applyOrientation();

            final RoomState roomState = this.getDataManager().currentRoom.getValue();
            HashMap eventArgs = GeneralUtils.newSingletonMap("type", "picker");
            eventArgs.put("item_count", this.getItems().size());
            eventArgs.put("participants_count", roomState.participants.size());
            eventArgs.put("room_id", roomState.roomId);
            ((HPAnalytics) this.session.getAnalytics()).trackVirtualBackground(eventArgs);

            // The active background's index wins; otherwise 0 if the adapter has items, else -1.
            // With 5 items and no active background, index 0 is selected.
            int index = -1;

            SidekickVirtualBackground controller2 = this.controller;
            if (controller2 != null) {
                VirtualBackground old = controller2.getCurrentBackground();
                index = getItems().indexOf(old);
            }

            if (index != -1) {
                this.selectedIndex = index;
            } else if (adapter.getItemCount() <= 0) {
                this.selectedIndex = -1;
            } else {
                this.selectedIndex = 0;
            }

            CarouselItemView snapView = getSnapView();
            // If the selected item is already snapped, no scroll would reach the idle state that
            // binds the preview, so it is bound here directly.
            if (snapView != null && this.selectedIndex == snapView.position) {
                bindPreview(snapView.itemModel);
            } else {
                scrollToSelected();
            }

            updateStopButton();

            getView().invalidate();
        }
    }

    public final void bindPreview(VirtualBackground background) {
        // Recorded before the images load, so start applies it even while loading is still in
        // progress.
        pendingBackground = background;

        ImageRequest<Bitmap> request = RequestManagerProvider.forContext(getContext()).asBitmap();
        // The smallest image is attached as the thumbnail request of the full-screen load.
        final ImageRequest<Bitmap> thumbRequest = RequestManagerProvider.forContext(getContext()).asBitmap();
        thumbRequest.load(background.smallestBackgroundUrl);
        request.thumbnailRequest = thumbRequest;

        request.load(background.screenBackgroundUrl);
        previewTarget = new CustomImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
                SidekickVirtualBackground current = VirtualBackgroundPickerFragment.this.controller;
                // Results for a superseded target, or those arriving after the controller was
                // cleared, are ignored.
                if (this != VirtualBackgroundPickerFragment.this.previewTarget || current == null) {
                    return;
                }
                Bitmap bitmap = resource;
                current.secondaryBlur.setSourceBitmap(bitmap);
            }
        };
        request.into(previewTarget);

        VirtualBackgroundPreviewView previewView = this.previewView;
        String logoUrl = background.logoUrl;
        // The logo container is shown only for a non-empty logo URL.
        if (logoUrl != null && !logoUrl.isEmpty()) {
            ImageLoader logoLoader = new ImageLoader(previewView.logoImage);
            logoLoader.load(logoUrl);
            previewView.logoContainer.setVisibility(View.VISIBLE);
        } else {
            previewView.logoContainer.setVisibility(View.GONE);
        }
        previewView.titleText.setText(background.title);
        previewView.subtitleText.setText(background.subtitle);
        // Lets the preview view reach the session when the tutorial is dismissed.
        previewView.listener = new PreviewTutorialHandler(this);

        // the tutorial flag is read from preferences once and cached afterwards
        PermissionType2 prefState = (PermissionType2) session.getTutorialData();
        if (prefState.showVbPreviewTutorial == null) {
            // Defaults to true when the preference was never written.
            prefState.showVbPreviewTutorial = prefState.preferences.getBoolean("SHOULD_SHOW_VIRTUAL_BACKGROUND_PREVIEW_TUTORIAL", true);
        }
        boolean showTutorial = prefState.showVbPreviewTutorial;
        previewView.tooltipView.setVisibility(showTutorial ? View.VISIBLE : View.GONE);
    }

    public final void scrollToSelected() {
        int itemCount = adapter.getItemCount();
        // Guards against -1 and against an index left over from a longer list.
        if (selectedIndex >= 0 && selectedIndex < itemCount) {
            carousel.smoothScrollToPosition(selectedIndex);
        }
    }

    public final void applyOrientation() {
        if (landscape) {
            landscapeConstraints.applyTo(rootLayout);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // Half the view's height above and below lets the first and last items reach the
            // centre; a 1200-pixel-high view gets 600 on each side.
            carousel.setPadding(0, getView().getHeight() / 2, 0, getView().getHeight() / 2);
        } else {
            defaultConstraints.applyTo(rootLayout);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            carousel.setPadding(getView().getWidth() / 2, 0, getView().getWidth() / 2, 0);
        }
        scrollToSelected();
    }

    public final void updateStopButton() {
        // A locked controller gets the tooltip listener and a half-transparent button in place of
        // the normal stop handling.
        if (controller != null && controller.locked) {
            stopButton.setOnClickListener(forcedStopClickListener);
            stopButton.setAlpha(0.5f);
        } else {
            stopButton.setOnClickListener(stopClickListener);
            stopButton.setAlpha(1.0f);
        }
    }
}
