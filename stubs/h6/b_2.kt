// The shrunk name of Gson's real SerializedName.
package h6

typealias b_2 = com.google.gson.annotations.SerializedName
