/*
 * Runs the statistics skill against the taxc table with five known declarations, four dated on the
 * first or last day of last month and one on the first day of this month. pullData with skill
 * number TJFXJQR must give three text values in a fixed order, and any other skill number must
 * leave the data null.
 */
package kd.taxc.tctsa.mservice.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.ext.fi.fatvs.skilldata.SkillRunContext;
import org.junit.Test;

public class TaxStatisticSkillAPITest {

	@Test
	public void sumsLastMonthsDeclarations() {
		LocalDate lastMonth = LocalDate.now().minusMonths(1);
		Date first = Date.valueOf(lastMonth.withDayOfMonth(1));
		Date last = Date.valueOf(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()));
		// Empties the table first, so rows left by other runs can't change the sums.
		DB.executeBatch(DBRoute.of("taxc"), "delete from t_tctsa_tax_declare", Collections.singletonList(new Object[0]));
		DB.executeBatch(DBRoute.of("taxc"), "insert into t_tctsa_tax_declare (fid, ftaxtype, fdeclaretype, fskssqz, fbqybtse) values (?, ?, ?, ?, ?)", Arrays.asList(
				new Object[]{1L, 1L, "zzsybnsr", first, new BigDecimal("10.01")},
				new Object[]{2L, 1L, "zzsybnsr", last, new BigDecimal("2.00")},
				new Object[]{3L, 3L, "qysdsjb", last, new BigDecimal("3.51")},
				new Object[]{4L, 3L, "qysdsnb", first, new BigDecimal("0.50")},
				new Object[]{5L, 1L, "zzsybnsr", Date.valueOf(LocalDate.now().withDayOfMonth(1)), new BigDecimal("100")}));
		java.util.Date now = new java.util.Date();

		SkillRunContext context = new SkillRunContext("TJFXJQR", now, now);
		// The expected values trace as follows: 10.01+2.00+3.51+0.50 = 16.02 for all of last
		// month, 10.01+2.00 = 12.01 for tax type 1, and 3.51 alone, which leaves out the 0.50
		// qysdsnb row despite its shared tax type 3; the row of 100 dated this month is in no sum.
		assertEquals(Arrays.asList("16.02 万元", "12.01 万元", "3.51 万元"), new TaxStatisticSkillAPI().pullData(context).getData()
				.stream().map(item -> item.get("value")).collect(Collectors.toList()));
		// An unknown skill number gives null data, not an empty list.
		assertNull(new TaxStatisticSkillAPI().pullData(new SkillRunContext("other", now, now)).getData());
	}
}
