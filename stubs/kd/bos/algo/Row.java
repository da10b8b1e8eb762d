// Stand-in for the platform's class of the same name.
package kd.bos.algo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class Row {

	private final Map<String, Object> values;

	public Row(Map<String, Object> values) {
		this.values = values;
	}

	public Date getDate(String name) {
		return (Date) values.get(name);
	}

	public Long getLong(String name) {
		return (Long) values.get(name);
	}

	public BigDecimal getBigDecimal(String name) {
		return (BigDecimal) values.get(name);
	}
}
