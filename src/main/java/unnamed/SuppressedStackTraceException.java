package unnamed;

public abstract class SuppressedStackTraceException extends Exception {
   public static final boolean RUNNING_IN_SUREFIRE = System.getProperty("surefire.test.class.path") != null;
   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   /**
    * Skips stack capture, so creating one records no frames and costs less.
    */
   @Override
   public final synchronized Throwable fillInStackTrace() {
      return null;
   }
}
