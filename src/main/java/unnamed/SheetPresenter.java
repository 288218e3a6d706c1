/*
 * Collects the options for opening a person's sheet, picks which sheet fragment to create and adds
 * it as an overlay in the host activity. Callers fill a Builder from a user, a contact or a saved
 * argument bundle, call build(), then show(). show() calls createFragment(), which writes every
 * option into the fragment's argument bundle and chooses the fragment type and back-stack tag. The
 * static counter is shared by all instances and supplies unique tags for one sheet type only.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SheetPresenter {
    /**
     * Tag passed to the GeneralUtils and exception-reporting helpers.
     */
    public static final String TAG = "Si1";

    /**
     * Shared across all presenters, so each ProfileSheetFragment created in the process gets a
     * distinct tag suffix: 0, then 1, and so on.
     */
    public static final AtomicInteger fragmentCounter = new AtomicInteger(0);

    public enum SourceMethod {
        CONVO,
        OTHER;
    }

    public final String callingClass;
    public final PublicUserModel userModel;
    public final ContactModel contactModel;
    public final BaseActivity host;
    public final String openedFrom;
    public final boolean forceCollapsed;
    public final SourceMethod sourceMethod;
    public final String houseId;
    public final boolean openedFromActivityList;
    public final boolean animateIn;
    public final boolean showStrangerChat;
    public final boolean dimmedBackground;
    public final boolean showChatInteractionView;
    public final boolean showDrawerSheet;
    public final int listPosition;
    /**
     * Set only through Builder.restoreTag. When present, show() pops the back stack through this
     * entry before adding the new sheet.
     */
    @Nullable public final String fragmentTag;

    /**
     * Copies every Builder field. The presenter cannot be changed afterwards, so all options must
     * be set on the Builder before build().
     */
    public SheetPresenter(Builder builder) {
        callingClass = builder.callingClass;
        host = builder.host;
        userModel = builder.userModel;
        contactModel = builder.contactModel;
        openedFrom = builder.openedFrom;
        forceCollapsed = builder.forceCollapsed;
        houseId = builder.houseId;
        openedFromActivityList = builder.openedFromActivityList;
        sourceMethod = builder.sourceMethod;
        animateIn = builder.animateIn;
        showStrangerChat = builder.showStrangerChat;
        fragmentTag = builder.fragmentTag;
        dimmedBackground = builder.dimmedBackground;
        showChatInteractionView = builder.showChatInteractionView;
        showDrawerSheet = builder.showDrawerSheet;
        listPosition = builder.listPosition;
    }

    /**
     * The user and contact constructors set exactly one of userModel and contactModel and leave
     * the other null. Optional fields are public, are set directly, and carry the defaults shown
     * here.
     */
    public static final class Builder {
        public final String callingClass;
        public final PublicUserModel userModel;
        public final ContactModel contactModel;
        public final BaseActivity host;
        public final String openedFrom;
        public String houseId;

        public boolean forceCollapsed;
        public SourceMethod sourceMethod = SourceMethod.OTHER;
        public boolean openedFromActivityList;
        public boolean animateIn = true;
        public String fragmentTag;
        public boolean showStrangerChat = false;
        public boolean dimmedBackground = true;
        public boolean showChatInteractionView = true;
        public boolean showDrawerSheet = true;
        /**
         * Passed through unchanged as LIST_POSITION_KEY; -1 is the value when the caller sets
         * none.
         */
        public int listPosition = -1;

        public Builder(BaseActivity host, PublicUserModel userModel, String callingClass, String openedFrom) {
            this.callingClass = callingClass;
            this.host = host;
            this.userModel = userModel;
            this.contactModel = null;
            this.openedFrom = openedFrom;
        }

        public Builder(BaseActivity host, ContactModel contactModel, String callingClass, String openedFrom) {
            this.callingClass = callingClass;
            this.host = host;
            this.userModel = null;
            this.contactModel = contactModel;
            this.openedFrom = openedFrom;
        }

        /**
         * Rebuilds a builder from a bundle written by createFragment. Only some keys are read
         * back: showStrangerChat, animateIn, showDrawerSheet, listPosition and the fragment tag
         * keep their Builder defaults. The two view flags read false when their keys are missing,
         * unlike their true defaults.
         */
        public Builder(BaseActivity host, PublicUserModel userModel, Bundle bundle) {
            this.callingClass = bundle.getString("CALLING_CLASS_KEY");
            this.host = host;
            this.userModel = userModel;
            this.contactModel = null;
            this.openedFrom = bundle.getString("OPENED_FROM_KEY");
            // Without the key, sourceMethod stays OTHER. A stored string that matches no enum name
            // makes valueOf throw IllegalArgumentException.
            if (bundle.containsKey("SOURCE_METHOD_KEY")) {
                this.sourceMethod = SourceMethod.valueOf(bundle.getString("SOURCE_METHOD_KEY"));
            }
            this.houseId = bundle.getString("HOUSE_ID_KEY");
            this.openedFromActivityList = bundle.getBoolean("OPENED_FROM_ACTIVITY_LIST_KEY");
            this.forceCollapsed = bundle.getBoolean("FORCE_COLLAPSED_KEY");
            this.dimmedBackground = bundle.getBoolean("DIMMED_BACKGROUND_KEY");
            this.showChatInteractionView = bundle.getBoolean("SHOW_CHAT_INTERACTION_VIEW_KEY");
        }

        /**
         * Takes the tag of an already showing sheet, so that show() removes that sheet first.
         */
        public Builder restoreTag(Bundle bundle) {
            this.fragmentTag = bundle.getString("FRAGMENT_TAG_KEY");

            // A missing or empty tag is passed to throwIllegalArgument, because show() needs a
            // name to pop.
            if (TextUtils.isEmpty(this.fragmentTag)) {
                GeneralUtils.throwIllegalArgument("No tag included in bundle provided", TAG);
            }

            return this;
        }

        public SheetPresenter build() {
            // A null openedFrom is only reported; the presenter is still built.
            if (openedFrom == null) {
                ViewExtensions.reportException(TAG,
                                 new IllegalStateException("Analytics open method shouldn't be null, callingClass: " + callingClass));
            }
            return new SheetPresenter(this);
        }
    }

    public Fragment createFragment() {
        final Bundle bundle = new Bundle();
        // Only one model goes in: a user takes precedence, otherwise the contact, which may itself
        // be null.
        if (userModel != null) {
            bundle.putParcelable("USER_KEY", userModel);
        } else {
            bundle.putParcelable("CONTACT_KEY", contactModel);
        }
        bundle.putString("CALLING_CLASS_KEY", callingClass);
        bundle.putString("OPENED_FROM_KEY", openedFrom);
        bundle.putString("SOURCE_METHOD_KEY", sourceMethod.toString());
        bundle.putString("HOUSE_ID_KEY", houseId);
        bundle.putBoolean("OPENED_FROM_ACTIVITY_LIST_KEY", openedFromActivityList);
        bundle.putBoolean("FORCE_COLLAPSED_KEY", forceCollapsed);
        bundle.putBoolean("SHOW_STRANGER_CHAT", showStrangerChat);
        bundle.putBoolean("ANIMATE_IN_KEY", animateIn);
        bundle.putBoolean("DIMMED_BACKGROUND_KEY", dimmedBackground);
        bundle.putBoolean("SHOW_CHAT_INTERACTION_VIEW_KEY", showChatInteractionView);
        bundle.putBoolean("SHOW_DRAWER_SHEET", showDrawerSheet);
        bundle.putInt("LIST_POSITION_KEY", listPosition);

        BaseSheetFragment sheetFragment = null;
        // Branch order decides the sheet type. With the new-sheet experiment off and
        // showDrawerSheet true, every person gets a ProfileSheetFragment, before the self,
        // stranger or friend checks run. Its tag appends the counter, so several profile sheets
        // can coexist, for example the class name followed by 0, then by 1.
        if (!host.component.getExperiments().newSheetExperiment.isEnabled() && showDrawerSheet) {
            bundle.putString("FRAGMENT_TAG_KEY", ProfileSheetFragment.class.getName() + fragmentCounter.getAndIncrement());
            sheetFragment = new ProfileSheetFragment();
            sheetFragment.setArguments(bundle);
            // The listener is a plain field, not part of the bundle, and is set only when the host
            // implements UserSheetHost.
            if (this.host instanceof UserChatSheetFragment.UserSheetHost) {
                ((ProfileSheetFragment) sheetFragment).sheetListener = (UserChatSheetFragment.UserSheetHost) host;
            }
        } else if (userModel != null && userModel.isSelf) {
            // Self and stranger sheets use a fixed class-name tag, so each of those types has a
            // single tag value.
            bundle.putString("FRAGMENT_TAG_KEY", MeSheetFragment.class.getSimpleName());
            sheetFragment = new MeSheetFragment();
            sheetFragment.setArguments(bundle);
        } else if ((userModel != null && !userModel.isFriend()) || (userModel == null && contactModel != null)) {
            bundle.putString("FRAGMENT_TAG_KEY", StrangerSheetFragment.class.getSimpleName());
            sheetFragment = new StrangerSheetFragment();
            sheetFragment.setArguments(bundle);
        } else if (userModel != null) {
            // Friends get a tag ending in the user id, so sheets for different users have
            // different tags.
            bundle.putString("FRAGMENT_TAG_KEY", UserChatSheetFragment.class.getSimpleName() + userModel.id);
            sheetFragment = new UserChatSheetFragment();
            sheetFragment.setArguments(bundle);
            if (this.host instanceof UserChatSheetFragment.UserSheetHost) {
                ((UserChatSheetFragment) sheetFragment).host = (UserChatSheetFragment.UserSheetHost) host;
            }
        } else {
            // Reached only when both models are null; if the helper returns instead of throwing,
            // null is returned.
            GeneralUtils.throwIllegalState("neither user nor contact was set while presenting a sheet", TAG);
        }

        return sheetFragment;
    }

    public void show() {
        Fragment fragment = createFragment();

        // don't show the sheet unless the activity is active/visible
        String tag = fragment.getArguments().getString("FRAGMENT_TAG_KEY");
        // When the host is not active, the only effect is a log line that carries the calling
        // class, and no transaction is committed, so the sheet is dropped rather than deferred.
        if (!host.isActive) {
            String message = GeneralUtils.concatStrStr(tag, ".show, fragmentCommitsDisallowed. Preventing fragment transaction: 2");
            // The map is new, so the containsKey test always passes and callingClass is always
            // added.
            Map extras = new LinkedHashMap<>();
            if (!extras.containsKey("callingClassAndMethod")) {
                extras.put("callingClassAndMethod", callingClass);
            }
            Logger3.log(message, extras);
            return;
        }

        // dismiss any onscreen keyboard
        UiUtils.setKeyboardVisible(false, host);

        // ensure to tear down any existing fragments with the same tag
        if (!TextUtils.isEmpty(fragmentTag)) {
            // POP_BACK_STACK_INCLUSIVE removes the named entry itself along with any entries above
            // it, taking the earlier sheet off screen before the new one is added.
            host.getSupportFragmentManager().popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // The same tag names both the fragment and its back-stack entry. That lets a later
        // restoreTag and show pop it by name, and lets the back button remove the sheet. commit()
        // runs the transaction asynchronously.
        host.getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.overlay_container, fragment, tag)
            .addToBackStack(tag)
            .commit();
    }
}
