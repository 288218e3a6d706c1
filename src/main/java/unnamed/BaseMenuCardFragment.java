/*
 * Builds a card-style fragment. onCreateView picks one of five container layouts from the
 * subclass's getLayoutStyle, inflates it and lets the subclass fill the content area through
 * inflateLayout. onViewCreated then wires the header's back and close buttons where the layout has
 * them, sets the card background and creates a gesture detector. A confirmed single tap on the
 * root, like the close button, pops the whole back stack, while the back button goes through the
 * activity's back press. The fragment listens for back stack changes only between onResume and
 * onPause.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.FrameLayoutContainer;

public abstract class BaseMenuCardFragment extends BaseFragment implements FragmentManager.OnBackStackChangedListener {

    /**
     * Each constant maps to exactly one layout resource in onCreateView.
     */
    public enum LayoutStyle {
        RELATIVE_LAYOUT,
        LINEAR_LAYOUT,
        FRAME_LAYOUT,
        CUSTOM_HEADER_LINEAR_LAYOUT,
        NO_HEADER_LINEAR_LAYOUT,
    }

    /**
     * Holds the view with id house_card_content_layout inside container; subclasses inflate their
     * content into it.
     */
    public ViewGroup cardRoot;
    /**
     * Stays null until onViewCreated, and stays null after it when the chosen layout has no back
     * button, so users must null-check it.
     */
    public View backButton;
    public TextView titleView;
    public FrameLayoutContainer container;
    public GestureDetector gestureDetector;

    /**
     * Hides the keyboard and forwards to the activity's back press, but does neither while
     * isPending() reports true.
     */
    public final View.OnClickListener backClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (!isPending()) {
                UiUtils.setKeyboardVisible(false, getActivity());
                getActivity().onBackPressed();
            }
        }
    };

    /**
     * The keyboard is hidden even when the fragment is not added and ready; popBackStack with a
     * null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry.
     */
    public final View.OnClickListener closeClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            UiUtils.setKeyboardVisible(false, getActivity());
            if (isAddedAndReady()) {
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    };

    /**
     * Consumes every touch once gestureDetector exists, so the detector sees full down/up
     * sequences; before onViewCreated assigns it, touches pass through.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Does nothing before onViewCreated or when the layout lacks a back button; setTitle behaves
     * the same for titleView.
     */
    public void setBackButtonVisibility(int visibility) {
        if (backButton != null) {
            backButton.setVisibility(visibility);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public abstract void inflateLayout(LayoutInflater inflater, ViewGroup layoutRoot);

    public abstract LayoutStyle getLayoutStyle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutStyle layoutStyle = getLayoutStyle();
        // The default keeps the variable definitely assigned for the compiler and equals the
        // RELATIVE_LAYOUT choice.
        int layoutResId = R.layout.base_menu_card_fragment_relative_layout;
        switch (layoutStyle) {
            case RELATIVE_LAYOUT:
                layoutResId = R.layout.base_menu_card_fragment_relative_layout;
                break;
            case LINEAR_LAYOUT:
                layoutResId = R.layout.base_menu_card_fragment_linear_layout;
                break;
            case FRAME_LAYOUT:
                layoutResId = R.layout.base_menu_card_fragment_frame_layout;
                break;
            case CUSTOM_HEADER_LINEAR_LAYOUT:
                layoutResId = R.layout.base_menu_card_fragment_linear_layout_custom_header;
                break;
            case NO_HEADER_LINEAR_LAYOUT:
                layoutResId = R.layout.base_menu_card_fragment_linear_layout_no_header;
                break;
        }
        // Inflated without attaching, so the parent only supplies layout params; each layout's
        // root must be a FrameLayoutContainer or the cast throws ClassCastException.
        this.container = (FrameLayoutContainer) inflater.inflate(layoutResId, container, false);
        cardRoot = this.container.findViewById(R.id.house_card_content_layout);
        // Runs before the view is returned, so subclass content already exists when onViewCreated
        // runs.
        inflateLayout(inflater, cardRoot);
        return this.container;
    }

    /**
     * Subclasses that override this must call super, or the buttons, background and gesture
     * detector are never set up.
     */
    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until gestureDetector is assigned below, touchListener returns false for these touches.
        view.setOnTouchListener(touchListener);
        // Replaces whatever background the inflated layout gave the content view.
        cardRoot.setBackground(DrawableUtils2.getDrawable(getActivity(), R.drawable.card_body_background));
        titleView = view.findViewById(R.id.card_header_title_text_view);
        backButton = view.findViewById(R.id.card_header_back_button);
        View closeButton = view.findViewById(R.id.card_header_close_button);
        if (backButton != null) {
            backButton.setOnClickListener(backClickListener);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(closeClickListener);
        }
        // A fresh detector and listener are made each time the view is created.
        gestureDetector = new GestureDetector(getActivity(), new CardGestureListener());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing here, paired with adding in onResume, stops callbacks while paused and avoids
        // registering the same listener twice.
        if (getFragmentManager() != null) {
            getFragmentManager().removeOnBackStackChangedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getFragmentManager() != null) {
            getFragmentManager().addOnBackStackChangedListener(this);
        }
    }

    /**
     * Reads the name of the top back stack entry and checks whether it equals this fragment
     * class's fully qualified name; any exception is printed, not rethrown.
     */
    @Override
    public void onBackStackChanged() {
        if (getFragmentManager() == null) {
            return;
        }

        try {
            int count = getFragmentManager().getBackStackEntryCount();

            // Guards getBackStackEntryAt, which would otherwise get index -1 on an empty stack.
            if (count >= 1) {
                FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(count - 1);
                String name = entry.getName();
                if (!TextUtils.isEmpty(name) && name.equals(BaseMenuCardFragment.this.getClass().getName())) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSingleTapConfirmed fires only once the detector rules out a double tap; it returns false
     * when the fragment has no activity, leaving the tap unhandled.
     */
    public class CardGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (getActivity() != null) {
                UiUtils.setKeyboardVisible(false, getActivity());
                if (isAddedAndReady()) {
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                return true;
            } else {
                return false;
            }
        }
    }
}
