/*
 * Writes the given string to a file in a private app folder, gzips it, and uploads the archive to
 * a "logo" subfolder of the Drive folder named after the business. This happens only after the
 * device id in shared preferences matches exactly the one read from Drive. If no file of that name
 * exists in the subfolder, a raw HTTP resumable session is opened: a POST sends the metadata and a
 * PUT sends the bytes to the returned session URL. Otherwise the existing file is updated through
 * the Drive client. totalBytes holds the archive size for the progress code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.api.client.http.FileContent;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class LogoUploader {
 /**
  * Set on every uploadLogo call and used for all Drive calls in that run.
  */
 public DriveServiceHelper driveService;
 /**
  * Compressed file length, used as the divisor for upload percentages.
  */
 public long totalBytes;

 public LogoUploader() {

 }

 public final void uploadLogo(
         Context activity,
         DriveServiceHelper driveService,
         String data,
         String businessName
 ) throws Exception {

  this.driveService = driveService;

  // The preferences file and the key share the same name.
  SharedPreferences sharedPreferences = activity.getSharedPreferences("pref_device_id", Context.MODE_PRIVATE);
  String deviceId = sharedPreferences.getString("pref_device_id", (String)null);
  // A missing or empty local id stops the upload before any file or network work.
  if(deviceId == null) {
   throw new RuntimeException("UploadLogoUtil : deviceId info not found in local: ");
  } else if(deviceId.equalsIgnoreCase("")) {
   throw new RuntimeException("UploadLogoUtil : deviceId info not found in local: ");
  } else {
   String deviceInfoString = DriveServiceHelper.readDeviceId(businessName, this.driveService);
   if(deviceInfoString == null) {
    throw new RuntimeException("UploadLogoUtil : uploadChunkFile: deviceId info not found on drive: ");
   }
   else if(deviceInfoString.equalsIgnoreCase("")) {
    throw new RuntimeException("UploadLogoUtil : uploadChunkFile: deviceId info not found on drive: ");
   }
   else {
    // The comparison is case-sensitive, while the empty checks above ignore case.
    if(!deviceId.equals(deviceInfoString)) {
     throw new RuntimeException("UploadLogoUtil : deviceId info found different in local and drive  deviceId: " + deviceId + " deviceInfoString: " + deviceInfoString);
    }

    System.out.println(("UploadLogoUtil : deviceId info found  local and drive  deviceId: " + deviceId + " deviceInfoString: " + deviceInfoString));

    // Encodes with the platform default charset.
    byte[] bytes = data.getBytes();
    String parentDirectoryPath = "";
    File businessLogoFile = (File)null;
    File businessLogoZipFile = (File)null;
    FileOutputStream inputStream = (FileOutputStream)null;
    FileInputStream logoInputStream  = (FileInputStream)null;
    GZIPOutputStream logoOutputStream = (GZIPOutputStream)null;
    BufferedOutputStream bos = (BufferedOutputStream)null;

    try{
     ContextWrapper contextWrapper = new ContextWrapper(activity);
     File directory;
     // Mode 0 is MODE_PRIVATE. getDir creates the folder when it is missing.
     directory = contextWrapper.getDir("printFolder", 0);
     if (!directory.exists()) {
      directory.mkdirs();
     } else {
      // An existing folder is emptied first, so only this run's files remain in it.
      File[] allFilesInFolder = directory.listFiles();

      if(allFilesInFolder != null) {
       for(File file: allFilesInFolder) {
        file.getName();
        file.getAbsolutePath();
        file.delete();
       }
      }
     }
     parentDirectoryPath = directory.getAbsolutePath();
     // Kotlin's runtime check throws if the path is null.
     Intrinsics.checkNotNullExpressionValue(parentDirectoryPath, "directory.absolutePath");
     businessLogoFile = new File(parentDirectoryPath, "businessLogo.txt");
     if(businessLogoFile.exists()){
      businessLogoFile.delete();
     }

     businessLogoFile.createNewFile();

     inputStream = new FileOutputStream(businessLogoFile);
     bos = new BufferedOutputStream(inputStream);

     bos.write(bytes);
    } finally {
     // Flushes and closes in finally. A failure here is rethrown as a plain Exception, which
     // replaces any exception already in flight.
     if(bos != null){
      try {
       bos.flush();
       bos.close();
      } catch (Exception e) {
       e.printStackTrace();
       throw new Exception();
      }
     }
    }

    // A failed compression is only logged; the upload goes on with the .gz file as written.
    try {
     businessLogoZipFile = new File(parentDirectoryPath, ("businessLogo.gz"));
     if(businessLogoZipFile.exists()){
      businessLogoZipFile.delete();
     }
     businessLogoZipFile.createNewFile();

     logoInputStream = new FileInputStream(businessLogoFile);
     logoOutputStream = new GZIPOutputStream(new FileOutputStream(businessLogoZipFile));
     byte buf[] = new byte[1024];
     int l;
     // Copies in 1 KB blocks until read returns -1 at the end of the file.
     while ((l = logoInputStream.read(buf)) > 0) {
      logoOutputStream.write(buf, 0, l);
     }
    } catch (IOException e){
     e.printStackTrace();
    } finally {
     try{
      if(logoInputStream!=null){
       logoInputStream.close();
      }
      if(logoOutputStream!=null){
       // Closing the gzip stream writes its trailer, so this must happen before the file length is
       // read below.
       logoOutputStream.close();
      }
     } catch (IOException e){
      e.printStackTrace();
     }
    }

    // Nothing is uploaded without a business name.
    if(businessLogoZipFile != null && businessName != null){
     String driveFolderId = "";
     com.google.api.services.drive.model.File driveFolder = (com.google.api.services.drive.model.File)null;
     com.google.api.services.drive.model.File subFolder = (com.google.api.services.drive.model.File)null;
     String subFolderId = "";

     totalBytes = businessLogoZipFile.length();

     // Finds the business folder, then its "logo" subfolder, and creates the subfolder when it is
     // missing.
     driveFolder = DriveServiceHelper.findFolderByName(businessName, this.driveService);
     if(driveFolder != null) {
      subFolder = DriveServiceHelper.findFolderByName("logo", driveFolder.getId(), this.driveService);
      if(subFolder == null){
       subFolder = DriveServiceHelper.findOrCreateSubFolder(driveFolder.getId(), "logo", this.driveService);
      }
     }
     else {
      driveFolder = DriveServiceHelper.findFolderByName(businessName, this.driveService);
      if(driveFolder != null) {
       subFolder = DriveServiceHelper.findFolderByName("logo", driveFolder.getId(), this.driveService);
       if(subFolder == null){
        subFolder = DriveServiceHelper.findOrCreateSubFolder(driveFolder.getId(), "logo", this.driveService);
       }
      }
     }

     // If the business folder is never found, subFolder stays null and this line throws
     // NullPointerException.
     subFolderId = subFolder.getId();
     if(subFolderId == null) {
      throw new RuntimeException("UploadLogoUtil: Issue while creating parentFolder ");
     }
     List folderIds = Collections.singletonList(subFolderId);
     DriveServiceHelper drive = this.driveService;

     // Whether a file of the same name already exists in the subfolder decides between creating
     // and updating.
     com.google.api.services.drive.model.File existingFile = drive.findDeviceFileData(businessLogoZipFile.getName(), subFolderId);
     boolean uploadFlag = false;
     if(existingFile == null) {
      // The description stores the byte length as text, and the parent is the logo subfolder.
      com.google.api.services.drive.model.File driveFileData = new com.google.api.services.drive.model.File().setParents(folderIds).setSize(Long.valueOf(businessLogoZipFile.length())).setMimeType("application/zip").setName(businessLogoZipFile.getName()).setDescription(String.valueOf(businessLogoZipFile.length()));
      if(businessLogoZipFile.exists()) {
       // Open a resumable upload session, then PUT the file to the session URL.
       try {
        // driveFileData was just created with no id, so the URL carries no id segment and the
        // session creates a new file.
        String metadata =
                this.driveService.drive.getRootUrl() + "upload/" + this.driveService.drive.getServicePath() + "files" + (driveFileData.getId() != null ? ("/" + driveFileData.getId()) : "" ) + "?uploadType=resumable";
        URL url = new URL(metadata);

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);

        // Uses the token of the shared credential for this raw request.
        conn.setRequestProperty("Authorization", "Bearer  " + DriveServiceHelper.credential.getToken());
        conn.setRequestProperty("X-Upload-Content-Type", driveFileData.getMimeType());
        // Announces the final content type and size to the session before any bytes are sent.
        conn.setRequestProperty("X-Upload-Content-Length", String.valueOf(driveFileData.getSize()));
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

        StringBuilder jsonMetaData = new StringBuilder("{ \"name\": \"")
                .append(driveFileData.getName())
                .append("\"")
                .append(driveFileData.getParents() != null ? (", \"parents\":[\"" + driveFileData.getParents().get(0)+"\"]") : "")
                .append(" }");

        String jsonMetaDataString = jsonMetaData.toString();
        // The header is the byte length in the default charset, which matches the bytes written
        // next.
        conn.setRequestProperty("Content-Length", String.format(Locale.ENGLISH, "%d", jsonMetaDataString.getBytes().length));
        OutputStream os = conn.getOutputStream();
        os.write(jsonMetaDataString.getBytes());
        os.close();
        conn.connect();

        int responseCode = conn.getResponseCode();
        // Only a 200 reply yields the session URL from the Location header. Otherwise
        // driveFolderId becomes null and new URL(null) below throws MalformedURLException.
        driveFolderId = responseCode == HttpURLConnection.HTTP_OK ? conn.getHeaderField("location") : null;
       } catch (Exception e){
        e.printStackTrace();
        throw e;
       }

       OutputStream os = null;
       FileInputStream zipInputStream = null;
       int responseCode;
       try {
        // Sends the archive bytes to the session URL, with a 10-second connect timeout.
        HttpURLConnection conn = (HttpURLConnection)(new URL(driveFolderId)).openConnection();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setConnectTimeout(10000);
        String mimeType = driveFileData.getMimeType();
        conn.setRequestProperty("Content-Type", mimeType);
        String contentLength = Integer.toString((int)businessLogoZipFile.length());
        conn.setRequestProperty("Content-Length", contentLength);
        os = conn.getOutputStream();

        zipInputStream = new FileInputStream(businessLogoZipFile);
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = zipInputStream.read(buffer)) != -1) {
         os.write(buffer, 0, bytesRead);
         long it = bytesRead * 100 / this.totalBytes;
        }

        os.flush();
        os.close();

        zipInputStream.close();
        conn.connect();
        // Set once the streams are closed, so the finally block does not close them again.
        uploadFlag = true;
        responseCode = conn.getResponseCode();
       } catch (Exception e){
        e.printStackTrace();
        throw e;
       } finally {
        if(!uploadFlag){
         try {
          if(os != null){
           os.flush();
           os.close();
          }
          if(zipInputStream != null){
           zipInputStream.close();
          }
         } catch (Exception e){
          e.printStackTrace();
         }
        }
       }
       // Any reply code other than 200 fails the upload with an IOException.
       if (responseCode != HttpURLConnection.HTTP_OK) {
        throw (new IOException());
       }
       // The create path ends here. If the archive did not exist, the method ends without
       // uploading.
       return;
      }
     } else {
      // The update path reuses the existing file id and changes only the description in the
      // metadata.
      FileContent mediaContent = null;
      com.google.api.services.drive.model.File driveFileData = new com.google.api.services.drive.model.File();
      driveFileData.setDescription(String.valueOf(businessLogoZipFile.length()));

      driveFolderId = existingFile.getId();
      businessLogoZipFile.getName();
      businessLogoZipFile.length();
      try {
       // Files above 1 MB go up in 1 MB chunks.
       if (businessLogoZipFile.length() > (long)1048576) {
        mediaContent = new FileContent("application/zip", businessLogoZipFile);
        // Also adds the subfolder as a parent. setFields limits the reply to the listed fields.
        AbstractGoogleClientRequest command = this.driveService.drive.files().update(driveFolderId, driveFileData, mediaContent).setFields("id,name,size,createdTime,modifiedTime,mimeType,parents,description").setAddParents(subFolderId);
        MediaHttpUploader uploader = command.getMediaHttpUploader();
        DriveUploadProgressListener progressListener = new DriveUploadProgressListener();
        // The listener is handed this instance, so it can read totalBytes.
        progressListener.logoUploader = this;
        uploader.setProgressListener(progressListener);
        // A resumable upload in 1 MB chunks. The client library requires the chunk size to be a
        // multiple of 256 KB, and 1 MB meets that.
        uploader.setDirectUploadEnabled(false);
        uploader.setChunkSize(1048576);
        command.execute();

       } else {

        mediaContent = new FileContent("application/zip", businessLogoZipFile);
        AbstractGoogleClientRequest command = this.driveService.drive.files().update(driveFolderId, driveFileData, mediaContent).setFields("id,name,size,createdTime,modifiedTime,mimeType,parents,description").setAddParents(subFolderId);
        // Files up to 1 MB are sent in a single request.
        command.getMediaHttpUploader().setDirectUploadEnabled(true);
        com.google.api.services.drive.model.File driveFile = (com.google.api.services.drive.model.File) command.execute();
        if (driveFile.getSize() != null) {
         Long leng = driveFile.getSize();
         if (leng > (long)0) {
          long value = (int) businessLogoZipFile.length() * 100 / this.totalBytes;
         }
        }
       }

      } catch (Exception e) {
       // Errors from either update branch are printed and rethrown to the caller.
       e.printStackTrace();
       throw e;
      }

     }
    }

   }
  }
 }
}
