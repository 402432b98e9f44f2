/*
 * Signs a user in with a Google ID token through the Credential Manager API and reports the
 * outcome through two callbacks. googleLogin builds a Google ID request for the given server
 * client id and starts an asynchronous credential fetch. The outcome arrives on a shared
 * background executor. Errors go to fail, and a missing account also opens the system add-account
 * screen. A Google ID token result is unpacked into a GoogleLoginResponseData and passed to
 * success.
 */
package com.jallevio.basesdk.util.login

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.provider.Settings
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import java.util.concurrent.Executors
import org.json.JSONException

object GoogleLoginUtil {

    /**
     * Created once for the object's lifetime and never shut down, so callbacks from overlapping
     * logins run one after another on the same thread.
     */
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    fun googleLogin(
        context: Context,
        clientId: String,
        success: (data: GoogleLoginResponseData) -> Unit,
        fail: (error: String) -> Unit
    ) {
        // Offering all Google accounts, not only previously authorized ones, with auto-select on,
        // lets a single eligible account sign in without a picker.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setAutoSelectEnabled(true)
            .setServerClientId(clientId)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val cancellationSignal = CancellationSignal()
        cancellationSignal.setOnCancelListener {}

        // The same context is later used to start the add-account screen, so it must be able to
        // launch activities.
        val credentialManager = CredentialManager.create(context)

        // All calls share one single-thread executor, so success and fail never run on the main
        // thread.
        credentialManager.getCredentialAsync(
            context,
            request,
            cancellationSignal,
            callbackExecutor,
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onError(e: GetCredentialException) {
                    // fail always runs first, with the exception's string form, even when the
                    // settings screen is opened afterwards.
                    fail(e.toString())
                    // No Google account on the device: open the system screen to add one
                    if (e is NoCredentialException) {
                        val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
                        intent.putExtra(
                            Settings.EXTRA_ACCOUNT_TYPES,
                            arrayOf("com.google")
                        )
                        context.startActivity(intent)
                    }
                }

                override fun onResult(result: GetCredentialResponse) {
                    val credential: Credential =
                        result.credential
                    // Any other credential type reaches neither callback, so the caller gets no
                    // reply.
                    if (credential is CustomCredential) {
                        if (TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == credential.type) {
                            val googleIdTokenCredential: GoogleIdTokenCredential =
                                GoogleIdTokenCredential.createFrom((credential.data))
                            val idToken = googleIdTokenCredential.idToken
                            try {
                                val id = googleIdTokenCredential.id
                                val displayName: String? =
                                    googleIdTokenCredential.displayName
                                val profilePictureUri =
                                    googleIdTokenCredential.profilePictureUri


                                val data = GoogleLoginResponseData()
                                // The id field carries the ID token itself, while email takes the
                                // credential's id.
                                data.id = idToken
                                data.email = id
                                data.name = displayName ?: ""
                                // An account without a picture has a null Uri, which becomes the
                                // text "null" rather than an empty string.
                                data.picture = profilePictureUri.toString()

                                success(data)

                            } catch (e: JSONException) {
                                // On a JSON parsing error only the stack trace is printed and
                                // neither success nor fail is called.
                                e.printStackTrace()
                            }
                        }
                    }

                }
            }
        )
    }
}
