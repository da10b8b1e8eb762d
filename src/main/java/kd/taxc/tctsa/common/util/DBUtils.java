/*
 * Runs one SQL statement once per parameter array, as a single batch on the database routed by
 * dbKey.
 */
package kd.taxc.tctsa.common.util;

import java.util.List;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;

/**
 * 数据库工具类
 */
public class DBUtils {

	public static int[] executeBatch(String dbKey, String sql, List<Object[]> params) {
		return DB.executeBatch(DBRoute.of(dbKey), sql, params);
	}
}
