/*
 * Listener action that passes the held view model to the given listener's onCommandReceived.
 */
package unnamed;

public final class ViewModelBinder implements ListenerSet.ListenerAction {
   public final BoundViewModel viewModel;

   public ViewModelBinder(BoundViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void perform(ListenerSet.Listener listener) {
      listener.onCommandReceived(this.viewModel);
   }
}
