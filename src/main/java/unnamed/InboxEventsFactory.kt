package unnamed

/** Builds the inbox list view model's event stream on first use. */
object InboxEventsFactory : () -> SignalDispatcher<InboxLifecycleState> {
    override fun invoke(): SignalDispatcher<InboxLifecycleState> = SignalDispatcher()
}
