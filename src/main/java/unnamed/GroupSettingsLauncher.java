/*
 * Opens a group settings screen as an overlay fragment and builds the inner content fragment from
 * the same arguments. show packs the group id, the Type ordinal and the card flag into a Bundle
 * and adds either a CardContainerFragment or a GroupsSheetFragment to overlay_container. create
 * reads a Bundle with those keys to pick HouseSettingsFragment, InviteSheetFragment or
 * EditHouseFragment. The keys GROUP_ID, TYPE and IS_CARD tie the two halves together.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;

public class GroupSettingsLauncher {
    public final BaseActivity activity;
    public final String groupId;
    public final boolean isCard;
    public final Type type;

    public GroupSettingsLauncher(BaseActivity baseActivity, Type type, String str, boolean z) {
        this.activity = baseActivity;
        this.groupId = str;
        this.type = type;
        this.isCard = z;
    }

    /**
     * The stored ordinal indexes Type.values(), so TYPE must be 0, 1 or 2; a Bundle without TYPE
     * reads 0 and yields the settings fragment. The dismissible reaches each fragment differently:
     * as sheetDialog, wrapped in a DialogDismissCallback, or as dismissible.
     */
    public static Fragment create(Bundle bundle, Dismissible dismissible) {
        int ordinal = Type.values()[bundle.getInt("TYPE")].ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return InviteSheetFragment.newInstance(bundle.getString("GROUP_ID"), new DialogDismissCallback(dismissible), true, true);
            }
            if (ordinal == 2) {
                String string = bundle.getString("GROUP_ID");
                EditHouseFragment editHouseFragment = new EditHouseFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("HOUSE_ID_KEY", string);
                editHouseFragment.setArguments(bundle2);
                editHouseFragment.dismissible = dismissible;
                return editHouseFragment;
            }
            throw new IllegalStateException("Trying to create a Group Settings fragment of unknown type");
        }
        String string2 = bundle.getString("GROUP_ID");
        boolean z = bundle.getBoolean("IS_CARD");
        HouseSettingsFragment houseSettingsFragment = new HouseSettingsFragment();
        houseSettingsFragment.sheetDialog = dismissible;
        Bundle bundle3 = new Bundle();
        bundle3.putString("HOUSE_ID_KEY", string2);
        bundle3.putBoolean("IS_CARD", z);
        houseSettingsFragment.setArguments(bundle3);
        return houseSettingsFragment;
    }

    /**
     * Logs and returns when the activity is not active, and adds nothing when a fragment with the
     * same tag, the container's class name plus the type ordinal, is already found; an
     * INVITE_GUEST sheet, for example, uses GroupsSheetFragment's name followed by 1.
     */
    public void show() {
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_ID", this.groupId);
        bundle.putInt("TYPE", this.type.ordinal());
        bundle.putBoolean("IS_CARD", this.isCard);
        if (this.isCard) {
            BaseActivity baseActivity = this.activity;
            String str = CardContainerFragment.TAG;
            if (!baseActivity.isActive) {
                Logger3.log("GroupsCardContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
                return;
            }
            Fragment cardContainerFragment = new CardContainerFragment();
            cardContainerFragment.setArguments(bundle);
            String str2 = CardContainerFragment.class.getName() + bundle.getInt("TYPE");
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            if (supportFragmentManager.findFragmentByTag(str2) == null) {
                // The keyboard is hidden before the transaction; the card uses top enter and exit
                // animations for both push and pop, and both paths go on the back stack under
                // their tag.
                UiUtils.setKeyboardVisible(false, this.activity);
                supportFragmentManager.beginTransaction().setCustomAnimations(R.animator.enter_top, R.animator.exit_top, R.animator.enter_top, R.animator.exit_top).add(R.id.overlay_container, cardContainerFragment, str2).addToBackStack(str2).commit();
            }
        } else {
            BaseActivity baseActivity2 = this.activity;
            int sheetOffset = GroupsSheetFragment.BASE_OFFSET;
            if (!baseActivity2.isActive) {
                Logger3.log("GroupsSheetContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
                return;
            }
            String str3 = GroupsSheetFragment.class.getName() + bundle.getInt("TYPE");
            FragmentManager supportFragmentManager2 = baseActivity2.getSupportFragmentManager();
            if (supportFragmentManager2.findFragmentByTag(str3) == null) {
                Fragment groupsSheetFragment = new GroupsSheetFragment();
                groupsSheetFragment.setArguments(bundle);
                UiUtils.setKeyboardVisible(false, baseActivity2);
                supportFragmentManager2.beginTransaction().add(R.id.overlay_container, groupsSheetFragment, str3).addToBackStack(str3).commit();
            }
        }
    }

    public interface Dismissible {
        void dismiss();
    }

    /**
     * Order matters: the ordinal is stored in the Bundle, suffixes the fragment tag and selects
     * the fragment in create.
     */
    public enum Type {
        SETTINGS,
        INVITE_GUEST,
        EDIT_HOUSE
    }
}
