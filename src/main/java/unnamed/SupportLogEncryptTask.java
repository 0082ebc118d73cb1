/*
 * Encrypts a support log file in a Kotlin coroutine and passes the result on for sending. The
 * coroutine machinery calls create to build a fresh instance that holds the same context,
 * business, file name and key, and then invoke runs invokeSuspend. That method rejects a null
 * business and reads the plain log from a supportLogFolder next to the app's files directory. It
 * streams the log through an AES cipher into encryptedLogFolder/compressedLog.aes and hands that
 * file to AppUtils. Any failure is printed, the streams are closed, and the error is rethrown
 * unchecked to the caller.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.bribebex.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Closeable;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin reads this metadata to name the coroutine in stack traces and debugger views.
 */
@DebugMetadata(
   c = "com.bribebex.app.kotlin.AppUtils$Companion$prepareSupportLogFile$activeBusiness$1",
   f = "AppUtils.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SupportLogEncryptTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // These four values are captured when the task is built, and create copies them into each new
   // instance.
   public final String logFileName;
   public final String activeBusiness;
   public final Context context;
   public final String encryptionKey;

   // The arity of 2 matches Function2, which takes a scope and a continuation.
   public SupportLogEncryptTask(Context context, String activeBusiness, String logFileName, String encryptionKey, Continuation continuation) {
      super(2, continuation);
      this.activeBusiness = activeBusiness;
      this.logFileName = logFileName;
      this.context = context;
      this.encryptionKey = encryptionKey;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      String activeBusiness = this.activeBusiness;
      String logFileName = this.logFileName;
      Context context = this.context;
      String encryptionKey = this.encryptionKey;
      return (Continuation<Unit>)(Continuation)(new SupportLogEncryptTask(context, activeBusiness, logFileName, encryptionKey, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the task straight away on a fresh instance, using Unit as the starting result.
      return ((SupportLogEncryptTask)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If the resumed result carries a failure, it is thrown here before any file work starts.
         ResultKt.throwOnFailure(result);
         // Without an active business nothing is encrypted. The bare Exception thrown here is
         // caught by the outer handler and rethrown.
         if (this.activeBusiness == null) {
            throw new Exception();
         }

         Application.instance.getApplicationContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
         String fileName = this.logFileName;
         Context context = this.context;
         String key = this.encryptionKey;
         String logTag = AppUtils.logTag;
         FileInputStream input = null;
         FileOutputStream output = null;
         try {
            String filesPath = context.getFilesDir().getPath();
            AppUtils.log("getEncryptedSupportFile destPath: " + filesPath);
            // Cutting at the last slash takes the folder one level above the files directory. For
            // example, /x/app/files gives /x/app/supportLogFolder/log.txt.
            String srcPath = filesPath.substring(0, filesPath.lastIndexOf("/")) + "/supportLogFolder/" + fileName;
            AppUtils.log("getEncryptedSupportFile srcPath: " + srcPath);
            String destPath = filesPath.substring(0, filesPath.lastIndexOf("/")) + "/encryptedLogFolder";
            AppUtils.log("getEncryptedSupportFile destPath: " + destPath);
            File directory = new File(destPath);
            AppUtils.log("getEncryptedSupportFile directoryFile: " + directory);
            // mkdir creates only the last folder, which works because its parent is the directory
            // just derived.
            if (!directory.exists()) {
               directory.mkdir();
            }

            File sourceFile = new File(srcPath);
            input = new FileInputStream(sourceFile);
            String encryptedPath = destPath + "/compressedLog.aes";
            File outputFile = new File(encryptedPath);
            // Any earlier encrypted file is removed first, so the output holds only this run's
            // log.
            if (outputFile.exists()) {
               outputFile.delete();
            }

            outputFile.createNewFile();
            output = new FileOutputStream(encryptedPath);
            // The key string becomes raw key bytes through the platform's default charset. AES
            // needs 16, 24 or 32 bytes, otherwise init throws.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // The value 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec);
            CipherOutputStream cipherOutput = new CipherOutputStream(output, cipher);
            // The log is copied in chunks of up to 1024 bytes, and only the count actually read is
            // written each time.
            byte[] buffer = new byte[1024];

            while(true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               cipherOutput.write(buffer, 0, read);
            }

            // Closing the cipher stream writes the final padded block and closes the file stream
            // under it. The file is not complete until then, so the existence check and the
            // handoff must come after this.
            cipherOutput.flush();
            cipherOutput.close();
            input.close();
            output.close();
            File encryptedFile = new File(encryptedPath);
            if (!encryptedFile.exists()) {
               throw new Exception();
            }

            // The encrypted file's path goes to handleEncryptedFile, and its name decides the
            // value this coroutine returns.
            AppUtils.handleEncryptedFile(encryptedFile.getPath());
            return AppUtils.prepareSupportFile(encryptedFile.getName());
         } catch (Exception e) {
            // The streams are closed quietly because either one may still be null or already
            // closed. The original error is then wrapped and thrown.
            e.printStackTrace();
            closeQuietly(input);
            closeQuietly(output);
            throw new Exception(e);
         }
      } catch (Throwable thrown) {
         // invokeSuspend cannot declare checked exceptions, so any Throwable is passed on as it
         // is, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // A null stream is skipped, and close errors are ignored so they cannot hide the exception
   // already being handled.
   private static void closeQuietly(Closeable stream) {
      if (stream != null) {
         try {
            stream.close();
         } catch (Exception ignored) {
         }
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast a no-op, so the same object is thrown. The
      // RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
      throw (T) thrown;
   }
}
