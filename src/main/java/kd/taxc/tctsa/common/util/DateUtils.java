/*
 * Date helpers on a default-time-zone Calendar that shift a date by months or move it to the first
 * or last day of its month at a fixed time.
 */
package kd.taxc.tctsa.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

	/**
	 * Calendar clamps the day, so 31 Jan 2024 plus one month gives 29 Feb 2024.
	 */
	public static Date addMonth(Date date, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, months);
		return calendar.getTime();
	}

	public static Date getFirstDateOfMonth(Date date) {
		return dayOfMonth(date, false, 0, 0, 0);
	}

	public static Date getLastDateOfMonth(Date date) {
		return dayOfMonth(date, true, 23, 59, 59);
	}

	/**
	 * Gives the last day at midnight: 10 Feb 2024 becomes 29 Feb 2024 00:00:00.000, where
	 * getLastDateOfMonth gives 23:59:59.
	 */
	public static Date getLastDateOfMonth2(Date date) {
		return dayOfMonth(date, true, 0, 0, 0);
	}

	private static Date dayOfMonth(Date date, boolean lastDay, int hour, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, lastDay ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : 1);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
