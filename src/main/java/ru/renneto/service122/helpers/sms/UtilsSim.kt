/*
 * Sends a text as a multipart SMS to the fixed number 122. It attaches broadcast intents built
 * from the caller's action strings, so receivers registered for those actions learn when the
 * message was sent and when it was delivered.
 */
package ru.renneto.service122.helpers.sms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import android.util.Log

object UtilsSim {


    fun sendSms(text: String, context: Context, sentFilter:String, deliverFilter: String) {

        val sentIntents = ArrayList<PendingIntent>()
        val deliverIntents = ArrayList<PendingIntent>()

        // Request codes 0 and 1 keep the sent and delivery PendingIntents apart.
        // FLAG_UPDATE_CURRENT reuses a matching existing one.
        sentIntents.add(PendingIntent.getBroadcast(context, 0, Intent(sentFilter), PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)))
        deliverIntents.add(PendingIntent.getBroadcast(context, 1, Intent(deliverFilter), PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)))

        try {

            // From Android 12 (S) the manager comes from the context's system services; older
            // versions use the default instance.
            val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(SmsManager::class.java)!!
            }
            else {
                SmsManager.getDefault()
            }
            val messages = smsManager.divideMessage(text)
            smsManager.sendMultipartTextMessage("122", null, messages, sentIntents, deliverIntents)

        } catch (ex: Exception) {
            // Failures are only logged, so the caller gets no error.
            Log.d("LocationWorker", "Sms sending error: ${ex.message}")
        }

    }

}
