/*
 * Loads the launchable apps once and caches them in the repository, and a composition task writes
 * the repository's list into a state holder.
 */
package loader

import android.content.Context
import app.mellan.companion.app.MellanApplication
import app.setup.AppEntry
import app.setup.LaunchableAppsLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launchable apps for "Choose apps…": loaded on the first refresh and kept until a forced one. */
class AppListRepository(private val context: Context) {
    private var apps: List<AppEntry>? = null

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun refresh(force: Boolean): List<AppEntry> {
        // With force false, a cached list is returned as it is; otherwise the loader runs and its
        // result replaces the cache, so the first refresh(false) loads and later calls reuse that
        // list until refresh(true).
        val loaded = apps?.takeUnless { force } ?: (LaunchableAppsLoader(context, null, 1).invokeSuspend(Unit) as List<AppEntry>)
        apps = loaded
        return loaded
    }
}

/** LaunchedEffect body of the mirrored-apps page: the repository's app list into [apps]. */
class AppListTask(private val context: Context, private val apps: Any?, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        (apps as l0.z0_2).setValue((context.applicationContext as MellanApplication).getRepository().refresh(false))
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
