/*
 * Computes the app hash that the SMS Retriever API matches against the end of an incoming SMS.
 * appSignatures reads this package's signing certificates and hashes each one paired with the
 * package name. hash joins package name and certificate, applies SHA-256 and turns the leading
 * bytes into a short base64 string. Failures are logged and yield an empty list or a skipped
 * entry, never an exception.
 */
package ru.renneto.service122.helpers.smsRetrieverApi

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Computes the app hash that the SMS Retriever API expects at the end of the sign-in SMS: the
 * package name and the signing certificate, hashed with SHA-256 and cut to 11 base64 characters.
 */
class AppSignatureHashHelper(context: Context) : ContextWrapper(context) {

    /**
     * One hash per signing certificate of this package; empty when the signatures can't be read.
     */
    val appSignatures: ArrayList<String>
        get() {
            // Built anew on each property read; nothing is cached.
            val hashes = ArrayList<String>()
            try {
                // GET_SIGNATURES is deprecated, hence the suppression; a null signatures array
                // returns the empty list.
                @Suppress("DEPRECATION")
                val signatures = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures ?: return hashes
                // Certificates whose hash comes back null are left out, so the list can be shorter
                // than the signature array.
                for (signature in signatures) {
                    hash(packageName, signature.toCharsString())?.let { hashes.add(it) }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Only logged; the caller gets whatever was collected so far.
                Log.e(TAG, "Unable to find package to obtain hash.", e)
            }
            return hashes
        }

    companion object {
        private const val TAG = "AppSignatureHashHelper"
        private const val HASH_TYPE = "SHA-256"
        /**
         * SHA-256 yields 32 bytes, of which only the first 9 are kept.
         */
        private const val NUM_HASHED_BYTES = 9
        /**
         * 11 characters carry 66 bits of the hash.
         */
        private const val NUM_BASE64_CHAR = 11

        /**
         * Hashes "<package name> <certificate in hex>", keeps the first 9 bytes (72 bits) and
         * encodes them without padding or line breaks, which gives exactly 11 characters.
         */
        private fun hash(packageName: String, signature: String): String? {
            // A single space separates the package name from the certificate's hex string.
            val appInfo = "$packageName $signature"
            return try {
                val messageDigest = MessageDigest.getInstance(HASH_TYPE)
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
                val hashSignature = messageDigest.digest().copyOfRange(0, NUM_HASHED_BYTES)
                // 9 bytes form three full base64 groups, so they encode to 12 characters with no
                // padding; substring keeps the first 11.
                Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                    .substring(0, NUM_BASE64_CHAR)
            } catch (e: NoSuchAlgorithmException) {
                Log.e(TAG, "No such algorithm: $HASH_TYPE", e)
                null
            }
        }
    }
}
