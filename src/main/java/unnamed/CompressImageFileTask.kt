/*
 * Turns a picked image into a base64 JPEG string for a web page's callback. run first waits on
 * ImageCompressJob, run on the IO dispatcher, which decodes the image from the file path or the
 * content URI, scales it down and writes a JPEG into a file created by the ResultHolder2. run then
 * reopens that file through a content URI, decodes it again, re-encodes it at quality 100 and
 * base64-encodes it if the result fits in 1 MB. Results reach only a MasterListWebAppActivity:
 * each outcome stores a message under its imagePickCallbackId in the action handler's results,
 * then calls respondOnUi with "1" for success or "0" for failure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bribebex.app.Application
import com.bribebex.app.activities.SupportTicketActivity
import com.bribebex.app.webform.MasterListWebAppActivity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CompressImageFileTask(
    private val filePath: String,
    private val imageUri: Uri,
    private val resultSink: ResultHolder2,
    private val activity: AppCompatActivity?
) {

    /**
     * Suspends until the compression job finishes. When the job returns null or a non-String
     * value, nothing is reported to the page.
     */
    suspend fun run() {
        val compressedImagePath: String? = CoroutineScope(Dispatchers.IO).async {
            ImageCompressJob(imageUri, resultSink, filePath).run() as? String
        }.await()

        if (compressedImagePath != null) {

            try {

                // Any activity other than the two known screens becomes null here. It can still
                // supply the contentResolver below, but it never receives a result.
                val mActivity = if (activity is MasterListWebAppActivity) {
                    activity
                } else if (activity is SupportTicketActivity) {
                    activity
                } else {
                    null
                }

                val file = File(compressedImagePath)

                if (!file.exists()) {
                    if (mActivity is MasterListWebAppActivity) {
                        // Every report puts its message into results first and then calls
                        // respondOnUi with the same callback id.
                        mActivity.actionFragment?.actionHandler?.results?.put(
                            mActivity.imagePickCallbackId, "error file not exists"
                        )
                        mActivity.actionFragment?.actionHandler?.respondOnUi(
                            mActivity.imagePickCallbackId, "0"
                        )
                    }
                    return
                }

                val extension =
                    file.name.substring(file.name.lastIndexOf(".") + 1)

                // From API 24 the file is exposed through the app's FileProvider authority, which
                // is the package name plus ".fileprovider". Older versions use a plain file URI.
                val finalImageUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        Application.instance.applicationContext,
                        Application.instance.applicationContext
                            .packageName + ".fileprovider", file
                    )
                } else {
                    Uri.fromFile(file)
                }

                // API 28 and up decode with ImageDecoder. Older versions stream the URI through
                // BitmapFactory, and a missing URI, resolver or stream leaves the bitmap null
                // there.
                val imageBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source: ImageDecoder.Source? = finalImageUri?.let {
                        ImageDecoder.createSource(activity?.contentResolver!!, it)
                    }
                    source?.let { ImageDecoder.decodeBitmap(it) }
                } else {
                    finalImageUri?.let { activity?.contentResolver?.openInputStream(it) }?.use {
                        BitmapFactory.decodeStream(it)
                    }
                }

                if (imageBitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()

                    imageBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100, byteArrayOutputStream
                    )

                    val bytes = byteArrayOutputStream.toByteArray()
                    val length = bytes.size.toDouble()

                    // Converts bytes to megabytes and compares with 1. For example, 1,572,864
                    // bytes gives 1.5 and is rejected, while exactly 1,048,576 bytes gives 1.0 and
                    // passes.
                    if ((length / 1024) / 1024 > 1) {
                        if (mActivity is MasterListWebAppActivity) {
                            mActivity.actionFragment?.actionHandler?.results?.put(
                                mActivity.imagePickCallbackId, "size limit exceeds"
                            )
                            mActivity.actionFragment?.actionHandler?.respondOnUi(
                                mActivity.imagePickCallbackId, "0"
                            )
                        }
                    } else {
                        // NO_WRAP produces the base64 text as a single line with no line breaks.
                        val base64ImageStr: String? = Base64.encodeToString(bytes, Base64.NO_WRAP)

                        if (base64ImageStr != null) {

                            if (mActivity is MasterListWebAppActivity) {
                                mActivity.actionFragment?.actionHandler?.results?.put(
                                    mActivity.imagePickCallbackId, base64ImageStr
                                )
                                mActivity.actionFragment?.actionHandler?.respondOnUi(
                                    mActivity.imagePickCallbackId, "1"
                                )
                            }
                        } else {

                            if (mActivity is MasterListWebAppActivity) {
                                mActivity.actionFragment?.actionHandler?.results?.put(
                                    mActivity.imagePickCallbackId, "error"
                                )
                                mActivity.actionFragment?.actionHandler?.respondOnUi(
                                    mActivity.imagePickCallbackId, "0"
                                )
                            }
                        }
                    }
                }

                // A bitmap that could not be decoded is reported as a failure with its own
                // message.
                if (imageBitmap == null) {
                    if (mActivity is MasterListWebAppActivity) {
                        mActivity.actionFragment?.actionHandler?.results?.put(
                            mActivity.imagePickCallbackId, "error null bitmap"
                        )
                        mActivity.actionFragment?.actionHandler?.respondOnUi(
                            mActivity.imagePickCallbackId, "0"
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception in the steps above is printed and reported to a
                // MasterListWebAppActivity as a failure. It is also logged through
                // SqlBuilder.logError with the exception's message.
                e.printStackTrace()

                val mActivity = if (activity is MasterListWebAppActivity) {
                    activity
                } else if (activity is SupportTicketActivity) {
                    activity
                } else {
                    null
                }

                if (mActivity is MasterListWebAppActivity) {
                    mActivity.actionFragment?.actionHandler?.results?.put(
                        mActivity.imagePickCallbackId, "error file not exists"
                    )
                    mActivity.actionFragment?.actionHandler?.respondOnUi(
                        mActivity.imagePickCallbackId, "0"
                    )
                }

                SqlBuilder.logError("Result getCompressedImage compressImageFile error: ", e.message)
            }
        }
    }
}

/**
 * Scales the picked image down (its longer side to at most 1024 px) and writes it as a JPEG into
 * the file the sink names; the file's path, or null when the image can't be read.
 */
internal class ImageCompressJob(
    private val imageUri: Uri,
    private val resultSink: ResultHolder2,
    private val filePath: String?
) {
    fun run(): Any? {
        // Decoding from the file path is tried first. If that is null or unreadable, the job falls
        // back to the content URI, and it returns null when neither yields a bitmap.
        val source: Bitmap = filePath?.let { BitmapFactory.decodeFile(it) }
            ?: Application.instance.applicationContext.contentResolver.openInputStream(imageUri)
                ?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        // For a 4000 x 3000 image, scale = 1024 / 4000 = 0.256, which gives 1024 x 768. An image
        // whose longer side is at most 1024 px keeps scale 1 and is used as is.
        val scale = minOf(1f, 1024f / maxOf(source.width, source.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true)
        } else {
            source
        }
        // Returns null when the sink cannot create the output file.
        val target = resultSink.createImageFile() ?: return null
        // This first pass writes at quality 80; run later re-encodes the decoded file at quality
        // 100.
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return target.path
    }
}
