/*
 * Looks up a dependency in the global Koin container, PrefsStore for index 0 and
 * RemoteConfigSource for any other index. The container is looked up on every call, so Koin must
 * be started before invoke.
 */
package app.launch

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext
import storage.PrefsStore
import storage.RemoteConfigSource

class KoinServiceLookup(private val callbacks: ComponentCallbacks, private val index: Int) : Function0<Any>{
    override fun invoke(): Any {
        return when(index) {
            // Without a started container this throws IllegalStateException.
            0 -> (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).get<Any>(PrefsStore::class, null, null)
            else -> (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).get<Any>(RemoteConfigSource::class, null, null)
        }
    }

}
