/*
 * Turns the file path produced by an image compression coroutine into a JSON attachment for the
 * UI. Each outcome writes results[key] first and then calls respondOnUi with "1" or "0". For a
 * valid file, the path becomes an AttachmentEntry with name, path, extension and a content URI,
 * and Gson serializes it.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.google.gson.Gson
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Responds with the attachment on a successful String path; failures and other results respond
 * with status "0".
 */
class CompressImageContinuation(val actionHandler: ActionHandler, val key: String) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        val key = key
        val actionHandler = actionHandler
        println("Result getCompressedImage compressImageFile object: $result")
        AppUtils.log("Result getCompressedImage compressImageFile object: $result")
        // Both success and type are checked, so a successful null or non-String value goes to the
        // "invalid result" branch.
        if (result.isSuccess && result.getOrNull() is String) {
            try {
                val mFile = File(result.getOrNull() as String)
                if (mFile.exists()) {
                    val fileSize = mFile.length()

                    // Check if file size is at most 5MB (5 * 1024 * 1024 bytes)
                    if (fileSize <= 5 * 1024 * 1024) {

                        // lastIndexOf returns -1 when the name has no dot, so substring(0) makes
                        // the whole name the extension. For example, "photo.jpg" gives "jpg" and
                        // "photo" gives "photo".
                        val mLength = mFile.name.lastIndexOf(".")
                        val mSplitName = mFile.name.substring(mLength + 1)
                        var contentUri: Uri? = null
                        // From API 24, the URI comes from the FileProvider registered as
                        // packageName + ".fileprovider". A path outside that provider's configured
                        // roots makes getUriForFile throw, which the catch below reports with
                        // status "0".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            contentUri = FileProvider.getUriForFile(
                                actionHandler.context,
                                actionHandler.context.applicationContext.packageName + ".fileprovider",
                                mFile
                            )
                        } else {
                            contentUri = Uri.fromFile(mFile)
                        }


                        // Prepare the attachment object to send
                        val result = AttachmentEntry()
                        result.setFileName(mFile.name)
                        result.setFilePath(mFile.path)
                        result.setFileExtension(mSplitName)
                        if (contentUri != null) {
                            result.setFileUri(contentUri.toString())
                        }
                        result.setUploadStatus(0)

                        val mReponse = Gson().toJson(result)
                        actionHandler.results[key] = mReponse
                        actionHandler.respondOnUi(key, "1")

                    } else {
                        // If the file size exceeds 5MB, return an error message
                        AppUtils.log("SelectLocalDocument file size more than 2Mb ")

                        actionHandler.results[key] = "file size exceeds"
                        actionHandler.respondOnUi(key, "0")
                    }

                } else {
                    actionHandler.results[key] = "file not exists"
                    actionHandler.respondOnUi(key, "0")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("Result getCompressedImage compressImageFile object: $result")
                AppUtils.log("Result getCompressedImage compressImageFile object: $result")
                actionHandler.results[key] = e.toString()
                actionHandler.respondOnUi(key, "0")
            }
        } else {
            // A failure stores the exception's toString text. A success with a non-String value
            // has no exception, so it gets "invalid result".
            actionHandler.results[key] = result.exceptionOrNull()?.toString() ?: "invalid result"
            actionHandler.respondOnUi(key, "0")
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
