/*
 * Parses a detection reply with json-simple into a DetectedLang. It reads language, reliability
 * and confidence from responseData, and the top-level details and status as strings. A null
 * responseData leaves the DetectData fields null; null, empty or non-JSON input returns null.
 */
package net.evlalix.ggltranslate.impl;

import net.evlalix.ggltranslate.api.DetectedLangParser;
import net.evlalix.ggltranslate.ggl.DetectData;
import net.evlalix.ggltranslate.ggl.DetectedLang;
import net.evlalix.ggltranslate.util.DataUtil;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class JsonDetectParser implements DetectedLangParser {
	@Override
	public DetectedLang parse(String text) {
		if (text == null || text.isEmpty())
			return null;

		DetectedLang dl = new DetectedLang();
		DetectData dd = new DetectData();
		JSONObject object = (JSONObject) JSONValue.parse(text);
		if (object == null)
			return null;
		JSONObject rd = (JSONObject) object.get("responseData");
		if (rd != null) {
			dd.language = rd.get("language").toString();
			// Compares the trimmed text form, so JSON false, or any value other than true, becomes
			// false.
			dd.isReliable = "true".equals(rd.get("isReliable").toString().trim());
			// json-simple returns a Double for a number with a fraction, such as 0.07826555, which
			// this cast expects.
			dd.confidence = (Double) rd.get("confidence");
		}
		dl.responseData = dd;

		dl.responseDetails = DataUtil.ObjectToString(object.get("responseDetails"));
		dl.responseStatus = DataUtil.ObjectToString(object.get("responseStatus"));
		return dl;
	}
}
