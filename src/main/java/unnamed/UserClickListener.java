/*
 * Click handler that passes the stored user model to the optional click function and ignores the
 * click when the function is null. The button view and button model passed to the constructor are
 * not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserClickListener implements View.OnClickListener {
  public final Function1 $onClick;
  public final PublicUserModel $view;

  public UserClickListener(PickMeButtonView pickMeButtonView, Function1 function1, PublicUserModel publicUserModel, PickMeButtonView.PickMeButtonModel pickMeButtonModel) {
    $onClick = function1;
    $view = publicUserModel;
  }

  @Override
  public final void onClick(View view) {
    Function1 function1 = $onClick;
    if (function1 != null) {
      Unit unit = (Unit) function1.invoke($view);
    }
  }
}
