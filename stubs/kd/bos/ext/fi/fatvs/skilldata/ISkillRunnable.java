// Stand-in for the platform's class of the same name.
package kd.bos.ext.fi.fatvs.skilldata;

public interface ISkillRunnable {

	SkillRunResult pullData(SkillRunContext skillRunContext);
}
