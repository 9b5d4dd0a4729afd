/*
 * Builds Handlers that send their messages as asynchronous, and wraps one for the main looper as a
 * coroutine dispatcher. If building that handler throws anything at all, the dispatcher is left
 * null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

object MainThreadHandler
{
    private val mainDispatcher: HandlerDispatcher? = try
    {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (e: Throwable)
    {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler
    {
        // From API 28, Handler.createAsync is found and called through reflection. Below API 28,
        // the code tries the hidden constructor whose last argument, the async flag, is set to
        // true. If that constructor isn't there, it falls back to a plain Handler.
        if (Build.VERSION.SDK_INT >= 28)
        {
            val createAsyncMethod = Handler::class.java
                .getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
            return createAsyncMethod.invoke(
                null, looper
            ) as Handler
        }

        val constructor: Constructor<Handler> = try
        {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException)
        {
            // No hidden async constructor available: fall back to a plain handler
            return Handler(looper)
        }
        return constructor.newInstance(
            looper, null, true
        )
    }
}
