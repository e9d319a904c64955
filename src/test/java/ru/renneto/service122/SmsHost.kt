/*
 * Replaces SmsManager's message splitting in tests: any text comes back as a single part, so code
 * that divides a message before sending can run. last reads the recorded multipart send, so it
 * sees texts sent as a list of parts, or null when none was sent.
 */
package ru.renneto.service122

import android.content.Context
import android.telephony.SmsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSmsManager

// The host's part of the phone's SMS service: on SDK 35 Robolectric has none, and divideMessage
// throws "Sms is not supported". A text is one part here; ShadowSmsManager records what is sent.
@Implements(SmsManager::class)
class SmsHost : ShadowSmsManager() {
    @Implementation
    protected fun divideMessage(text: String): ArrayList<String> = arrayListOf(text)

    companion object {
        /** The last SMS sent through [context]'s SMS service, or null. */
        fun last(context: Context): TextMultipartParams? =
            Shadow.extract<ShadowSmsManager>(context.getSystemService(SmsManager::class.java)).lastSentMultipartTextMessageParams
    }
}
