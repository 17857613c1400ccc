package network.call

/**
 * createCall takes an AppealsCard, like the one request() returns, and yields a DashboardState.
 */
interface RequestCall {
    fun createCall(request: AppealsCard): DashboardState
    fun request(): AppealsCard
}
