/*
 * Shared constants: the detect and translate service endpoints, the UTF-8 charset used to
 * URL-encode text, the separator that joins source and target codes into a language pair, and an
 * empty post with the values GoogleTranslator returns for empty input.
 */
package net.evlalix.ggltranslate.core;

import net.evlalix.ggltranslate.ggl.TranslatedPost;

public class Const {
	public static final String GOOGLE_LANG_TRANSLATE_URL = "http://ajax.googleapis.com/ajax/services/language/translate";

	public static final String GOOGLE_LANG_DETECT_URL = "http://ajax.googleapis.com/ajax/services/language/detect";

	public static final int GOOGLE_LANG_TEXT_MAXLENGTH = 500;

	public static final String OCCASIONAL_TRANSLATION = "*";

	public static final String GOOGLE_LANG_SEPARATOR = "|";

	public static final String CHARSET = "UTF-8";

	public static final TranslatedPost EMPTY_POST = new TranslatedPost("", true, true, "");
}
