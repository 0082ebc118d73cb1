/*
 * Packs one of three deferred jobs into a Callable, chosen by kind, with a target and an argument
 * cast to the types that job needs. Kind 0 runs a wrapped Callable and records its outcome on an
 * AsyncResult. Kind 1 and any other kind forward the pair to static methods on Firestore and
 * Remote Config classes.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

final public class TaskCallable implements Callable {

  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskCallable(int kind, Object target, Object argument)
  {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
  }

  @Override
  public final Object call() throws Exception
  {
      int n = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      switch (n) {
          case 0: {
              AsyncResult asyncResult = (AsyncResult) target;
              Callable callable = (Callable) argument;
              m51.e(asyncResult, "this$0");
              Object latchObject = asyncResult.latch;
              m51.e(callable, "$callable");
              // The latch, read before the call, is counted down in finally, so waiters are
              // released even if the wrapped call throws; the exception then propagates and result
              // stays unset. A null latch is skipped.
              try {
                  Object obj = callable.call();
                  asyncResult.result = obj;
              } finally {
                  CountDownLatch countDownLatch = (CountDownLatch) latchObject;
                  if (countDownLatch != null) {
                      countDownLatch.countDown();
                  }
              }
              return null;
          }
          case 1: {
              return FirestoreClient.u((FirestoreClient) target, (DocumentKey) argument);
          }
          default: {
              return FirebaseRemoteConfig.b((FirebaseRemoteConfig) target, (FirebaseRemoteConfigSettings) argument);
          }
      }
  }
}
