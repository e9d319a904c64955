/*
 * Reads sign-in codes sent by SMS through the SMS Retriever API. onReceive checks the action, the
 * extras and the status, and only on success takes the message text. extractCode then picks out
 * the code, which is written into the EditText passed to the constructor.
 */
package ru.renneto.service122.helpers.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.EditText

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and writes the sign-in code from the message into
 * codeField, so it reaches the field's text watcher like typed input.
 */
class SmsReceiver(private val codeField: EditText) : BroadcastReceiver() {

    /**
     * Only a successful retrieval fills the field; a timeout (no SMS within 5 minutes) or a
     * message without a code leaves it as it is.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts reaching this receiver are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        // A status that is absent or of another type ends handling quietly.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            // setText replaces whatever the field already held; when no code matches, nothing is
            // written.
            extractCode(message)?.let { codeField.setText(it) }
        }
    }

    /**
     * The code is the first run of exactly CODE_LENGTH digits; the app hash at the end of the
     * message comes after it.
     */
    private fun extractCode(message: String): String? =
        CODE_REGEX.find(message)?.value

    companion object {
        private const val CODE_LENGTH = 4
        /**
         * The lookbehind and lookahead reject longer digit runs; in "code 12345, or 6789" the five
         * digits are skipped and "6789" is returned.
         */
        private val CODE_REGEX = Regex("(?<!\\d)\\d{$CODE_LENGTH}(?!\\d)")
    }
}
