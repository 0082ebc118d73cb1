/*
 * Implements the activity-result contract for asking for several runtime permissions at once.
 * createIntent packs the permission array into a request intent. getSynchronousResult answers
 * without launching when nothing needs asking, and parseResult turns the returned arrays into a
 * map from permission to granted flag. Each method casts its input to a String array and rejects
 * null.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity activity, Object input) {
        String[] permissions = (String[])input;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // The action and extra names are the AndroidX permission-request constants, so the handler
        // of this action finds the array under this extra.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity activity, Object input) {
        String[] permissions = (String[])input;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request completes at once with an empty map and no intent launched.
        if(permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult(EmptyMap.INSTANCE);
        }
        for(Object permission: permissions) {
            // A result other than 0 (PERMISSION_GRANTED) for any one permission returns null,
            // which makes the caller launch the real request.
            if(ColorResolver.checkSelfPermission(activity, ((String)permission)) != 0) {
                return null;
            }
        }
        // With everything already granted, each permission maps to true in request order, kept by
        // LinkedHashMap; for example ["A","B"] gives {A=true, B=true}. The map capacity is never
        // below 16.
        int capacity = BooleanConverter.mapCapacity(permissions.length);
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(Object permission: permissions) {
            map.put(((String)permission), Boolean.valueOf(true));
        }
        return new ActivityResultContract.SynchronousResult(map);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map result;
        String[] permissions;
        int[] grantResults;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // -1 is Activity.RESULT_OK; a cancelled request, a null intent, or a missing array gives
        // an empty map.
        if(resultCode == -1 && intent != null) {
            permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if(grantResults != null && permissions != null) {
                ArrayList granted = new ArrayList(grantResults.length);
                for(int grantResult: grantResults) {
                    // 0 means granted, so grant results [0, -1] become [true, false].
                    granted.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList permissionList = ArrayUtils.asList(permissions);
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = granted.iterator();
                ArrayList pairs = new ArrayList(Math.min(CollectionUtils.size(permissionList), CollectionUtils.size(granted)));
                // Arrays are zipped by position and stop at the shorter one: permissions [A, B, C]
                // with results [0, -1] give pairs (A,true) and (B,false), and C is dropped.
                while(permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    pairs.add(new Pair(permissionIterator.next(), grantedIterator.next()));
                }
                result = CollectionUtils.toMap(pairs);
            }
            else {
                return emptyMap;
            }
        }
        else {
            return emptyMap;
        }
        return result;
    }
}
