package unnamed;

public abstract class Releasable {
   /**
    * Throws IllegalStateException once released is set; volatile lets other threads see that
    * write.
    */
   public static final class ReleaseGuard extends Releasable {
      public volatile boolean released;

      public final void checkNotReleased() {
         if (this.released) {
            throw new IllegalStateException("Already released");
         }
      }
   }
}
