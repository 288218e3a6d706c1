/*
 * Forwards every diff of an ObservableList to a channel by offering the list's full current values
 * rather than the diff itself; an exception from reading or offering is logged under the list's
 * class name and dropped, so the list's other listeners are unaffected.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListUpdateForwarder implements ObservableList.DiffResultListener {
    public final ProducerChannel sink;
    public final ObservableList source;

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        try {
            SendTarget target = this.sink;
            List list = this.source.getValues();
            target.offer(list);
        } catch (Exception e) {
            LogUtils.log(6, this.source.getClass().getSimpleName(), e);
        }
    }

    public ListUpdateForwarder(ObservableList observableList, ProducerChannel channel) {
        this.source = observableList;
        this.sink = channel;
    }
}
