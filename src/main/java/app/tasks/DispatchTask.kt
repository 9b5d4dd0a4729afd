/*
 * Runs one of many small, unrelated jobs on behalf of whoever built it. The constructor captures
 * two untyped values and an integer, and run() switches on that integer, casts both values to the
 * types the chosen branch expects, and does the work. Branches rethrow a policy violation, notify
 * table observers, finish a scheduled job, hand a value to a lazy provider, complete a future from
 * a Callable or Runnable, force a high-priority upload, open shared preferences, log a trace,
 * collect readings, dispatch session state, and update views. Nothing is shared between runs, but
 * a kind whose captured values have the wrong types fails with ClassCastException at the cast.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.HeadingBindingBase
import animation.FadeAnimator
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.veldavo.ui.DialpadActivity
import components.LazyProvider
import futurebase.BaseFuture
import futures.TaskCompletion
import gauges.ConfigCollector
import gauges.SessionCollector
import inject.ValueProvider
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import logging.LogTags
import perfconfig.PrefsHolder
import perfproto.ProcessState
import perfproto.TraceEvent
import perfutil.ScreenEvent
import reports.ForcedSender
import sessions.SessionController
import sessions.SessionParams
import tracking.TableObserverHost
import tracking.TableObserverHost.ObserverKeyImpl
import tracking.TableObserverHost.TableObserverHost_Defaults
import transport.DefaultTransport
import transport.TransportHub
import transportapi.SendPriority

/**
 * Runnable that runs one of several small tasks, picked by [kind],
 * on the two captured values [first] and [second].
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Runnable {
    /**
     * Each branch reads only first and second. Any kind outside 0 to 13 falls through to the
     * soft-keyboard branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val policy = first as StrictModeRules.Policy
                val violation = second as PolicyViolation
                // Rethrows the captured violation, so it leaves run() on whatever thread executes
                // this task.
                throw violation
            }
            1 -> {
                val host = first as TableObserverHost
                val tables = second as Array<String>
                val code = TableObserverHost_Defaults.code
                val tracker = host.tracker
                // Observers get a separate copy of the array, so later writes to the caller's
                // array cannot reach them.
                val tableNames = Arrays.copyOf(tables, tables.size)
                // Notify every observer that is not an ObserverKeyImpl of the changed tables.
                synchronized(tracker.observerMap) {
                    // Holding the map's monitor keeps the iteration consistent only against
                    // writers that lock the same map object.
                    for ((observer, wrapper) in tracker.observerMap) {
                        if (observer !is ObserverKeyImpl) {
                            wrapper.notifyTables(tableNames)
                        }
                    }
                }
            }
            2 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                val flag = JobInfoSchedulerService.j
                // Passing false to jobFinished tells the scheduler that this job does not need to
                // be rescheduled.
                service.jobFinished(params, false)
            }
            3 -> {
                val lazyProvider = first as LazyProvider
                val provider = second as ValueProvider
                // The check runs before the lock. Once a provider is stored, a second call with
                // kind 3 throws here.
                if (lazyProvider.provider !== LazyProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler and storing the provider under one lock means a
                // handler registered concurrently is either taken here or sees the provider
                // already set.
                val handler = synchronized(lazyProvider) {
                    val pending = lazyProvider.handler
                    lazyProvider.handler = null
                    lazyProvider.provider = provider
                    pending
                }
                // The handler is invoked after the lock is released, so its work never runs while
                // the provider's monitor is held.
                handler.handle(provider)
            }
            4 -> {
                val callable = first as Callable<*>
                val listener = second as TaskCompletion.CompletionListener
                try {
                    val call = callable.call()
                    // A null result is mapped to the NULL_RESULT sentinel, because the
                    // compare-and-set below uses null to mean "not yet completed".
                    val value = if (call == null) BaseFuture.NULL_RESULT else call
                    val future = listener.task
                    // Only the first completion wins. If the future already holds a value, for
                    // example because it was cancelled, this result is dropped and complete() is
                    // skipped.
                    if (BaseFuture.helper.casValue(future, null, value)) {
                        BaseFuture.complete(future)
                    }
                } catch (e: Exception) {
                    // Only Exception subclasses are routed to the listener, so an Error thrown by
                    // call() propagates out of run().
                    listener.fail(e)
                }
            }
            5 -> {
                val runnable = first as Runnable
                val listener = second as TaskCompletion.CompletionListener
                try {
                    runnable.run()
                    // A Runnable produces no result, so the future completes with the null
                    // sentinel.
                    val value = BaseFuture.NULL_RESULT
                    val future = listener.task
                    if (BaseFuture.helper.casValue(future, null, value)) {
                        BaseFuture.complete(future)
                    }
                } catch (e: Exception) {
                    listener.fail(e)
                }
            }
            6 -> {
                val forcedSender = first as ForcedSender
                val countDownLatch = second as CountDownLatch
                try {
                    val transport = forcedSender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        // Requests an immediate upload for this transport's context at HIGHEST
                        // priority, passing 1 as the attempt argument.
                        TransportHub.getInstance().uploader.upload(
                            transport.transportContext.atPriority(priority), 1
                        )
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // Level 5 is Log.WARN, so the warning is built only when that level is
                        // enabled for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    transport
                                )
                            )
                        }
                    }
                } catch (ignored: SQLException) {
                    /*ignore*/
                }
                // Counting down after the try releases waiters on the upload path, on the warning
                // path and after an SQLException.
                countDownLatch.countDown()
            }
            7 -> {
                val prefsHolder = first as PrefsHolder
                val context = second as Context?
                if (prefsHolder.prefs == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE. The preferences are opened only once, and
                    // only when a context was supplied.
                    prefsHolder.prefs = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs", 0
                    )
                }
            }
            8 -> {
                val appStartTrace = first as AppStartTrace
                val builder = second as TraceEvent.Builder
                // Builds the trace event and logs it with the FOREGROUND_BACKGROUND process state.
                appStartTrace.k.log(builder.build() as TraceEvent, ProcessState.FOREGROUND_BACKGROUND)
            }
            9 -> {
                val sessionCollector = first as SessionCollector
                val screenEvent = second as ScreenEvent
                val logger = SessionCollector.logger
                val b = sessionCollector.collect(
                    screenEvent
                )
                // A null reading from collect() is skipped, so the readings list holds only
                // non-null entries.
                if (b != null) {
                    sessionCollector.readings.add(b)
                }
            }
            10 -> {
                val configCollector = first as ConfigCollector
                val screenEvent2 = second as ScreenEvent
                val logger2 = ConfigCollector.logger
                val b2  = configCollector.collect(
                    screenEvent2
                )
                // Same rule as kind 9: only non-null readings from the config collector are kept.
                if (b2 != null) {
                    configCollector.readings.add(b2)
                }
            }
            11 -> {
                val sessionController = first as SessionController
                val sessionParams = second as SessionParams
                val logger3 = SessionController.logger
                // Forwards the payload and state from the params to the controller unchanged.
                sessionController.dispatch(
                    sessionParams.payload, sessionParams.state
                )
            }
            12 -> {
                val list = first as List<*>
                val dialpadActivity = second as DialpadActivity
                // Hide the add-contact button while there are entries, show it when there are none.
                if (!list.isEmpty()) {
                    // Visibility 0 is View.VISIBLE. For a list of three entries, a visible button
                    // is hidden. For an empty list, a button at GONE (8) is shown. Checking first
                    // avoids restarting an animation that is not needed.
                    if (dialpadActivity.binding.addContactButton.visibility == 0) {
                        FadeAnimator(dialpadActivity.binding.addContactButton).hide(0)
                    }
                } else if (dialpadActivity.binding.addContactButton.visibility != 0) {
                    FadeAnimator(dialpadActivity.binding.addContactButton).show(0)
                }
            }
            13 -> {
                val headingBindingBase = first as HeadingBindingBase
                // A null string is assigned as-is, which leaves the heading with empty text.
                val str  = second as String?
                headingBindingBase.headingText.text = str
            }
            else -> {
                val context = first as Context
                // The service name "input_method" is Context.INPUT_METHOD_SERVICE, and flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                val editText = second as AppCompatEditText
                (context.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(editText, 1)
            }
        }
    }

}
