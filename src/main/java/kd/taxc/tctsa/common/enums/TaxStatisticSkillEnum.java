/*
 * Fixed data items, each with a lowercase number key, a display name and the value type text.
 */
package kd.taxc.tctsa.common.enums;

/**
 * 统计分析技能数据项
 */
public enum TaxStatisticSkillEnum {

	NSZE("nsze", "上期税费总额", "text"),
	ZZSNSZE("zzsnsze", "增值税总额", "text"),
	QYSDSNSZE("qysdsnsze", "企业所得税总额", "text");

	private final String number;
	private final String name;
	private final String valueType;

	TaxStatisticSkillEnum(String number, String name, String valueType) {
		this.number = number;
		this.name = name;
		this.valueType = valueType;
	}

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public String getValueType() {
		return valueType;
	}
}
