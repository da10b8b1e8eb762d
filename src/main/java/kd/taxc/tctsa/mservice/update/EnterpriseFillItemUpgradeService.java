/*
 * Rewrites the fskssqz date of every row in t_tctsa_fix_filling_query during an upgrade.
 * afterExecuteSqlWithResult first reads all rows with queryNeedUpgrade, which replaces each date
 * with the result of DateUtils.getLastDateOfMonth2. It then passes the list to batchSave, which
 * writes each date back by fid. An exception from either step is caught and produces a failed
 * UpgradeResult carrying the stack trace text.
 */
package kd.taxc.tctsa.mservice.update;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.util.ExceptionUtils;
import kd.taxc.tctsa.common.util.DBUtils;
import kd.taxc.tctsa.common.util.DateUtils;

/**
 * 企业固定填报查询表 所属期止字段升级
 *
 */
public class EnterpriseFillItemUpgradeService implements IUpgradeService {

	private static final Log LOGGER = LogFactory.getLog(EnterpriseFillItemUpgradeService.class);

	//算法名称
	private final static String ALGOKEY = "EnterpriseFillItemUpgradeService";
	/**
	 * Route key of the tax database, used for both the read and the writes.
	 */
	private final static String DBKEY_TAX = "taxc";

	@Override
	public UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
		// The result starts out marked successful with the success message; when an exception is
		// caught, it is marked failed and the log text is replaced.
		UpgradeResult up = new UpgradeResult();
		up.setSuccess(true);
		up.setLog(ResManager.loadKDString("固定填报查询，填报所属期止字段升级成功。",
				"EnterpriseFillItemUpgradeService_0", "taxc-tctsa-mservice", new Object[0]));
		LOGGER.info("EnterpriseFillItemUpgradeService固定填报查询，填报所属期止字段升级，开始升级");
		try {
			// The whole table is loaded into memory before any update is sent, so reading finishes
			// before writing starts.
			List<Map<String, Object>> list = queryNeedUpgrade();
			LOGGER.info("需要升级的数量" + list.size());
			batchSave(list);
			LOGGER.info("升级结束");
		} catch (Exception e) {
			up.setSuccess(false);
			up.setLog(ResManager.loadKDString("固定填报查询，填报所属期止字段升级失败。%s",
					"EnterpriseFillItemUpgradeService_1", "taxc-tctsa-mservice", new Object[]{ExceptionUtils.getExceptionStackTraceMessage(e)}));
			LOGGER.error("固定填报查询，填报所属期止字段升级失败：" + ExceptionUtils.getExceptionStackTraceMessage(e));
		}
		return up;
	}

	private List<Map<String, Object>> queryNeedUpgrade() {
		List<Map<String, Object>> target = new ArrayList<>(8);
		StringBuilder sql = new StringBuilder("select fid,fskssqz from t_tctsa_fix_filling_query");
		DataSet datas = DB.queryDataSet(ALGOKEY, DBRoute.of(DBKEY_TAX), sql.toString());
		try {
			while (datas.hasNext()) {
				Row row = datas.next();
				Date fskssqz = row.getDate("fskssqz");
				Map<String, Object> sbpz = new HashMap<>(8);
				sbpz.put("id", row.getLong("fid"));
				// Each map stores the row id under "id" and the converted date under "fskssqz",
				// the two keys that batchSave reads.
				sbpz.put("fskssqz", DateUtils.getLastDateOfMonth2(fskssqz));
				target.add(sbpz);
			}
		} finally {
			// Closing in finally releases the data set even if reading a row throws.
			datas.close();
		}
		return target;
	}

	private void batchSave(List<Map<String, Object>> list) {
		if (CollectionUtils.isEmpty(list)) return;
		// Rows are updated in chunks of 300: 650 rows make three batch calls of 300, 300 and 50
		// statements.
		List<List<Map<String, Object>>> partition = Lists.partition(list, 300);
		for (List<Map<String, Object>> maps : partition) {
			List<Object[]> params = new ArrayList<>(4);
			for (Map<String, Object> item : maps) {
				// The array order matches the placeholders: the new date first, then fid.
				params.add(new Object[]{item.get("fskssqz"), item.get("id")});
			}
			StringBuilder sql = new StringBuilder();
			sql.append("update t_tctsa_fix_filling_query set fskssqz= ? where fid= ? ");
			DBUtils.executeBatch(DBKEY_TAX, sql.toString(), params);
		}
	}
}
