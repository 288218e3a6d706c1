/*
 * Exposes the repository's invitees as list rows and reports lifecycle state through a lazily
 * created dispatcher. On start it dispatches Idle, then collects fetchEligibility in the owner's
 * lifecycle scope and dispatches Idle again on each emission. On stop it cancels that collection
 * and dispatches Empty.
 */
package com.ralviza.houseparty.ui.notes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralviza.houseparty.ui.main.BaseUIController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.FriendRequest
import unnamed.SignalDispatcher
import unnamed.SocialDataSource
import unnamed.fetchEligibility
import unnamed.StringResourceFormatter
import unnamed.ViewState

internal class SuspectFriendRequestsListViewModel(
    private val repository: SocialDataSource,
    val stringProvider: StringResourceFormatter,
    lifecycleOwner: LifecycleOwner
) : BaseUIController(lifecycleOwner) {

    /**
     * Kept so onStopped can cancel the collection; it stays null when there is no lifecycle owner.
     */
    private var startJob: Job? = null
    private val eventsLazy = lazy { SignalDispatcher<ViewState>() }
    val events by eventsLazy

    /** The requests the filter set apart (the list rows after the disclaimer and heading). */
    val otherRequests: List<FriendRequest>
        get() = repository.getInvitees()

    override fun onStarted() {
        events.dispatch(ViewState.Idle.INSTANCE)
        startJob = lifecycleOwner?.lifecycleScope?.launch {
            repository.fetchEligibility().collect {
                events.dispatch(ViewState.Idle.INSTANCE)
            }
        }
    }

    override fun onStopped() {
        startJob?.cancel()
        events.dispatch(ViewState.Empty.INSTANCE)
    }

    companion object
}
