// The shrunk names of the two services that Koin hands to FeatureActivity.
package r8

typealias a_2 = storage.PrefsStore
typealias d_2 = storage.RemoteConfigSource
