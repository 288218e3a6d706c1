package com.ralviza.houseparty.ui.notes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralviza.houseparty.ui.main.BaseUIController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.CellType
import unnamed.InboxEventsFactory
import unnamed.InboxLifecycleState
import unnamed.SignalDispatcher
import unnamed.SocialDataSource
import unnamed.fetchEligibility
import unnamed.StringResourceFormatter

internal class InboxListViewModel(
    val repository: SocialDataSource,
    val stringProvider: StringResourceFormatter,
    val drawableProvider: AppContextHolder,
    lifecycleOwner: LifecycleOwner
) : BaseUIController(lifecycleOwner) {

    private var startJob: Job? = null
    private val eventsLazy = lazy(InboxEventsFactory)
    val events: SignalDispatcher<InboxLifecycleState> by eventsLazy

    /**
     * Started is sent at once, then sent again on every eligibility emission while the owner is
     * started.
     */
    override fun onStarted() {
        events.dispatch(InboxLifecycleState.Started)
        // The job is kept so onStopped can cancel collection. With no lifecycle owner nothing is
        // collected and startJob stays null.
        startJob = lifecycleOwner?.lifecycleScope?.launch {
            repository.fetchEligibility().collect {
                events.dispatch(InboxLifecycleState.Started)
            }
        }
    }

    /**
     * Cancel before sending Stopped, so a late emission cannot send Started after Stopped.
     */
    override fun onStopped() {
        startJob?.cancel()
        events.dispatch(InboxLifecycleState.Stopped)
    }

    fun getItemType(position: Int): CellType {
        val friendRequestsCount = repository.getGuests().size
        // Other friend requests take a single row when there are any
        val pendingRequestsCount = if (repository.getCount() > 0) 1 else 0

        // With no friend requests and no other requests, one row is still reserved for the
        // empty-requests cell, so the Notes header never moves up to position 1.
        val numItems =
            if (friendRequestsCount <= 0 && pendingRequestsCount <= 0) 1
            else friendRequestsCount + pendingRequestsCount

        // Offset of the one header row above the request rows.
        val pph = 1

        // Worked example: two friend requests plus others gives header 0, requests 1-2, others row
        // 3, Notes header 4, notes from 5. With nothing pending, it gives header 0, empty cell 1,
        // Notes header 2.
        return when {
            // If it's the first label then it is the Friend Requests Header label
            position == 0 -> CellType.FRIEND_REQUESTS_HEADER

            position == 1 && friendRequestsCount == 0 && pendingRequestsCount == 0 ->
                CellType.FRIEND_EMPTY_REQUESTS

            // If there is at least one request, then add those requests
            // to the list.
            pph <= position
                    && position < friendRequestsCount + pph -> CellType.FRIEND_REQUEST

            // If there are other friend requests, add their row
            // after the friend requests.
            friendRequestsCount + pph <= position
                    && position < numItems + pph -> CellType.OTHER_FRIEND_REQUEST

            // Display the Notes/Messages header, after the friend requests
            position == numItems + pph -> CellType.NOTES_HEADER

            // Display an empty note cell if there are no notes
            repository.getOptions().isEmpty() -> CellType.NOTE_EMPTY

            else -> CellType.NOTE

        }

    }
}
