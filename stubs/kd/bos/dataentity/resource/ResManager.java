// Stand-in for the platform's class of the same name.
package kd.bos.dataentity.resource;

public class ResManager {

	/**
	 * Ignores resourceId and systemType, so no localized text is looked up as on the platform.
	 */
	public static String loadKDString(String text, String resourceId, String systemType, Object... args) {
		return String.format(text, args);
	}
}
