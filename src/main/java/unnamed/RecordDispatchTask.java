/*
 * Task that passes every TransportContext in the owner's store to the owner's dispatcher with
 * argument 1, then returns null.
 */
package unnamed;

public final class RecordDispatchTask implements TaskRunner.Task {

  public final DispatchOwner owner;

  @Override
  public Object execute() {
    DispatchOwner instance = this.owner;
    for(TransportContext context : instance.store.getAll()) {
      instance
        .dispatcher
        .dispatch(context, 1);

    }
    return null;
  }

  public RecordDispatchTask(DispatchOwner owner) {
    super();
    this.owner = owner;
  }

}
