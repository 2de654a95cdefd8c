package app.launch

import android.content.ComponentCallbacks

class KoinServiceLookup(private val callbacks: ComponentCallbacks, private val index: Int) : Function0<Any>{
    override fun invoke(): Any {
        return when(index) {
            0 -> ((w8.b_2.q ?: throw IllegalStateException("KoinApplication has not been started")).a as l8.a_2).d.a(null, r8.a_2::class, null)
            else -> ((w8.b_2.q ?: throw IllegalStateException("KoinApplication has not been started")).a as l8.a_2).d.a(null, r8.d_2::class, null)
        }
    }

}
