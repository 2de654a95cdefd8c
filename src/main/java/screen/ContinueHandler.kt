/*
 * Receives a press of the continue button; LegalState implements it.
 */
package screen

interface ContinueHandler {
    fun onContinue()
}
