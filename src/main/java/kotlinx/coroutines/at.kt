package kotlinx.coroutines

internal abstract class at<out J : an>(job: J) : j(), ad, ak {
    @JvmField
    val b: J = job

    override fun b(): Boolean = true

    override fun m_(): ba? = null

    override fun a() {
        val support = b as au
        var state: Any?
        // Detach this node from the job's state, retrying while the state still holds it
        while (true) {
            state = support.l()
            if (state !is at<*>) {
                break
            }
            // A different node in the state means this one is already detached. A failed swap
            // rereads the state and retries.
            if (state !== this || au.c.compareAndSet(support, state, av.b())) {
                return
            }
        }
        if (state is ak && state.m_() != null) {
            c()
        }
    }
}
