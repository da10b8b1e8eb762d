// Stand-in for the platform's class of the same name.
package kd.bos.logging;

public class LogFactory {

	public static Log getLog(Class<?> type) {
		return new Log();
	}
}
