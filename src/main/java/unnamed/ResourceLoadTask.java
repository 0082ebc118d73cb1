/*
 * Wraps a resource load as a Callable: call passes the stored name, context, callback and style to
 * ResponseWrapper.create and returns what it produces.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final int style;

    public final String name;

    public final LoadCallback callback;

    
    public final Context context;

    public ResourceLoadTask(String name, Context context, LoadCallback callback, int style){
        this.name = name;
        this.context = context;
        this.callback = callback;
        this.style = style;
    }

    @Override
    public final Object call() throws Exception {
        // Catching Throwable means even Errors thrown inside create reach the caller as a Result
        // object rather than as an exception.
        try {
            return ResponseWrapper.create(name, context, callback, style);
        } catch (Throwable ignored) {
            // any failure is reported as result code -3
            return new ResponseWrapper.Result(-3);
        }
    }
}
