/*
 * Builds and runs a modal list popup of actions for one user and keeps it in step with updates to
 * that user. The constructor creates a user subscription, a list adapter and an actions presenter,
 * then sizes the popup from the first row's measured width. onChanged pushes each new user into
 * the adapter and the presenter. dismissPopup and onDismiss both release the subscription and set
 * it to null, so only the first of them releases it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.HashMap;
import java.util.Map;

public class UserSheetPopup implements Observable.Observer2<PublicUserModel>, PopupWindow.OnDismissListener {

  public final BaseActivity context;
  public final HousePartyApi host;

  public PublicUserModel user;
  public final UserSheetPopupAdapter adapter;
  public BranchInviteSession subscription;

  public final Map<String,Object> extras;
  public final ListPopupWindow popupWindow;
  public final NotificationsPresenter actionsMenu;
  public final NotificationSettingListener.NotificationSettingListenerFactory eventTracker;
  /**
   * A listener that overrides nothing, used as the adapter's callback.
   */
  public final UserSheetPopupAdapter.Listener emptyCallback = new UserSheetPopupAdapter.Listener() {};

  public UserSheetPopup(BaseActivity context, HousePartyApi host, PublicUserModel user, String source, boolean isForProfile) {
    this.context = context;
    this.host = host;
    this.user = user;

    extras = new HashMap<>();
    // The map marks whether the sheet is for a profile and is later handed to the actions
    // presenter.
    extras.put("is_user_sheet", isForProfile);

    // The host must be a SyncManager or this cast throws.
    SyncManager client = (SyncManager) host;
    HpFeatureRegistry featureRegistry = client.getFeatures();
    subscription = new BranchInviteSession(featureRegistry.dispatcher, featureRegistry.featureHost, user, false);

    eventTracker = new NotificationSettingListener.NotificationSettingListenerFactory(client, context, source);
    adapter = new UserSheetPopupAdapter(context, user, isForProfile, emptyCallback, eventTracker);

    popupWindow = new ListPopupWindow(context);
    popupWindow.setModal(true);

    // Dimensions come back as float pixels, and the casts drop the fractions.
    int maxWidth = (int) context.getResources().getDimension(R.dimen.user_sheet_max_pop_up_width);
    int offset = (int) context.getResources().getDimension(R.dimen.popup_padding);
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // Row 0 is built against a throwaway FrameLayout parent and measured without limits to get its
    // natural width.
    View item = adapter.getView(0, null, new FrameLayout(context));
    item.measure(widthMeasureSpec, heightMeasureSpec);
    int actualWidth = item.getMeasuredWidth();
    // Takes the smaller of the natural and maximum widths: a 300 px row with a 260 px cap gives
    // 260.
    int width = actualWidth < maxWidth ? actualWidth : maxWidth;
    // For a profile, the popup moves up by the extras container height plus 20 dp. Its horizontal
    // offset becomes half the width minus 20 dp instead of the padding: at 2 px per dp, a width of
    // 260 gives 130 - 40 = 90.
    if (isForProfile) {
      int verticalOffset = (int) context.getResources().getDimension(R.dimen.extras_container_height);
      int top = (int) UiUtils.dpToPx(context, 20.0F);
      int xOffset = width / 2 - (int) UiUtils.dpToPx(context, 20.0F);
      int vOffset = -(verticalOffset + top);
      offset = xOffset;
      popupWindow.setVerticalOffset(vOffset);
    }
    // Negated, so the popup shifts left by the padding or by the profile offset.
    popupWindow.setHorizontalOffset(-offset);
    popupWindow.setContentWidth(width);

    // The presenter receives dismissPopup as a callback, so its actions can close the popup.
    actionsMenu = new NotificationsPresenter(context, client, user, source, extras, this::dismissPopup);
  }

  public void dismissPopup() {
    // Releasing here first means a later onDismiss finds subscription null and does not release it
    // twice.
    if (subscription != null) {
      subscription.removeObserver(this);
      subscription.release();
      subscription = null;
    }

    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  @Override
  public void onDismiss() {
    if (subscription != null) {
      subscription.removeObserver(this);
      subscription.release();
      subscription = null;
    }
  }

  @Override
  public void onChanged(PublicUserModel user) {
    // The adapter and the presenter each keep their own user reference, so both are updated, and
    // notifyDataSetChanged refreshes the list rows.
    this.user = user;
    if (adapter != null) {
      adapter.user = this.user;
      adapter.notifyDataSetChanged();
    }
    if (actionsMenu != null) {
      actionsMenu.user = this.user;
    }
  }
}
