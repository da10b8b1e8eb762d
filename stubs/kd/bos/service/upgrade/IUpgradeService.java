// Stand-in for the platform's class of the same name.
package kd.bos.service.upgrade;

public interface IUpgradeService {

	UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName);
}
