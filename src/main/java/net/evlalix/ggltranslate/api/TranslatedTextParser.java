/*
 * Contract for turning a translation reply string into a TranslatedText.
 */
package net.evlalix.ggltranslate.api;

import net.evlalix.ggltranslate.ggl.TranslatedText;

public interface TranslatedTextParser {
	public TranslatedText parse(String json);
}
