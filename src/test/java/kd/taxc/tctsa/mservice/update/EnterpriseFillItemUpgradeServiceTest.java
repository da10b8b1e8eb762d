/*
 * Tests the upgrade step that rewrites fskssqz in t_tctsa_fix_filling_query. Each date must move
 * to the last day of its month, and a null date must make the step report failure, with the
 * exception named in its log, instead of throwing.
 */
package kd.taxc.tctsa.mservice.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;

import kd.bos.algo.DataSet;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.service.upgrade.UpgradeResult;
import org.junit.Test;

public class EnterpriseFillItemUpgradeServiceTest {

	/**
	 * Replaces the table with the given (fid, fskssqz) rows, then runs the upgrade for dbKey taxc
	 * with its other arguments null.
	 */
	private static UpgradeResult upgrade(Object[]... rows) {
		DB.executeBatch(DBRoute.of("taxc"), "delete from t_tctsa_fix_filling_query", Collections.singletonList(new Object[0]));
		DB.executeBatch(DBRoute.of("taxc"), "insert into t_tctsa_fix_filling_query values (?, ?)", Arrays.asList(rows));
		return new EnterpriseFillItemUpgradeService().afterExecuteSqlWithResult(null, null, "taxc", null);
	}

	@Test
	public void movesEachDateToTheLastDayOfItsMonth() {
		// 2024-02-10 moves to 2024-02-29, since 2024 is a leap year, while 2026-12-31 is already
		// the last day and stays as it is.
		assertTrue(upgrade(new Object[]{1L, Date.valueOf("2024-02-10")}, new Object[]{2L, Date.valueOf("2026-12-31")}).isSuccess());
		DataSet dataSet = DB.queryDataSet("test", DBRoute.of("taxc"), "select fskssqz from t_tctsa_fix_filling_query order by fid");
		assertEquals(Date.valueOf("2024-02-29"), dataSet.next().getDate("fskssqz"));
		assertEquals(Date.valueOf("2026-12-31"), dataSet.next().getDate("fskssqz"));
	}

	@Test
	public void reportsAFailureWithItsException() {
		// A null date must end in a caught NullPointerException whose name appears in the result
		// log.
		UpgradeResult result = upgrade(new Object[]{1L, null});
		assertFalse(result.isSuccess());
		assertTrue(result.getLog().contains("NullPointerException"));
	}
}
