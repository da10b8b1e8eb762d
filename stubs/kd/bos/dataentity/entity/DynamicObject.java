// Stand-in for the platform's class of the same name.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class DynamicObject {

	private final Map<String, Object> values = new HashMap<>();

	public void set(String name, Object value) {
		values.put(name, value);
	}

	public BigDecimal getBigDecimal(String name) {
		return (BigDecimal) values.get(name);
	}
}
