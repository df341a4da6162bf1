/*
 * Checks that an argument is non-null and otherwise throws a NullPointerException whose message
 * names the calling class and method and the parameter. buildMessage reads the caller from the
 * current thread's stack, and sanitize then removes the stack frames that belong to this class so
 * the trace starts at the caller.
 */
package util.checks;

import lang.StringDecoder;

import java.util.Arrays;

import jp.qualenex.app194.view.TextHelper;

public class Preconditions {
  private Preconditions() {}

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @throws NullPointerException if {@code reference} is null
   */
  public static void checkNotNull(Object reference, String param) {
    if (reference == null) {
      throwNullPointer(param);
    }
  }

  private static String buildMessage(String param) {
    // frame 4 is the caller of checkNotNull
    StackTraceElement element = Thread.currentThread().getStackTrace()[4];
    int zero = Integer.parseInt("0");
    int step = 8;
    String flag = "12";
    StringBuilder builder = null;
    String state;
    String className;
    int stage;
    if (zero != 0) {
      state = "0";
      className = null;
      stage = 8;
    } else {
      className = element.getClassName();
      state = "12";
      stage = 7;
    }
    int offset = 0;
    String methodName;
    int pending;
    if (stage != 0) {
      methodName = element.getMethodName();
      state = "0";
      pending = 0;
    } else {
      pending = stage + 7;
      methodName = null;
    }
    if (Integer.parseInt(state) == 0) {
      builder = new StringBuilder();
    }
    int divisor = 1;
    int value;
    int modulus;
    int factor;
    if (pending + 7 != 0) {
      value = TextHelper.getValue();
      modulus = value;
      factor = 2;
    } else {
      value = 1;
      modulus = 1;
      factor = 1;
    }
    String prefix;
    // With factor 2 and modulus equal to value, the remainder is zero for any nonzero value, so
    // the literal in the else branch becomes the prefix before TextHelper.decode.
    if (value * factor % modulus != 0) {
      prefix = StringDecoder.decode(114, "cbedgf");
    } else {
      prefix = "Oascnaqcu(zznodhfuu2rg5xxv4tnpq>v3a,6()|g%,>##)n";
    }
    if (Integer.parseInt("0") != 0) {
      flag = "0";
      step = 11;
    } else {
      prefix = TextHelper.decode(prefix, 2079);
    }
    // The path taken builds prefix, class name, ".", method name, then the decoded infix and
    // finally param.
    if (step != 0) {
      builder.append(prefix);
      builder.append(className);
      flag = "0";
    } else {
      offset = step + 10;
    }
    if (Integer.parseInt(flag) != 0) {
      offset += 12;
    } else {
      builder.append(".");
      offset += 11;
    }
    if (offset != 0) {
      builder.append(methodName);
      divisor = TextHelper.getValue();
    }
    String infix;
    // As with the prefix, divisor * 2 % divisor is zero for a nonzero divisor, so the literal
    // infix is decoded with key 85.
    if (divisor * 2 % divisor != 0) {
      infix = StringDecoder.decode(89, "hjumjoqxxlrt");
    } else {
      infix = "yv'9+;69);-`";
    }
    return builder.append(Integer.parseInt("0") == 0 ? TextHelper.decode(infix, 85) : infix).append(param).toString();
  }

  private static <T extends Throwable> T sanitize(T t) {
    return trimStackTraceAbove(t, Preconditions.class.getName());
  }

  /**
   * Truncates all frames up to and including the last stack frame of the class with {@code
   * stopClassName}. If the frame is not found, the stack trace is kept whole.
   */
  static <T extends Throwable> T trimStackTraceAbove(
      T originalThrowable, String stopClassName) {
    StackTraceElement[] nativeStack = originalThrowable.getStackTrace();
    int numMatching;
    if (Integer.parseInt("0") != 0) {
      nativeStack = null;
      numMatching = 1;
    } else {
      numMatching = nativeStack.length;
    }
    // m keeps the last matching index; for frames Preconditions, Preconditions, Caller it ends at
    // 1, so copyOfRange keeps only the Caller frame.
    int m = -1;
    for (int i = 0; i < numMatching; i++) {
      if (stopClassName.equals(nativeStack[i].getClassName())) {
        m = i;
      }
    }
    originalThrowable.setStackTrace(Arrays.copyOfRange(nativeStack, m + 1, numMatching));
    return originalThrowable;
  }

  private static void throwNullPointer(String param) {
    throw sanitize(new NullPointerException(buildMessage(param)));
  }
}
