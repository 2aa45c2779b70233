/*
 * Groups coroutine helpers that share no state apart from pool: joining two contexts, checking
 * values against the re.d_2.a marker, loading and ranking service providers, finding a z1_2 caller
 * frame, and running a block under a time limit. Each function can be called on its own, and
 * loadServices and runWithTimeout report failures by throwing.
 */
package app.coroutines

import me.a2_2
import me.c0_2
import me.f0_2
import me.g0_2
import me.l1_2
import me.m0_2
import me.r_2
import me.t_2
import me.w1_2
import me.x1_2
import me.z1_2
import re.x_2
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader

object CoroutineUtils {

    /**
     * Both contexts are folded with t_2.c starting from false. If both folds give false, the
     * contexts are joined directly with n. Otherwise context is folded through ke.g_2, which
     * shares the holder combined and touchDispatchers, and whatever remains in combined is joined
     * last.
     */
    fun mergeContexts(context: ud.l_2, addedContext: ud.l_2, touchDispatchers: Boolean): ud.l_2 {
        val isMovableNecessary = context.d(false, t_2.c) as Boolean
        val hasElements = addedContext.d(false, t_2.c) as Boolean

        return if (isMovableNecessary || hasElements) {
            val combined = de.p_2()
            combined.a = addedContext
            val fold = context.d(ud.m_2.a, ke.g_2(2, combined, touchDispatchers)) as ud.l_2

            // Only when addedContext's fold returned true is the leftover in combined folded again
            // with t_2.b before the final join.
            if (hasElements) {
                combined.a = (combined.a as ud.l_2).d(ud.m_2.a, t_2.b)
            }

            fold.n(combined.a as ud.l_2)
        } else {
            context.n(addedContext)
        }
    }

    /**
     * The re.d_2.a marker, which isRemoved tests for, raises IllegalStateException. Any other
     * value is cast, so a value of another type raises ClassCastException.
     */
    fun asSegment(obj: Any?): x_2 {
        if (obj === re.d_2.a) {
            throw IllegalStateException("Does not contain segment".toString())
        } else {
            return obj as x_2
        }
    }

    val pool = r9.j_2(17)

    fun isRemoved(obj: Any?): Boolean {
        return obj === re.d_2.a
    }

    /**
     * Loads the available providers of [serviceClass], keeps those accepted by [comparator]
     * and returns them sorted from the highest to the lowest priority.
     */
    fun <T> loadServices(
        serviceClass: Class<T>,
        knownProviderClasses: List<Class<*>>,
        loader: ClassLoader?,
        comparator: gd.s1_2
    ): List<T> {
        // android.app.Application is only present on Android.
        val isAndroid = try {
            Class.forName("android.app.Application", false, loader)
            true
        } catch (e: Exception) {
            false
        }

        val providers: Iterable<T> = if (isAndroid) {
            // On Android the known providers are instantiated directly.
            val instances = ArrayList<T>()
            for (serviceProvider in knownProviderClasses) {
                var instance: T? = null
                try {
                    // asSubclass rejects classes that do not implement serviceClass. Any other
                    // failure, such as a missing public no-argument constructor, becomes a
                    // ServiceConfigurationError that names the provider.
                    instance = serviceProvider.asSubclass(serviceClass).getConstructor().newInstance()
                } catch (classCast: ClassCastException) {
                    // Not an implementation of the service: skipped.
                } catch (throwable: Throwable) {
                    throw ServiceConfigurationError(
                        String.format("Provider %s could not be instantiated %s", serviceProvider.name, throwable),
                        throwable
                    )
                }
                if (instance != null)
                    instances.add(instance)
            }
            instances
        } else {
            // Elsewhere fall back to the ServiceLoader, then to the context class loader.
            val serviceLoader = ServiceLoader.load(serviceClass, loader)
            // knownProviderClasses is consulted only on the Android path.
            if (!serviceLoader.iterator().hasNext()) ServiceLoader.load(serviceClass) else serviceLoader
        }

        val result = ArrayList<T>()

        for (each in providers) {
            if (comparator.f(each))
                result.add(each)
        }

        // The order comes from s.f_2 built from comparator, reversed. The returned list cannot be
        // modified and is empty when no provider passes comparator.f.
        Collections.sort(result, Collections.reverseOrder(s.f_2(comparator, 6)))
        return Collections.unmodifiableList(result)
    }

    /**
     * Returns null unless continuation is a CoroutineStackFrame and context has an element at
     * a2_2.a. Otherwise it returns the first z1_2 caller frame after calling T on it with context
     * and obj, or null when there is none.
     */
    fun updateCallerFrame(continuation: ud.g_2, context: ud.l_2, obj: Any?): z1_2? {
        if (continuation !is kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return null
        }
        if (context.j(a2_2.a) == null) {
            return null
        }
        var frame: kotlin.coroutines.jvm.internal.CoroutineStackFrame = continuation
        var undispatched: z1_2? = null
        // Walk up the caller frames until a g0_2 frame or an undispatched coroutine is found.
        while (frame !is g0_2) {
            frame = frame.callerFrame ?: break
            if (frame is z1_2) {
                undispatched = frame
                break
            }
        }

        if (undispatched != null) {
            undispatched.T(context, obj)
        }

        return undispatched
    }

    /**
     * A non-positive timeMillis throws w1_2 before block runs. Otherwise m is called on the
     * context's f0_2 interceptor if there is one, else on c0_2.a, and its handle is passed to E
     * wrapped in m0_2.
     */
    fun runWithTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>, continuation: wd.c_2): Any? {
        var delay: f0_2? = null
        if (timeMillis <= 0L) {
            throw w1_2("Timed out immediately", null)
        }
        val timeoutCoroutine = x1_2(timeMillis, continuation)
        val interceptor = timeoutCoroutine.d.context.j(ud.h_2.a)
        if (interceptor is f0_2) {
            delay = interceptor
        }
        val handle = (delay ?: c0_2.a).m(timeoutCoroutine.e, timeoutCoroutine, timeoutCoroutine.c)
        timeoutCoroutine.E(false, true, m0_2(handle, 0))

        var result: Any?
        try {
            result = block.invoke(timeoutCoroutine, timeoutCoroutine)
        } catch (th: Throwable) {
            result = r_2(false, th)
        }

        var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // A result of COROUTINE_SUSPENDED, or an H state of l1_2.b, returns the suspended marker.
        // An r_2 state rethrows its cause unless that cause is a w1_2 whose a is this coroutine;
        // in that case an exception thrown by block is rethrown, and otherwise the raw result is
        // returned. Any other state is unwrapped by l1_2.a.
        if (result !== outcome) {
            val coroutineState = timeoutCoroutine.H(result)
            if (coroutineState !== l1_2.b) {
                if (coroutineState is r_2) {
                    val cause = coroutineState.a
                    // Only a timeout raised by this coroutine is not rethrown as is.
                    if (cause !is w1_2 || cause.a !== timeoutCoroutine) {
                        throw cause
                    }
                    if (result is r_2) {
                        throw result.a
                    }
                } else {
                    result = l1_2.a(coroutineState)
                }
                outcome = result
            }
        }
        return outcome
    }
}
