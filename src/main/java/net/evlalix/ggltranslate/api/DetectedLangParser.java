/*
 * Contract for turning a language-detection reply string into a DetectedLang.
 */
package net.evlalix.ggltranslate.api;

import net.evlalix.ggltranslate.ggl.DetectedLang;

public interface DetectedLangParser {
	public DetectedLang parse(String json);
}
