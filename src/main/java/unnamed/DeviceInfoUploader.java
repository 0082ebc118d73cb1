package unnamed;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.google.api.client.http.FileContent;

import android.content.Context;
import android.content.ContextWrapper;

import com.bribebex.app.Application;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

import java.util.Objects;

import java.io.BufferedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Writes the current device id for one business to Drive's appDataFolder, inside a folder named
 * after the business id, as a gzipped file.
 */
public final class DeviceInfoUploader {

    /**
     * Does nothing when the change flag for this business is already set. Otherwise it finds or
     * creates the business folder, gzips the device id locally, then updates the existing device
     * info file or creates a new one. Throws RuntimeException when no folder id can be had or the
     * upload returns nothing.
     */
    public static void uploadDeviceInfoNow(Context context, String businessId, String currentDeviceId, DriveServiceHelper driveServiceHelper) throws Exception {
        AppUtils.log("DeviceInfoToDrive startUploadingDeviceInfoFileNow businessId " + businessId + " currentDeviceId: " + currentDeviceId);
        
        boolean deviceInfoUploadFlag = BackupPreferences.getBusinessDeviceIdChangeFlag(Application.instance.appContext, businessId);
        AppUtils.log("DeviceInfoToDrive startUploadingDeviceInfoFileNow businessId " + businessId + " hasDeviIdFileAddedFor: " + deviceInfoUploadFlag);

        if (!deviceInfoUploadFlag) {
            com.google.api.services.drive.model.File folderMetadata = null;
            com.google.api.services.drive.model.File driveFileMetadata = null;
            com.google.api.services.drive.model.File uploadedFile = null;
            
            if (businessId != null) {
                // quotes and backslashes would otherwise break out of the Drive query literal
                String escapedBusinessId = businessId.replace("\\", "\\\\").replace("'", "\\'");
                FileList result = null;
                Drive drive;
                Drive.Files files;
                Drive.Files.List listRequest;
                Drive.Files.List queryRequest;
                Drive.Files.List spacesRequest;
                AbstractGoogleClientRequest<?> fieldsRequest;
                // Every link is null-checked, so a missing helper or drive leaves result null and
                // the code goes on to the folder creation step.
                if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                        && (files = drive.files()) != null
                        && (listRequest = files.list()) != null
                        && (queryRequest = listRequest.setQ("name = '" + escapedBusinessId + "' and mimeType ='application/vnd.google-apps.folder'")) != null
                        && (spacesRequest = queryRequest.setSpaces("appDataFolder")) != null
                        && (fieldsRequest = spacesRequest.setFields("files(id, name,size,createdTime,modifiedTime,starred,parents,description)")) != null) {
                    result = (FileList) fieldsRequest.execute();
                }

                Objects.toString(result);
                if (result != null) {
                    for (com.google.api.services.drive.model.File buzFolderF : result.getFiles()) {
                        // Only the first file whose name passes this check against businessId is
                        // used; any later matches are ignored.
                        if (buzFolderF.getName().equalsIgnoreCase(businessId)) {
                            folderMetadata = new com.google.api.services.drive.model.File();
                            folderMetadata.setId(buzFolderF.getId());
                            folderMetadata.setName(buzFolderF.getName());
                            folderMetadata.setModifiedTime(buzFolderF.getModifiedTime());
                            
                            folderMetadata.setDescription(buzFolderF.getDescription());
                            if (buzFolderF.getSize() != null) {
                                folderMetadata.setSize(buzFolderF.getSize().longValue());
                            }
                            break;
                        }
                    }
                }
            }

            // Reached when no matching folder was found or businessId is null. With a null
            // businessId nothing is created, and the method throws further down.
            if (folderMetadata == null) {
                List<String> parents = Collections.singletonList("appDataFolder");

                com.google.api.services.drive.model.File metaData = null;
                if (businessId != null) {
                    metaData = new com.google.api.services.drive.model.File();
                    metaData.setParents(parents)
                            .setMimeType("application/vnd.google-apps.folder")

                            .setName(businessId);

                    com.google.api.services.drive.model.File driveFile = null;
                    Drive drive;
                    Drive.Files files;
                    AbstractGoogleClientRequest<?> createRequest;
                    if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                            && (files = drive.files()) != null
                            && (createRequest = files.create(metaData)) != null) {
                        driveFile = (com.google.api.services.drive.model.File) createRequest.execute();
                    }

                    if (driveFile != null) {
                        driveFile.getId();
                    }
                    if (driveFile != null) {
                        driveFile.getName();
                    }
                    // The created folder is accepted only if Drive returns an id and a name
                    // exactly equal to businessId.
                    if (driveFile != null && driveFile.getId() != null && driveFile.getName().equals(businessId)) {
                        folderMetadata = new com.google.api.services.drive.model.File();
                        folderMetadata.setId(driveFile.getId());
                        folderMetadata.setName(driveFile.getName());
                        folderMetadata.setModifiedTime(driveFile.getModifiedTime());
                        folderMetadata.setCreatedTime(driveFile.getCreatedTime());
                        folderMetadata.setDescription(driveFile.getDescription());

                        if (driveFile.getParents() != null) {
                            folderMetadata.setParents(driveFile.getParents());
                        }
                    }
                }
            }

            String folderId = null;
            if (folderMetadata != null) {
                folderId = folderMetadata.getId();
            }

            // Without a folder id there is nowhere to put the file, so the else branch logs and
            // throws.
            if (folderId != null) {

                byte[] bytes = null;
                if (currentDeviceId != null) {
                    bytes = currentDeviceId.getBytes(StandardCharsets.UTF_8);
                }

                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("tempDataFolder", Context.MODE_PRIVATE);

                File[] dirFiles = null;
                // Files from earlier runs in tempDataFolder are removed first. Any name ending in
                // businessDeviceInfo.txt or businessDeviceInfo.gz counts.
                if (!directory.exists()) {
                    directory.mkdirs();
                } else {
                    dirFiles = directory.listFiles();

                    if (dirFiles != null) {
                        for (File file : dirFiles) {
                            if (file == null) {
                                continue;
                            }
                            if (file.getName().endsWith("businessDeviceInfo.txt") || file.getName().endsWith("businessDeviceInfo.gz")) {
                                file.delete();
                            }
                        }
                    }
                }

                // Both local file names are fixed, so every run writes to the same two paths and
                // replaces what was there.
                File localFile = new File(directory.getAbsolutePath(), "businessDeviceInfo.txt");
                if (localFile.exists()) {
                    localFile.delete();
                }
                localFile.createNewFile();
                FileOutputStream fw = new FileOutputStream(localFile);

                BufferedOutputStream bw = new BufferedOutputStream(fw);
                bw.write(bytes);
                bw.flush();
                bw.close();

                File localZipFile = new File(directory.getAbsolutePath(), "businessDeviceInfo.gz");
                if (localZipFile.exists()) {
                    localZipFile.delete();
                }
                localZipFile.createNewFile();

                FileInputStream ins = new FileInputStream(localFile);
                FileOutputStream os = new FileOutputStream(localZipFile);
                GZIPOutputStream zos = new GZIPOutputStream(os);
                byte[] buf = new byte[1024];
                int count;
                while ((count = ins.read(buf)) > 0) {
                    zos.write(buf, 0, count);
                }
                ins.close();
                // Closing the gzip stream writes its trailer and closes the file stream. It must
                // happen before the archive length is read below, or the size check and the upload
                // would see a truncated file.
                zos.close();


                com.google.api.services.drive.model.File makeFile2WithContent2 = null;
                if (driveServiceHelper != null) {
                    // If a device info file already exists for the business it is updated in place
                    // and keeps its id. Otherwise a new file is created.
                    makeFile2WithContent2 = driveServiceHelper.findDeviceInfoFile(businessId);
                }
                Objects.toString(makeFile2WithContent2);

                List<String> folderIdList = Collections.singletonList(folderId);
                if (makeFile2WithContent2 != null) {
                    driveFileMetadata = new com.google.api.services.drive.model.File();
                    driveFileMetadata.setDescription(businessId);

                    // Despite its name, folderId1 holds the id of the existing device info file,
                    // which is the target of the update.
                    String folderId1 = String.valueOf(makeFile2WithContent2.getId());
                    
                    localZipFile.getName();
                    localZipFile.length();
                    // archives above 1 MB go through the resumable upload in 1 MB chunks
                    if (localZipFile.length() > 1048576L) {
                        FileContent mediaContent = new FileContent("application/zip", localZipFile);

                        MediaHttpUploader uploader = null;
                        AbstractGoogleClientRequest<?> pId = null;
                        Drive drive;
                        Drive.Files files;
                        Drive.Files.Update builder;
                        Drive.Files.Update update;
                        if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                                && (files = drive.files()) != null
                                && (builder = files.update(folderId1, driveFileMetadata, mediaContent)) != null
                                && (update = builder.setFields("id,name,size,createdTime,modifiedTime,mimeType,parents,description")) != null) {
                            // The business folder is added as a parent of the updated file.
                            pId = update.setAddParents(folderId);
                        }
                        uploader = pId != null ? pId.getMediaHttpUploader() : null;
                        if (uploader != null) {
                            uploader.setProgressListener(new DriveUploadProgressListener(4));
                        }
                        if (uploader != null) {
                            uploader.setDirectUploadEnabled(false);
                        }
                        if (uploader != null) {
                            // The chunk size must be a multiple of 256 KB. With 1 MB chunks, a 2.5
                            // MB archive goes up in three requests: 1 MB, 1 MB and 0.5 MB.
                            uploader.setChunkSize(1048576);
                        }
                        if (pId != null) {
                            uploadedFile = (com.google.api.services.drive.model.File) pId.execute();
                        }
                    } else {
                        FileContent mediaContent = new FileContent("application/zip", localZipFile);

                        MediaHttpUploader uploader = null;
                        AbstractGoogleClientRequest<?> pId = null;
                        Drive drive;
                        Drive.Files files;
                        Drive.Files.Update builder;
                        Drive.Files.Update update;
                        if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                                && (files = drive.files()) != null
                                && (builder = files.update(folderId1, driveFileMetadata, mediaContent)) != null
                                && (update = builder.setFields("id,name,size,createdTime,modifiedTime,mimeType,parents,description")) != null) {
                            pId = update.setAddParents(folderId);
                        }
                        uploader = pId != null ? pId.getMediaHttpUploader() : null;
                        if (uploader != null) {
                            // At or below 1 MB the content is sent in a single request, without a
                            // progress listener.
                            uploader.setDirectUploadEnabled(true);
                        }
                        if (pId != null) {
                            uploadedFile = (com.google.api.services.drive.model.File) pId.execute();
                        }
                    }
                } else {
                    // A new file is named businessDeviceInfo.gz, sits in the business folder and
                    // carries businessId as its description.
                    driveFileMetadata = new com.google.api.services.drive.model.File();
                    driveFileMetadata.setParents(folderIdList)
                            .setMimeType("application/zip")
                            .setName(localZipFile != null ? localZipFile.getName() : null);

                    driveFileMetadata.setDescription(businessId);

                    localZipFile.getName();
                    localZipFile.length();

                    if (localZipFile.length() > 1048576L) {
                        FileContent mediaContent = new FileContent("application/zip", localZipFile);

                        MediaHttpUploader uploader = null;
                        AbstractGoogleClientRequest<?> builder = null;
                        Drive drive;
                        Drive.Files files;
                        if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                                && (files = drive.files()) != null) {
                            builder = files.create(driveFileMetadata, mediaContent);
                        }
                        uploader = builder != null ? builder.getMediaHttpUploader() : null;
                        if (uploader != null) {
                            uploader.setProgressListener(new DriveUploadProgressListener(4));
                        }
                        if (uploader != null) {
                            uploader.setDirectUploadEnabled(false);
                        }
                        if (uploader != null) {
                            uploader.setChunkSize(1048576);
                        }
                        if (builder != null) {
                            uploadedFile = (com.google.api.services.drive.model.File) builder.execute();
                        }
                    } else {
                        FileContent mediaContent = new FileContent("application/zip", localZipFile);

                        MediaHttpUploader uploader = null;
                        AbstractGoogleClientRequest<?> builder = null;
                        Drive drive;
                        Drive.Files files;
                        if (driveServiceHelper != null && (drive = driveServiceHelper.drive) != null
                                && (files = drive.files()) != null) {
                            builder = files.create(driveFileMetadata, mediaContent);
                        }
                        uploader = builder != null ? builder.getMediaHttpUploader() : null;
                        if (uploader != null) {
                            uploader.setDirectUploadEnabled(true);
                        }
                        if (builder != null) {
                            uploadedFile = (com.google.api.services.drive.model.File) builder.execute();
                        }
                    }
                }

                // uploadedFile stays null when any link of the request chain was null, so no
                // request ran.
                if (uploadedFile == null) {
                    throw new RuntimeException("failed to create device file on G-Drive");
                }
            } else {
                AppUtils.log("Backup Issue createDeviceInfoFileToDrive folderId ( Business folder id ) is null: " );
                throw new RuntimeException("createDeviceInfoFileOnDrive: parent ( Business folder) folder not created");
            }
        }
    }
}
