// Stand-in for the platform's class of the same name.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;

public class DB {

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection(System.getProperty("taxc.db.url",
				"jdbc:h2:mem:taxc;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
	}

	private static void bind(PreparedStatement statement, Object[] params) throws SQLException {
		for (int i = 0; i < params.length; i++) {
			statement.setObject(i + 1, params[i]);
		}
	}

	/**
	 * The route is ignored, unlike on the platform: each call opens a new connection to the
	 * taxc.db.url URL, an in-memory H2 database by default.
	 */
	public static DataSet queryDataSet(String algoKey, DBRoute route, String sql, Object... params) {
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement(sql)) {
			bind(statement, params);
			List<Row> rows = new ArrayList<>();
			try (ResultSet resultSet = statement.executeQuery()) {
				ResultSetMetaData meta = resultSet.getMetaData();
				while (resultSet.next()) {
					Map<String, Object> values = new HashMap<>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						values.put(meta.getColumnLabel(i).toLowerCase(), resultSet.getObject(i));
					}
					rows.add(new Row(values));
				}
			}
			return new DataSet(rows);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public static int[] executeBatch(DBRoute route, String sql, List<Object[]> params) {
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (Object[] row : params) {
				bind(statement, row);
				statement.addBatch();
			}
			return statement.executeBatch();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
