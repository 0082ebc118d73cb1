// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage, not served): a path
// in the in-memory bucket of FirebaseStorage; uploads, downloads, listing, metadata and deletes act
// on it at once and complete their tasks.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = trim(path);
    }

    private static String trim(String p) {
        String s = p.replaceAll("/+", "/");
        while (s.startsWith("/")) s = s.substring(1);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        int at = path.lastIndexOf('/');
        return at < 0 ? path : path.substring(at + 1);
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location " + getPath());
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        try (InputStream in = new java.io.FileInputStream(uri.getPath())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            byte[] bytes = out.toByteArray();
            storage.objects.put(path, new FirebaseStorage.StoredObject(bytes));
            task.succeed(task.new TaskSnapshot(bytes.length, this));
        } catch (IOException e) {
            task.fail(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
        return task;
    }

    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        FirebaseStorage.StoredObject object = storage.objects.get(path);
        if (object == null) {
            task.fail(notFound());
            return task;
        }
        try (OutputStream out = new FileOutputStream(destination)) {
            out.write(object.bytes);
            task.succeed(task.new TaskSnapshot(object.bytes.length));
        } catch (IOException e) {
            task.fail(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
        return task;
    }

    /** The object's bytes, or a failure when it is missing or larger than the given size. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        FirebaseStorage.StoredObject object = storage.objects.get(path);
        if (object == null) return Tasks.forException(notFound());
        if (object.bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "the maximum allowed buffer size was exceeded"));
        }
        return Tasks.forResult(object.bytes.clone());
    }

    public Task<Uri> getDownloadUrl() {
        if (!storage.objects.containsKey(path)) return Tasks.forException(notFound());
        return Tasks.forResult(Uri.parse("gs://" + FirebaseStorage.BUCKET + "/" + path));
    }

    public Task<StorageMetadata> getMetadata() {
        FirebaseStorage.StoredObject object = storage.objects.get(path);
        if (object == null) return Tasks.forException(notFound());
        return Tasks.forResult(new StorageMetadata(this, object));
    }

    public Task<StorageMetadata> updateMetadata(StorageMetadata metadata) {
        FirebaseStorage.StoredObject object = storage.objects.get(path);
        if (object == null) return Tasks.forException(notFound());
        for (Map.Entry<String, String> e : metadata.customMetadata.entrySet()) {
            if (e.getValue() == null) object.customMetadata.remove(e.getKey());
            else object.customMetadata.put(e.getKey(), e.getValue());
        }
        return Tasks.forResult(new StorageMetadata(this, object));
    }

    public Task<Void> delete() {
        if (storage.objects.remove(path) == null) return Tasks.forException(notFound());
        return Tasks.forResult(null);
    }

    /** The objects right under this path (items) and the folders below it (prefixes). */
    public Task<ListResult> listAll() {
        String prefix = path.isEmpty() ? "" : path + "/";
        List<StorageReference> items = new ArrayList<>();
        TreeSet<String> folders = new TreeSet<>();
        for (String key : new TreeSet<>(storage.objects.keySet())) {
            if (!key.startsWith(prefix)) continue;
            String rest = key.substring(prefix.length());
            int slash = rest.indexOf('/');
            if (slash < 0) items.add(new StorageReference(storage, key));
            else folders.add(prefix + rest.substring(0, slash));
        }
        List<StorageReference> prefixes = new ArrayList<>();
        for (String folder : folders) prefixes.add(new StorageReference(storage, folder));
        return Tasks.forResult(new ListResult(items, prefixes));
    }

    @Override
    public String toString() {
        return "gs://" + FirebaseStorage.BUCKET + "/" + path;
    }
}
