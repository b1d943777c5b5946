package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sentinel returned when the context holds no thread elements, so restore can return at once.
 */
private val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Fold step: 0 means none seen, the element itself means exactly one, an Int of 2 or more is the
 * count. Three elements give 0, e1, 2, 3.
 */
private val countAll =
    { value: Any?, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            val oldValue = value as? Int ?: 1 // a value that is not a count is the single element found so far
            if (oldValue == 0) element else oldValue + 1
        } else {
            value
        }
    }

@Suppress("UNCHECKED_CAST")
private val findOne = { found: ThreadContextElement<*>?, element: CoroutineContext.Element
    ->

        found ?: (element as? ThreadContextElement<*>)
    }

/**
 * oldState must be what updateThreadContext returned for this same context.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return // very fast path when nothing to restore
    // slow path

    if (oldState is ThreadState) {
        val threadState = oldState
        // restore in reverse order of update

        for (index in threadState.elements.indices.reversed()) {
            threadState.elements[index]!!.d0(threadState.values[index])
        }

    } else {
        // a single element: find it and hand back the value it returned on update
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.d0(oldState)
    }
}
/**
 * Never null: the fold starts at 0 and only ever yields an Int or an element.
 */
internal fun countThreadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState means the count is computed here; callers may pass a count they already
    // have.
    val _oldState = when (oldState) {
        null -> countThreadContextElements(context)
        else -> oldState
    }
    if (_oldState === 0) return noThreadElements // very fast path when there are no  elements to trace
    // An Int here is 2 or more, so per-element values are saved in a ThreadState.
    if (_oldState is Int) { // slow path

        return context.fold(ThreadState(context, _oldState as Int), updateState)
    }

    // a single element: the state is the element itself
    return (_oldState as ThreadContextElement<Any?>).updateThreadContext(context)
}

/**
 * Records each element and the value its update returned, in fold order, for reverse restore.
 */
private val updateState = { state: ThreadState, element: CoroutineContext.Element
    ->
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element as ThreadContextElement<Any?>

        }

        state
    }
