package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getComplexBusinessFileList$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class ComplexBusinessFileListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveServiceHelper driveHelper;
    public final String businessName;

    public ComplexBusinessFileListLoader(DriveServiceHelper driveHelper, String businessName, Continuation<? super ComplexBusinessFileListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.driveHelper = driveHelper;
        this.businessName = businessName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ComplexBusinessFileListLoader(driveHelper, businessName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ComplexBusinessFileListLoader) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure passed in by the coroutine machinery before any work starts.
            ResultKt.throwOnFailure(obj);
            DriveServiceHelper driveHelper = this.driveHelper;
            ArrayList<com.google.api.services.drive.model.File> arrayList4;
            if (driveHelper != null) {
                String businessName = this.businessName;
                Drive drive = driveHelper.drive;
                arrayList4 = new ArrayList<>();
                ArrayList<com.google.api.services.drive.model.File> arrayList3 = new ArrayList<>();
                ArrayList<com.google.api.services.drive.model.File> arrayList2 = new ArrayList<>();
                try {
                    // Folders of the business in the app data folder
                    FileList tempDirFileList = drive.files().list().setSpaces("appDataFolder")
                            .setQ("mimeType = 'application/vnd.google-apps.folder' and name = '" + escapeQueryValue(businessName) + "' ")
                            .setFields("files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)")
                            .setOrderBy("createdTime desc").execute();
                    if (tempDirFileList != null) {
                        for (com.google.api.services.drive.model.File driveFile : tempDirFileList.getFiles()) {
                            // The query match is repeated here case-insensitively; only matching
                            // folders move on to the next level.
                            if (driveFile.getName().equalsIgnoreCase(businessName)) {
                                com.google.api.services.drive.model.File driveFile2 = new com.google.api.services.drive.model.File();
                                driveFile2.setId(driveFile.getId());
                                driveFile2.setName(driveFile.getName());
                                arrayList2.add(driveFile2);
                            }
                        }
                    }
                    // "databases" folders inside the business folders
                    if (!CollectionUtils.isEmpty(arrayList2)) {
                        for (com.google.api.services.drive.model.File businessDir : arrayList2) {
                            FileList driveFilesList = drive.files().list().setSpaces("appDataFolder").setQ("'" + businessDir.getId() + "' in parents ")
                                    .setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)")
                                    .setOrderBy("createdTime desc").execute();
                            if (driveFilesList != null) {
                                for (com.google.api.services.drive.model.File driveFile : driveFilesList.getFiles()) {
                                    if (driveFile.getName().equalsIgnoreCase("databases")) {
                                        com.google.api.services.drive.model.File driveFile2 = new com.google.api.services.drive.model.File();
                                        driveFile2.setId(driveFile.getId());
                                        driveFile2.setName(driveFile.getName());
                                        driveFile2.setMimeType(driveFile.getMimeType());
                                        // Only the first parent is kept; a file without parents
                                        // fails here.
                                        driveFile2.set("parent", driveFile.getParents().get(0));
                                        driveFile2.setDescription(driveFile.getDescription());
                                        if (driveFile.getSize() != null) {
                                            driveFile2.setSize(driveFile.getSize());
                                        }
                                        driveFile2.setCreatedTime(driveFile.getCreatedTime());
                                        driveFile2.setModifiedTime(driveFile.getModifiedTime());
                                        arrayList3.add(driveFile2);
                                    }
                                }
                            }
                        }
                    }
                    new Gson().toJson(arrayList3);
                    // Backup files inside the "databases" folders
                    if (!CollectionUtils.isEmpty(arrayList3)) {
                        for (com.google.api.services.drive.model.File databasesDir : arrayList3) {
                            FileList driveFilesList = drive.files().list().setSpaces("appDataFolder").setQ("'" + databasesDir.getId() + "' in parents ")
                                    .setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)")
                                    .setOrderBy("createdTime desc").execute();
                            new Gson().toJson(driveFilesList);
                            if (driveFilesList != null) {
                                Iterator<com.google.api.services.drive.model.File> iterator = driveFilesList.getFiles().iterator();
                                // Backups are numbered per databases folder, newest first because
                                // of the descending creation order. This makes "Backup 1" the most
                                // recent in each folder.
                                int backupNumber = 1;
                                while (iterator.hasNext()) {
                                    com.google.api.services.drive.model.File driveFile = iterator.next();
                                    // The business name check is case-sensitive here, unlike the
                                    // folder match. Files named "UpdatedDriveFile" are also
                                    // accepted.
                                    if (driveFile.getName().contains(businessName) || driveFile.getName().equalsIgnoreCase("UpdatedDriveFile")) {
                                        com.google.api.services.drive.model.File driveFile2 = new com.google.api.services.drive.model.File();
                                        driveFile2.setId(driveFile.getId());
                                        driveFile2.setName(driveFile.getName());
                                        driveFile2.setMimeType(driveFile.getMimeType());
                                        driveFile2.set("parent", driveFile.getParents().get(0));
                                        driveFile2.setDescription(driveFile.getDescription());
                                        if (driveFile.getSize() != null) {
                                            driveFile2.setSize(driveFile.getSize());
                                        }
                                        driveFile2.setCreatedTime(driveFile.getCreatedTime());
                                        driveFile2.setModifiedTime(driveFile.getModifiedTime());
                                        driveFile2.set("label", "Backup " + backupNumber);
                                        driveFile2.set("selected", false);
                                        backupNumber++;
                                        if (driveFile2.getDescription() != null) {
                                            // The description is read as JSON and may supply the
                                            // business name and a non-empty local date.
                                            JSONObject jsonObject2 = DriveServiceHelper.parseJson(driveFile2.getDescription());
                                            if (jsonObject2 != null && jsonObject2.has("businessName")) {
                                                driveFile2.set("businessName", jsonObject2.getString("businessName"));
                                            }
                                            if (jsonObject2 != null && jsonObject2.has("LocalDate")) {
                                                String localDateSt = jsonObject2.getString("LocalDate");
                                                if (localDateSt != null && !localDateSt.equals("")) {
                                                    driveFile2.set("localDate", localDateSt);
                                                }
                                            }
                                        }
                                        arrayList4.add(driveFile2);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any Drive or JSON failure is logged and rethrown to the caller of the
                    // coroutine.
                    e.printStackTrace();
                    throw e;
                }
            } else {
                arrayList4 = null;
            }
            return arrayList4;
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Escapes a value for use inside a quoted Drive query string
    private static String escapeQueryValue(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Rethrows checked exceptions from a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable escapes unchanged; the return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
