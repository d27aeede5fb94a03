/*
 * Adapts a suspend run() to the Function2 shape that a suspend CoroutineScope lambda compiles to,
 * so that launch can start it.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job in the compiled form of a suspend lambda (`suspend CoroutineScope.() -> Unit`), so that
 * Java code can hand it to `BuildersKt.launch` as `new SomeJob(viewModel, ..., null)`; the trailing
 * continuation argument of that form is accepted and unused.
 */
abstract class JobBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The job's body. */
    abstract suspend fun run()

    /**
     * Starts run on the given completion with no dispatcher hop. It returns the suspended marker
     * if run suspends, and run's result otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
