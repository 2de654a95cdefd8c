// The shrunk name of Gson, handing on to the real Gson.
package com.google.gson

class i_2 {
    private val gson = Gson()
    fun <T> b(type: Class<T>, json: String): T = gson.fromJson(json, type)
    fun f(value: Any?): String = gson.toJson(value)
}
