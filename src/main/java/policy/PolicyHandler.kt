/*
 * Receives the user's acceptance of the policy; LegalState implements it.
 */
package policy

interface PolicyHandler {
    fun onPolicyAccepted()
}
