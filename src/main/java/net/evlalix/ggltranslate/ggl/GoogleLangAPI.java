/*
 * Builds GET URLs for the detect and translate services and passes them to the inherited
 * getRequest, returning its raw reply string. Text is URL-encoded as UTF-8, so "a b" is sent as
 * q=a+b. Null text returns null without making a request.
 */
package net.evlalix.ggltranslate.ggl;

import java.io.UnsupportedEncodingException;

import net.evlalix.ggltranslate.core.Const;
import net.evlalix.ggltranslate.util.WebUtil;

public class GoogleLangAPI extends WebUtil {
	public static String TranslateText(String text, String langPair) throws UnsupportedEncodingException {
		if (text == null)
			return null;
		text = java.net.URLEncoder.encode(text, Const.CHARSET);
		StringBuilder sb = new StringBuilder(Const.GOOGLE_LANG_TRANSLATE_URL);
		sb.append("?v=1.0&q=");
		sb.append(text);
		sb.append("&langpair=");
		// The pair is appended without encoding, so a value like "fr|de" goes out with a literal
		// separator.
		sb.append(langPair);
		return getRequest(sb.toString());
	}

	public static String DetectLang(String text) throws UnsupportedEncodingException {
		if (text == null)
			return null;
		text = java.net.URLEncoder.encode(text, Const.CHARSET);
		StringBuilder sb = new StringBuilder(Const.GOOGLE_LANG_DETECT_URL);
		sb.append("?v=1.0&q=");
		sb.append(text);
		return getRequest(sb.toString());
	}
}
