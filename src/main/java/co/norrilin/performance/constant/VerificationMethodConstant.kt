/*
 * String keys for verification channels (email, SMS, WhatsApp), plus a source-only marker
 * annotation.
 */
package co.norrilin.performance.constant

object VerificationMethodConstant {

    @Retention(AnnotationRetention.SOURCE)
    annotation class VerificationMethod

    const val EMAIL = "email"
    const val SMS = "sms"
    const val WHATSAPP = "whatsapp"
}
