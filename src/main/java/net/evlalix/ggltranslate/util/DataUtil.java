/*
 * Small value helpers: IsEmptyString tells null or "" apart from real input, and ObjectToString
 * keeps a JSON null as null and turns anything else into its text, so a status of 200 reads "200".
 */
package net.evlalix.ggltranslate.util;

public class DataUtil {
	public static boolean IsEmptyString(String text) {
		return text == null || text.isEmpty();
	}

	public static String ObjectToString(Object value) {
		return value == null ? null : value.toString();
	}
}
