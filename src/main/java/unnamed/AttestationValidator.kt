/*
 * Checks that Google Play services is present and, when the client-security flag is on and the
 * retry interval has passed, requests a SafetyNet attestation tied to a fresh random nonce.
 * requestAttestation first records the package name, the signing-certificate digests, the APK file
 * digest and the nonce in fields. It then enqueues the attestation call and bridges the pending
 * result into a task whose listeners run on the main thread. The success listener decodes the
 * signed payload with parseJsonWebSignature, persists it in the AttestationStore, reports the
 * integrity flags to the analytics listener, and checks the payload against those fields.
 * validationInProgress is set before the request and cleared by either listener, so attempts never
 * overlap.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher
import com.ralviza.houseparty.core.sync.security.SafetyNetResponse
import java.io.FileInputStream
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Class responsible for retrieving Google attestation response, validating the response and setting
 * the response on persisted data.
 */
class AttestationValidator(
    context: Context,
    private val persistedData: PersistedData,
    private val clientConfiguration: HPClientConfigurationRealmSync,
    featureDispatcher: FeatureDispatcher,
    private val googleApiKey: String
) :
    UserSecurityController {
    /**
     * The tag takes the interface's simple name, not this class's, so log lines from here appear
     * under UserSecurityController.
     */
    private val logTag = UserSecurityController::class.java.simpleName
    /**
     * Rewritten as a side effect of every isPlayServicesAvailable call, so it holds the result of
     * the most recent check.
     */
    private var playServicesAvailable: Boolean
    /**
     * Must be an HPAnalytics when set, because the success listener casts it to that type before
     * tracking the integrity flags.
     */
    var attestationListener: AnalyticsTracker2? = null
    val secureRandom = SecureRandom()
    /**
     * Filled with 32 random bytes just before each request, and read later by the success
     * listener, so it is always set before any reply is checked.
     */
    private lateinit var requestNonce: ByteArray
    /**
     * Creation time of the current nonce, subtracted from the response's timestampMs to bound how
     * late a reply may be.
     */
    private var nonceTimestamp: Long = 0
    private var packageName: String? = null
    /**
     * Base64 SHA-256 digests of the app's signing certificates, in the order the package manager
     * returns them; compared as an ordered list with the response.
     */
    private var certificateDigests: List<String>? = null
    /**
     * Base64 SHA-256 of the installed APK file, compared with apkDigestSha256 in the response.
     */
    private var apkDigest: String? = null
    /**
     * Stays true from the start of a request until one of the task listeners runs; while it is
     * true, further due attempts only log.
     */
    private var validationInProgress = false

    init {
        // A missing key is only logged; construction continues and the empty key is still passed
        // with each attestation call.
        if (TextUtils.isEmpty(googleApiKey)) {
            Logger3.error(
                logTag,
                "Google Device Verification Api Key not defined, cannot properly validate safety net response without it. See https://developer.android.com/google/play/safetynet/start.html#verify-compat-check"
            )
        }
        playServicesAvailable = isPlayServicesAvailable(context)
    }

    /**
     * Every branch ends in onSuccess, so the callback signals completion, not the attestation
     * outcome. simpleCallback may be null only on the makeAvailable path, because the other
     * branches dereference it with !!. When services are already available, nothing is requested
     * here, and attestation relies on onAppStart.
     */
    override fun checkSecurityAndNotify(activity: Activity, simpleCallback: SimpleCallback?) {
        if (!isPlayServicesAvailable(activity)) {
            if (clientConfiguration.getConfiguration().getEnableClientSecurityInformation()) {
                val apiAvailability = PlayServices.instance
                val pAvailabilityTask = apiAvailability.makeAvailable(activity)
                val executor = TaskExecutorHolder.mainThread
                // Cancellation and failure both complete the callback without requesting
                // attestation, whatever the availability check returns.
                pAvailabilityTask.addCanceledListener(executor) {
                    if (!isPlayServicesAvailable(activity))
                        simpleCallback?.onSuccess()
                    else
                        simpleCallback?.onSuccess()
                }
                pAvailabilityTask.addFailureListener(executor) {
                    if (!isPlayServicesAvailable(activity))
                        simpleCallback?.onSuccess()
                    else
                        simpleCallback?.onSuccess()
                }
                // Attestation is requested only after services were made available; the callback
                // fires right after the request is queued, not after the reply arrives.
                pAvailabilityTask.addSuccessListener(executor) {
                    requestAttestation(activity)
                    simpleCallback?.onSuccess()
                }
            } else {
                simpleCallback!!.onSuccess()
            }
        } else {
            simpleCallback!!.onSuccess()
        }
    }

    override fun onAppStart(context: Context) {
        if (isPlayServicesAvailable(context)) {
            requestAttestation(context)
        }
    }

    /**
     * Compares against PlayServicesVersion.code, so an installed but older services version counts
     * as unavailable.
     */
    private fun isPlayServicesAvailable(context: Context): Boolean {
        val status = PlayServices.instance.getAvailabilityStatus(context, PlayServicesVersion.code)
        if (status == ConnectionResult.SUCCESS) {
            playServicesAvailable = true
            return true
        }
        playServicesAvailable = false
        return false
    }

    private fun requestAttestation(context: Context) {
        // Only logs; execution continues to the flag and timing checks below.
        if (!isPlayServicesAvailable(context)) {
            Logger3.warn(logTag, "Unable to validate phone security since google play services not installed.")
        }
        if (!clientConfiguration.getConfiguration().getEnableClientSecurityInformation()) {
            Logger3.info(logTag, "Feature flag for collecting client security information is disabled.")
            return
        }
        // persistedData must be an AttestationStore, or this cast throws.
        val attestationStore = persistedData as AttestationStore
        // Loads the last attempt time lazily from preferences. The default of 0 is the epoch, so
        // the very first attempt is always due.
        if (attestationStore.lastGoogleAttestationAttempt == null) {
            attestationStore.lastGoogleAttestationAttempt =
                Date(attestationStore.preferences.getLong("LAST_GOOGLE_ATTESTATION_ATTEMPT", 0L))
        }
        // retry after a week once a response is stored, otherwise after a day
        val retryDays = if (attestationStore.webAttestationResponse != null) 7 else 1
        // For example, with no stored response retryDays is 1, giving 86,400,000 ms. A last
        // attempt at time T makes the next due at T + 86,400,000, and a request runs only when
        // that is strictly earlier than now.
        val nextAttemptTime = TimeUnit.MILLISECONDS.convert(retryDays.toLong(), TimeUnit.DAYS) +
                attestationStore.lastGoogleAttestationAttempt!!.time
        if (nextAttemptTime < System.currentTimeMillis()) {
            if (!validationInProgress) {
                validationInProgress = true
                // The attempt time is recorded and persisted before the network call, so a failed
                // attempt still waits out the full retry interval.
                attestationStore.lastGoogleAttestationAttempt = Date()
                attestationStore.editor().putLong(
                    "LAST_GOOGLE_ATTESTATION_ATTEMPT",
                    attestationStore.lastGoogleAttestationAttempt!!.time
                )
                attestationStore.persist()
                packageName = context.packageName

                // gather APK Certificate digests
                val digest = ArrayList<String>()
                val info: PackageInfo
                val pm = context.packageManager
                try {
                    // Each signature is hashed separately. A signature whose hash cannot be
                    // computed is left out, and a missing package leaves the digest list empty.
                    info = pm.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
                    val signatures = info.signatures
                    for (signature in signatures) {
                        try {
                            val md = MessageDigest.getInstance("SHA-256")
                            md.update(signature.toByteArray())
                            digest.add(Base64.encodeToString(md.digest(), Base64.NO_WRAP))
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // not an exception that is likely given we calculate package name right before this.
                    e.printStackTrace()
                }
                certificateDigests = digest
                "APK Certificate digests: $certificateDigests".toString()

                // get APK File
                val apkPath = context.packageCodePath
                var apkFileDigest: ByteArray? = null
                try {
                    // Reading through the DigestInputStream feeds every byte into md. The buffer
                    // contents are discarded, because only the running hash matters.
                    FileInputStream(apkPath).use { fis ->
                        val md = MessageDigest.getInstance("SHA-256")
                        DigestInputStream(fis, md).use { dis ->
                            val buffer = ByteArray(2048)
                            while (dis.read(buffer) != -1);
                            dis.close()
                        }
                        fis.close()
                        // The digest is taken after the stream is fully consumed. If opening or
                        // reading throws, apkFileDigest stays null.
                        apkFileDigest = md.digest()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Encoded with NO_WRAP, the same form the response's apkDigestSha256 is compared
                // against.
                apkDigest = Base64.encodeToString(apkFileDigest, Base64.NO_WRAP)
                // A new nonce replaces the previous one on each attempt, so a reply is checked
                // against the latest nonce only.
                requestNonce = ByteArray(32)
                secureRandom.nextBytes(requestNonce)
                nonceTimestamp = System.currentTimeMillis()
                val attestationClient = AttestationClient(context)
                val apiClient: GoogleApiClient = attestationClient.apiClient
                val pendingResult = apiClient.enqueue(AttestCall(apiClient, requestNonce, googleApiKey))
                val taskSource = TaskSource<AttestationReply>()
                // The bridge converts the pending result's status into completion of taskSource,
                // so Task-style success and failure listeners can be attached below.
                pendingResult.addStatusListener(
                    ReplyTaskBridge(
                        pendingResult,
                        taskSource,
                        ReplyConverter(AttestationReply()),
                        PendingResultTasks.defaultStatusConverter
                    )
                )
                val attestationTask = taskSource.task
                val executor = TaskExecutorHolder.mainThread
                attestationTask.addSuccessListener(executor) { response: AttestationReply ->
                    Logger3.info(
                        logTag,
                        "SafetyNet response: " + (response.result as AttestationOutcome).jwsResult()
                    )
                    // Null when the JWS string is missing or does not split into exactly three
                    // parts.
                    val response1 = parseJsonWebSignature((response.result as AttestationOutcome).jwsResult())
                    // The previously stored web response is read before the new Google response is
                    // saved, and used only for the change check below.
                    val savedResponse = attestationStore.webAttestationResponse
                    attestationStore.googleAttestationResponse = response1
                    attestationStore.editor().putString(
                        "LAST_GOOGLE_ATTESTATION_RESPONSE",
                        attestationStore.gson.toJson(response1)
                    )
                    // A difference in either integrity flag, or a missing old or new response, is
                    // only logged here; the stored data is sent later with device attribution.
                    if (savedResponse == null || response1 == null || savedResponse.basicIntegrity != response1.basicIntegrity || savedResponse.ctsProfileMatch != response1.ctsProfileMatch) {
                        Logger3.info(AttestationStore.TAG, "Device attributes changed, will be sent with next device attribution.")
                    }
                    // The new response is persisted even when parsing produced null.
                    attestationStore.persist()

                    if (response1 == null) {
                        Logger3.error(
                            logTag,
                            "Response was null, unable to parse attestation response from google."
                        )
                    } else {
                        // The flags are reported before the nonce, package, timing and digest
                        // checks, so analytics receives them whether or not those checks pass.
                        if (attestationListener != null) {
                            (attestationListener as HPAnalytics).trackBasicSecurityCheck(response1.basicIntegrity)
                        }
                        if (attestationListener != null) {
                            (attestationListener as HPAnalytics).trackCtsSecurityCheck(response1.ctsProfileMatch)
                        }

                        // basic security checks passed.
                        if (response1.ctsProfileMatch && response1.basicIntegrity) {
                            // Base64.DEFAULT appends a newline, which trim removes before
                            // comparing. Thirty-two bytes encode to 44 characters ending in one
                            // '=', with no interior line break.
                            val nonceEncoded = Base64.encodeToString(
                                requestNonce,
                                Base64.DEFAULT
                            )
                            // The checks run in order, and the first mismatch logs and stops the
                            // remaining checks.
                            var valid = true
                            if (nonceEncoded.trim()
                                    .toString() != response1.nonce
                            ) {
                                Logger3.error(
                                    logTag, "invalid nonce, expected "
                                            + '"' + nonceEncoded.trim() + '"'
                                            + ", was \""
                                            + response1.nonce
                                            + '"'
                                )
                                valid = false
                            } else if (!packageName!!.equals(
                                    response1.apkPackageName, ignoreCase = true
                                )
                            ) {
                                Logger3.error(
                                    logTag, ("invalid packageName, expected = \""
                                            + packageName
                                            + "\", was: \""
                                            + response1.apkPackageName) + '"'
                                )
                                valid = false
                            } else {
                                // For example, a nonce created at 1,000,000 and a response stamped
                                // at 1,130,000 give 130,000 ms, which exceeds 120,000 and fails. A
                                // negative duration passes this check.
                                val duration = response1.timestampMs - nonceTimestamp
                                if (duration > maxResponseDurationMillis) {
                                    Logger3.error(
                                        logTag, ("Duration calculated from the timestamp of response "
                                                + '"'
                                                + duration
                                                + '"'.toString()
                                                + " exceeds permitted duration of "
                                                + '"'
                                                + maxResponseDurationMillis
                                                + '"')
                                    )
                                    valid = false
                                } else if (listOf(*certificateDigests!!.toTypedArray()) != response1.apkCertificateDigestSha256) {
                                    Logger3.error(
                                        logTag,
                                        "invalid apkCertificateDigest, " +
                                                "local/expected " + Arrays.asList(certificateDigests) + ", " +
                                                "was " + Arrays.asList(response1.apkCertificateDigestSha256)
                                    )
                                    valid = false
                                } else if (apkDigest != response1.apkDigestSha256) {
                                    Logger3.error(
                                        logTag, ("invalid ApkDigest, local/expected = \""
                                                + apkDigest + "\""
                                                + ", was \""
                                                + response1.apkDigestSha256) + '"'
                                    )
                                    valid = false
                                }
                            }
                            // The verdict is only logged; it is not stored, returned or passed to
                            // the callback.
                            if (valid) {
                                Logger3.info(logTag, "Verified attestation response: $response1")
                            } else {
                                Logger3.error(logTag, "Validation failed: $response1")
                            }
                        } else {
                            Logger3.notice(logTag, "Failed basic security check: $response1")
                        }
                    }
                    // Cleared on every path through the success listener, including a null or
                    // failed response.
                    validationInProgress = false
                }
                // For an ApiException, the numeric status code is translated to its name for the
                // log.
                attestationTask.addFailureListener(executor) { e ->
                    if (e is ApiException) {
                        // An error occurred while communicating with the service.
                        Logger3.error(
                            logTag, "Error: " + StatusCodeNames.nameOf(e.statusCode)
                                    + ": " + e.statusMessage
                        )
                    } else {
                        // A different, unknown type of error occurred.
                        Logger3.error(logTag, "Error: " + e.message)
                    }
                    // Clearing the flag here lets the next due call start a fresh attempt after a
                    // failure.
                    validationInProgress = false
                }
            } else {
                Logger3.info(logTag, "Already validating phone security, nothing to be done.")
            }
        } else {
            "No need to attempt google attestation at this time. Current attestation response: " + attestationStore.webAttestationResponse
        }
    }

    /**
     * Only the middle (payload) part is decoded and parsed. For "a.b.c", "b" is Base64-decoded as
     * UTF-8 JSON. "a.b." loses its trailing empty part, leaves two parts and returns null.
     */
    private fun parseJsonWebSignature(jwsResult: String?): SafetyNetResponse? {
        if (jwsResult == null) {
            return null
        }
        // header, payload and signature are separated by dots
        val jwtParts = jwsResult.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (jwtParts.size == 3) {
            val decodedJWTPayload = String(Base64.decode(jwtParts[1], Base64.DEFAULT), Charsets.UTF_8)
            return SafetyNetResponse.parseFromResponse(decodedJWTPayload)
        }
        return null
    }

    /**
     * Two minutes is the longest allowed gap between nonce creation and the response timestamp.
     */
    private val maxResponseDurationMillis: Int = 120000
}
