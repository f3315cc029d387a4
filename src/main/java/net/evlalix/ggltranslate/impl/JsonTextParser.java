/*
 * Parses a translation reply with json-simple into a TranslatedText. It reads the translated text
 * and detected source language from responseData, plus the top-level details and status. A null
 * responseData leaves the TranslatedData fields null; null, empty or non-JSON input returns null.
 */
package net.evlalix.ggltranslate.impl;

import net.evlalix.ggltranslate.api.TranslatedTextParser;
import net.evlalix.ggltranslate.ggl.TranslatedData;
import net.evlalix.ggltranslate.ggl.TranslatedText;
import net.evlalix.ggltranslate.util.DataUtil;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class JsonTextParser implements TranslatedTextParser {
	@Override
	public TranslatedText parse(String text) {
		if (text == null || text.isEmpty())
			return null;

		TranslatedText tt = new TranslatedText();
		TranslatedData td = new TranslatedData();
		JSONObject object = (JSONObject) JSONValue.parse(text);
		if (object == null)
			return null;
		JSONObject rd = (JSONObject) object.get("responseData");
		if (rd != null) {
			td.translatedText = DataUtil.ObjectToString(rd.get("translatedText"));
			td.detectedSourceLanguage = DataUtil.ObjectToString(rd.get("detectedSourceLanguage"));
		}
		tt.responseData = td;

		tt.responseDetails = DataUtil.ObjectToString(object.get("responseDetails"));
		// json-simple returns integers as Long, so a status of 200 arrives as Long 200 and unboxes
		// into the long field.
		tt.responseStatus = (Long) object.get("responseStatus");
		return tt;
	}
}
