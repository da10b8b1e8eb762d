// Stand-in for the platform's class of the same name.
package kd.bos.algo;

import java.util.Iterator;
import java.util.List;

public class DataSet {

	private final Iterator<Row> rows;

	public DataSet(List<Row> rows) {
		this.rows = rows.iterator();
	}

	public boolean hasNext() {
		return rows.hasNext();
	}

	public Row next() {
		return rows.next();
	}

	/**
	 * Does nothing here, whereas the platform's DataSet frees its resources on close.
	 */
	public void close() {
	}
}
