/*
 * Starts Koin when the application is created, with the app context and two singletons: the
 * preferences store and the remote config source.
 */
package ppp.linko.huge.win

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import storage.PrefsStore
import storage.RemoteConfigSource

class WinApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Clears any Koin context already running, because startKoin throws when one is already
        // started.
        stopKoin()
        startKoin {
            androidContext(this@WinApplication)
            modules(module {
                single { PrefsStore(androidContext()) }
                single { RemoteConfigSource(androidContext()) }
            })
        }
    }
}
