/*
 * Runs as a coroutine body that walks the Drive app-data space in three rounds of list queries.
 * The first round finds folders whose name matches folderName. The second finds their child
 * folders named "logs". The third lists the files inside those folders and keeps each one, except
 * names containing folderName or equal to "UpdatedDriveFile". Each kept file is copied into a
 * fresh Drive File and given extra keys: a numbered displayName, a chunk flag, and values parsed
 * from its JSON description. The result is that list, or null when no DriveServiceHelper was
 * given. Following the suspend-lambda protocol, invoke builds a new instance through create and
 * then runs invokeSuspend with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "com.bribebex.app.kotlin.AppUtils$Companion$getArchivedChunks$activeBusiness$1", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class ArchivedChunksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the Drive client; when it is null, invokeSuspend returns null rather than an empty
    // list.
    public final DriveServiceHelper utils;
    // Used twice: as the folder name matched in the first round, and as a substring that excludes
    // files in the third round.
    public final String folderName;

    public ArchivedChunksLoader(DriveServiceHelper utils, String folderName, Continuation<? super ArchivedChunksLoader> continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
        this.utils = utils;
        this.folderName = folderName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance carrying the same helper and folder name, bound to the
        // new continuation.
        return (Continuation<Unit>) (Continuation) new ArchivedChunksLoader(this.utils, this.folderName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ArchivedChunksLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ArrayList arrayList;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when the value passed in is a failed result, so the body only runs on a
            // normal start.
            ResultKt.throwOnFailure(obj);
            DriveServiceHelper driveServiceHelper = this.utils;
            if (driveServiceHelper != null) {
                String query = this.folderName;
                Drive driveClient = driveServiceHelper.drive;
                // arrayList2 collects the final chunk files, arrayList3 the "logs" folders, and
                // arrayList4 the matching top folders.
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                // quotes in the name would otherwise break out of the query literal
                String escapedName = query == null ? null : query.replace("\\", "\\\\").replace("'", "\\'");
                try {
                    // Asks only for folders with that exact name, newest first; the fields mask
                    // decides which properties the response fills in.
                    FileList files = driveClient.files().list().setSpaces("appDataFolder").setQ("mimeType = 'application/vnd.google-apps.folder' and name = '" + escapedName + "' ").setFields("files(id,name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)").setOrderBy("createdTime desc").execute();
                    if (files != null) {
                        for (com.google.api.services.drive.model.File file : files.getFiles()) {
                            // Checked again on the client side; with a null folderName the query
                            // text holds the word null and equalsIgnoreCase(null) is false, so
                            // nothing is kept.
                            if (file.getName().equalsIgnoreCase(query)) {
                                com.google.api.services.drive.model.File driveFiles = new com.google.api.services.drive.model.File();
                                driveFiles.setId(file.getId());
                                driveFiles.setName(file.getName());
                                if (file.getTrashed() != null) {
                                    file.setTrashed(file.getTrashed());
                                }
                                // Only the id and name are carried forward, and the id is what the
                                // next round queries by.
                                arrayList4.add(driveFiles);
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(arrayList4)) {
                        Iterator<com.google.api.services.drive.model.File> it = arrayList4.iterator();
                        while (it.hasNext()) {
                            com.google.api.services.drive.model.File next = it.next();
                            // One list call for each matching folder, returning that folder's
                            // direct children.
                            FileList files2 = driveClient.files().list().setSpaces("appDataFolder").setQ("'" + next.getId() + "' in parents ").setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)").setOrderBy("createdTime desc").execute();
                            if (files2 != null) {
                                for (com.google.api.services.drive.model.File file2 : files2.getFiles()) {
                                    if (file2.getName().equalsIgnoreCase("logs")) {
                                        com.google.api.services.drive.model.File driveFiles2 = new com.google.api.services.drive.model.File();
                                        driveFiles2.setId(file2.getId());
                                        driveFiles2.setName(file2.getName());
                                        driveFiles2.setMimeType(file2.getMimeType());
                                        // Stores the first parent under a custom key; an empty or
                                        // missing parents list throws, and the exception leaves
                                        // through the catch below.
                                        driveFiles2.set("parentId", file2.getParents().get(0));
                                        driveFiles2.setDescription(file2.getDescription());
                                        if (file2.getSize() != null) {
                                            driveFiles2.setSize(file2.getSize());
                                        }
                                        driveFiles2.setCreatedTime(file2.getCreatedTime());
                                        driveFiles2.setModifiedTime(file2.getModifiedTime());
                                        if (file2.getTrashed() != null) {
                                            driveFiles2.setTrashed(file2.getTrashed());
                                        }
                                        arrayList3.add(driveFiles2);
                                    }
                                }
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(arrayList3)) {
                        Iterator<com.google.api.services.drive.model.File> it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            // One list call for each "logs" folder, returning the files inside it.
                            FileList files3 = driveClient.files().list().setSpaces("appDataFolder").setQ("'" + it2.next().getId() + "' in parents ").setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType,parents,description,trashed)").setOrderBy("createdTime desc").execute();
                            if (files3 != null) {
                                // Numbering restarts at 1 for each "logs" folder and counts only
                                // kept files; for files A, B (name contains folderName), C it
                                // gives A "Chunk 1" and C "Chunk 2", so the newest kept file is
                                // Chunk 1.
                                int i = 1;
                                for (com.google.api.services.drive.model.File file3 : files3.getFiles()) {
                                    if (!file3.getName().contains(query) && !file3.getName().equalsIgnoreCase("UpdatedDriveFile")) {
                                        com.google.api.services.drive.model.File driveFiles3 = new com.google.api.services.drive.model.File();
                                        driveFiles3.setId(file3.getId());
                                        driveFiles3.setName(file3.getName());
                                        driveFiles3.setMimeType(file3.getMimeType());
                                        driveFiles3.set("parentId", file3.getParents().get(0));
                                        driveFiles3.setDescription(file3.getDescription());
                                        if (file3.getSize() != null) {
                                            driveFiles3.setSize(file3.getSize());
                                        }
                                        if (file3.getTrashed() != null) {
                                            driveFiles3.setTrashed(file3.getTrashed());
                                        }
                                        driveFiles3.setCreatedTime(file3.getCreatedTime());
                                        driveFiles3.setModifiedTime(file3.getModifiedTime());
                                        driveFiles3.set("displayName", "Chunk " + i);
                                        i++;
                                        driveFiles3.set("chunk", true);
                                        if (driveFiles3.getDescription() != null) {
                                            // When the description does not parse to an object, no
                                            // extra keys are set and the file is still kept.
                                            JSONObject jSONObject = DriveServiceHelper.parseJson(driveFiles3.getDescription());
                                            if (jSONObject != null) {
                                                if (jSONObject.has("businessName")) {
                                                    driveFiles3.set("businessName", jSONObject.getString("businessName"));
                                                }
                                                if (jSONObject.has("lastChunkId")) {
                                                    // getInt throws when the value is not numeric, which
                                                    // ends the whole load.
                                                    driveFiles3.set("lastChunkId", jSONObject.getInt("lastChunkId"));
                                                }
                                                if (jSONObject.has("LocalDate")) {
                                                    String string = jSONObject.getString("LocalDate");
                                                    // Empty or null dates are skipped; note that the
                                                    // stored key is "localDate" while the JSON key is
                                                    // "LocalDate".
                                                    if (!(string == null || string.equals(""))) {
                                                        driveFiles3.set("localDate", string);
                                                    }
                                                }
                                            }
                                        }
                                        arrayList2.add(driveFiles3);
                                    }
                                }
                            }
                        }
                    }
                    // With no matches in any round this is an empty list, which differs from the
                    // null returned when there is no helper.
                    arrayList = arrayList2;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The stack trace is printed and then the same exception is thrown again, so
                    // the caller still sees the failure.
                    throw e;
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the Drive and JSON calls escape invokeSuspend, which
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
