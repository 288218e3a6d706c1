/*
 * Observer that makes the notes composer fragment refresh its views on every change notification,
 * ignoring the value it is given.
 */
package unnamed;

public final class PresenterCallback2 implements Observable.Observer2 {
    public final NotesComposerFragment presenter;

    public PresenterCallback2(NotesComposerFragment notesComposerFragment) {
        this.presenter = notesComposerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.presenter.refreshViews();
    }
}
