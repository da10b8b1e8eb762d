// Example: plays the platform's part and calls both plug-ins.
import java.util.Date;

import kd.bos.ext.fi.fatvs.skilldata.SkillRunContext;
import kd.bos.service.upgrade.UpgradeResult;
import kd.taxc.tctsa.mservice.skill.TaxStatisticSkillAPI;
import kd.taxc.tctsa.mservice.update.EnterpriseFillItemUpgradeService;

/**
 * Runs the statistics skill and upgrade service once, printing both results.
 */
public class Example {

	public static void main(String[] args) {
		Date now = new Date();
		SkillRunContext context = new SkillRunContext(args.length > 0 ? args[0] : "tjfxjqr", now, now);
		System.out.println(new TaxStatisticSkillAPI().pullData(context).getData());
		UpgradeResult result = new EnterpriseFillItemUpgradeService().afterExecuteSqlWithResult(null, null, "taxc", null);
		System.out.println(result.isSuccess() + " " + result.getLog());
	}
}
