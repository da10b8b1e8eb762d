/*
 * Reads the fbqybtse amounts of tax declarations whose fskssqz falls in a date range from the taxc
 * database, optionally narrowed to given tax types and declaration types. getTaxAmount builds the
 * SQL text and its parameter list side by side, with appendIn adding one IN clause per non-empty
 * filter. It then copies each row's amount into a new DynamicObject under the key bqybtse.
 */
package kd.taxc.tctsa.business.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.orm.util.CollectionUtils;

/**
 * 统计分析税费查询服务
 */
public class TaxStatisticService {

	/**
	 * BETWEEN includes both end dates, and a null or empty type list adds no filter, so it matches
	 * every type rather than none.
	 */
	public static DynamicObjectCollection getTaxAmount(Date startTime, Date endTime, List<Long> taxTypes, List<String> declareTypes) {
		StringBuilder sql = new StringBuilder("select fbqybtse from t_tctsa_tax_declare where fskssqz between ? and ?");
		List<Object> params = new ArrayList<>(Arrays.asList(startTime, endTime));
		appendIn(sql, params, "ftaxtype", taxTypes);
		appendIn(sql, params, "fdeclaretype", declareTypes);
		DynamicObjectCollection result = new DynamicObjectCollection();
		DataSet dataSet = DB.queryDataSet("TaxStatisticService", DBRoute.of("taxc"), sql.toString(), params.toArray());
		while (dataSet.hasNext()) {
			DynamicObject declare = new DynamicObject();
			declare.set("bqybtse", dataSet.next().getBigDecimal("fbqybtse"));
			result.add(declare);
		}
		dataSet.close();
		return result;
	}

	/**
	 * Keeps placeholders and parameters aligned: for field ftaxtype and values [1, 3] it appends "
	 * and ftaxtype in (?,?)" and adds 1 and 3 to params in that order; field goes into the SQL
	 * text as is.
	 */
	private static void appendIn(StringBuilder sql, List<Object> params, String field, List<?> values) {
		if (CollectionUtils.isEmpty(values)) return;
		sql.append(" and ").append(field).append(" in (");
		for (int i = 0; i < values.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		sql.append(')');
		params.addAll(values);
	}
}
