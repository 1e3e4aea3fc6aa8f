/*
 * Formats strings with the US locale, and a formatting failure never escapes. On a runtime error
 * it returns text describing the error, the format string and each argument, in place of the
 * formatted result.
 */
package strings;

import java.util.Locale;

public final class SafeFormat
{
	public static final int ZERO;

	static {
		ZERO = 0;
		"0123456789abcdef".toCharArray();
	}

	/**
	 * For example, format("%d", "x") fails, and the result lists the exception, format='%d' and
	 * arg[0]='x'.
	 */
	public static String format(String format, Object... args) {
		try {
			return String.format(Locale.US, format, args);
		} catch (RuntimeException e) {
			String message = "Error formatting string: "
					+ describeThrowable(e) + ", format=" + describeObject(format);
			for (int i = ZERO; i < args.length; i++)
				message = message + ", arg[" + i + "]=" + describeObject(args[i]);
			return message;
		}
	}

	/**
	 * The suffix makes a missing message visible when the exception's toString shows only its
	 * class name.
	 */
	public static String describeThrowable(Throwable throwable) {
		if (throwable.getMessage() == null)
			return throwable.toString() + ": (no message supplied)";
		else
			return throwable.toString();
	}

	/**
	 * Null becomes "(null)", and a toString that throws is described instead of propagating.
	 */
	public static String describeObject(Object object) {
		if (object == null)
			return "(null)";
		try {
			return "'" + object.toString() + "'";
		} catch (RuntimeException e) {
			return "(" + describeThrowable(e) + ")";
		}
	}
}
