/*
 * Sends a text as a multipart SMS to the fixed address in the call. It passes broadcast
 * PendingIntents for the sent and delivered reports.
 */
package ru.renneto.service122

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import android.util.Log

object UtilsSim {

    fun sendSms(
        text: String,
        context: Context,
        sentFilter: String,
        deliverFilter: String
    ) {
        val sentPIs = ArrayList<PendingIntent>()
        val DELIVERPIs = ArrayList<PendingIntent>()
        // Each list holds one intent, even when the text splits into several parts.
        sentPIs.add(PendingIntent.getBroadcast(context, 0, Intent(sentFilter), 0))
        DELIVERPIs.add(PendingIntent.getBroadcast(context, 1, Intent(deliverFilter), 0))
        val smsManager = SmsManager.getDefault()
        val messageParts = smsManager.divideMessage(text);
        // Any exception is only logged, and the caller gets no error back.
        try {
            smsManager.sendMultipartTextMessage("122", null, messageParts, sentPIs, DELIVERPIs)
        } catch (e: Exception) {
            Log.d("LocationWorker", "Sms sending error: ${e.message}")
        }


    }
}
