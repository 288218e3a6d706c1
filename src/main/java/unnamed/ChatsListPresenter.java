/*
 * Keeps a chat list view in step with the chat cache and with incoming messages. subscribe()
 * registers this presenter with the cache manager and the new-messages manager, sets up a
 * debounced refresh stream, and loads the list once. Each cache callback pushes a timestamp into
 * that stream, and refreshes come out of it on the main thread. unsubscribe() undoes the
 * registrations and disposes the stream, so calls should pair subscribe then unsubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.library.Instabug;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.internal.storage.cache.CacheChangedListener;
import com.instabug.library.internal.storage.cache.CacheManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatsListPresenter
        extends BasePresenter<RepliesView>
        implements ChatsListContract, CacheChangedListener<ChatItem>, NewMessagesListener {

    private static final String CACHE_KEY = "chats_memory_cache";

    @Nullable
    public Disposable refreshSubscription;

    @Nullable
    public PublishSubject<Long> refreshSubject;

    public ChatsListPresenter(RepliesView view) {
        super(view);
    }

    @Override
    public void subscribe() {
        refreshSubject = PublishSubject.create();
        PlaybackObserver refreshObserver = new PlaybackObserver(this);
        // Debouncing collapses bursts: cache events at 0, 100 and 250 ms give one emission, 300 ms
        // after the last event.
        refreshSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshObserver);
        // Kept as the Disposable so unsubscribe() can stop the stream.
        refreshSubscription = refreshObserver;

        CacheManager.getInstance().subscribe(CACHE_KEY, this);
        NewMessagesManager newMessagesManager = NewMessagesManager.getInstance();
        // Guarding with contains() prevents duplicate registration when subscribe() runs more than
        // once.
        if (!newMessagesManager.listeners.contains(this)) {
            newMessagesManager.listeners.add(this);
        }

        loadChats();
    }

    @Override
    public void onCacheInvalidated() {
        scheduleRefresh(System.currentTimeMillis());
    }

    @Override
    public void onCachedItemRemoved(ChatItem removedValue) {
        scheduleRefresh(System.currentTimeMillis());
    }

    @Override
    public void onCachedItemUpdated(ChatItem oldValue, ChatItem newValue) {
        scheduleRefresh(System.currentTimeMillis());
    }

    @Override
    public void onCachedItemAdded(ChatItem addedValue) {
        scheduleRefresh(System.currentTimeMillis());
    }

    @Nullable
    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION")
    public List<Message> onNewMessagesReceived(@NonNull final List<Message> messageList) {
        WeakReference<RepliesView> view = this.view;
        if (view != null) {
            RepliesView repliesView = view.get();
            // An activity is required by both branches below; without one the messages are
            // ignored.
            if (repliesView != null && repliesView.getViewContext().getActivity() != null) {
                if (repliesView.hasReplies())
                    ChatNotificationManager.getInstance().showInActivity(repliesView.getViewContext().getActivity());
                else if (Instabug.getApplicationContext() != null)
                    PresentationManager.getInstance().show(new NewMessagesRunnable(messageList));
            }
        }
        // Always returns null after handling the messages.
        return null;
    }

    public final void scheduleRefresh(long timestamp) {
        if (refreshSubject != null) {
            refreshSubject.onNext(timestamp);
        }
    }

    public final void loadChats() {
        final List<ChatItem> chats;

        // The cached chats are copied and sorted under this presenter's lock; with no cache the
        // list is empty rather than null.
        synchronized (this) {
            if (ChatsCacheManager.getCache() != null) {
                chats = new ArrayList<>(ChatsCacheManager.getValidChats());
            } else {
                chats = new ArrayList<>();
            }

            Collections.sort(chats,
                    Collections.reverseOrder(new ChatItem.ChatComparator()));
        }

        Collections.sort(chats, Collections.reverseOrder(new ChatItem.ChatComparator()));

        WeakReference<RepliesView> view = this.view;
        if (view != null) {
            RepliesView repliesView = view.get();
            if (repliesView != null) {
                repliesView.showReplies(chats);
            }
        }
    }

    /**
     * Removes both registrations before disposing, so no further callbacks feed the refresh
     * stream.
     */
    @Override
    public void unsubscribe() {
        CacheManager.getInstance().unSubscribe(CACHE_KEY, this);
        NewMessagesManager.getInstance().listeners.remove(this);

        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
    }
}
