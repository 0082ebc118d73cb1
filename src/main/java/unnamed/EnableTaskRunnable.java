package unnamed;

/**
 * Sets owner to enabled when run; it holds no other state.
 */
public final class EnableTaskRunnable implements Runnable {
   public final SessionManager owner;

   public EnableTaskRunnable(SessionManager owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.setEnabled(true);
   }
}
