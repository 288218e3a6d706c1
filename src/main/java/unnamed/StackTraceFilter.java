package unnamed;

/**
 * Strategy for trimming or rewriting stack trace element arrays.
 */
public interface StackTraceFilter
{

  /** Returns a filtered stack trace */
  StackTraceElement[] filter( StackTraceElement[] stackTrace );

}
