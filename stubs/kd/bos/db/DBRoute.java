// Stand-in for the platform's class of the same name.
package kd.bos.db;

public class DBRoute {

	private final String routeKey;

	private DBRoute(String routeKey) {
		this.routeKey = routeKey;
	}

	public static DBRoute of(String routeKey) {
		return new DBRoute(routeKey);
	}
}
