package app.splash

/**
 * The splash's answer to the privacy agreement: onAgreed stores the choice and then runs afterCall,
 * onRejected ends the app.
 */
interface PrivacyAgreeCallback {
    fun onAgreed(afterCall: () -> Unit)
    fun onRejected()
}
