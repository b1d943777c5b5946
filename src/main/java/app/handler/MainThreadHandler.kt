package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Null when reflective handler creation throws, so every use of mainDispatcher must handle its
 * absence.
 */
private val mainDispatcher: LooperDispatcher? = kotlin.runCatching {
	HandlerLooperDispatcher(createAsyncHandler(Looper.getMainLooper()), null, false)
}.getOrNull()

/** Creates a handler for [looper] that posts asynchronous messages, using reflection. */
fun createAsyncHandler(looper: Looper): Handler {
	// From API 28, Handler.createAsync exists; it is called reflectively.
	if (Build.VERSION.SDK_INT >= 28) {
		return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
			.invoke(null, looper) as Handler
	}
	val constructor = try {
		Handler::class.java.getDeclaredConstructor(
			Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
		)
	} catch (e: NoSuchMethodException) {
		// hidden constructor not available: fall back to a plain handler
		return Handler(looper)
	}
	// The final true marks posted messages asynchronous.
	return constructor.newInstance(looper, null, true)
}
